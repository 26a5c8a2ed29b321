/*
 * Supplies a zip behind a content Uri. The constructor opens a read-only file descriptor through
 * the ContentResolver, and whether it opened decides validity for the object's whole lifetime. On
 * the first getRes call, the descriptor is wrapped in a stream and copied into a ZipResData named
 * after TAG. That copy is then cached.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

public class UriZipResData<VersionType> implements PhResData<ZipResData<VersionType>, VersionType> {

    private static final String TAG = "UriZipResData";

    private final PhResVersion<VersionType> mVersion;
    private final boolean mIsValid;
    private final Context mContext;
    private ZipResData<VersionType> mRes;
    private ParcelFileDescriptor pfd;

    public UriZipResData(Context context, Uri uri, PhResVersion<VersionType> version) {
        this.mContext = context;

        // A null Uri is replaced with Uri.EMPTY. Opening it then fails like any unreadable Uri and
        // leaves pfd null.
        uri = Optional.ofNullable(uri).orElse(Uri.EMPTY);
        this.mVersion = version;

        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fixed at construction, so isValid never does I/O.
        mIsValid = (pfd != null);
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
        if (!isValid()) {
            return null;
        }
        if (mRes == null) {
            // A failed copy leaves mRes null, so a later call builds another stream over the same
            // descriptor.
            mRes = ZipResData.getZipResData(mContext, TAG, () -> getUriZipInputStream(),
                    mVersion);
            if (mRes == null) {
                return null;
            }
            PhLog.d(TAG, "asset copied " + mRes);
        }

        return mRes;
    }

    @Override
    public boolean isValid() {
        return mIsValid;
    }

    private InputStream getUriZipInputStream() {
        if (!isValid()) {
            PhLog.d(TAG, "pfd is invalid");
            return null;
        }

        // AutoCloseInputStream closes the descriptor when the stream is closed.
        return new ParcelFileDescriptor.AutoCloseInputStream(pfd);
    }

}
