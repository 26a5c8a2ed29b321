/*
 * Supplies a zip read from a caller-provided stream supplier. The stream is copied into a
 * ZipResData, named after TAG, only on the first successful getRes call, and then cached. Validity
 * depends entirely on that copy succeeding.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.io.InputStream;
import java.util.function.Supplier;

public class InputStreamZipResData<VersionType> implements PhResData<ZipResData<VersionType>, VersionType> {

    private static final String TAG = "InputStreamZipResData";

    private final PhResVersion<VersionType> mVersion;

    private final Supplier<InputStream> mInputStreamSuppl;
    private final Context mContext;
    private ZipResData<VersionType> mRes;

    public InputStreamZipResData(Context context, Supplier<InputStream> streamSuppl, PhResVersion<VersionType> version) {
        this.mContext = context;
        this.mInputStreamSuppl = streamSuppl;
        this.mVersion = version;
    }

    @Override
    public PhResVersion<VersionType> getPhVersion() {
        return mVersion;
    }

    @Override
    public String getResPath() {
        return (getRes() == null) ? "" : mRes.getResPath();
    }

    @Override
    public ZipResData<VersionType> getRes() {
        // Stays null after a failed copy, so each later call asks the supplier again.
        if (mRes == null) {
            mRes = ZipResData.getZipResData(mContext, TAG, mInputStreamSuppl, mVersion);
            if (mRes == null) {
                return null;
            }
            PhLog.d(TAG, "resource copied " + mRes);
        }
        return mRes;
    }

    @Override
    public boolean isValid() {
        // Triggers the copy, so checking validity can perform the I/O.
        return getRes() != null && getRes().isValid();
    }

    @Override
    public String toString() {
        return "InputStreamZipResData{" +
                "mVersion=" + mVersion +
                '}';
    }
}
