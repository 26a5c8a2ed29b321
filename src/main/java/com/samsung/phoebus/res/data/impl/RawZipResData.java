/*
 * Supplies a zip stored as a raw resource with an integer version. The constructor opens and
 * closes the resource once. The zip is copied into a ZipResData under TEMP_NAME on the first
 * getRes call and then cached. isValid reports only the result of that constructor check.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.io.IOException;
import java.io.InputStream;

public class RawZipResData implements PhResData<ZipResData<Integer>, Integer> {

    private static final String TAG = "RawZipResData";
    private static final String TEMP_NAME = "ZIP_RES";

    private final RawResVersion mVersion;

    private int mResId;
    private Context mContext;
    private ZipResData<Integer> mRes;
    private boolean mValid = true;

    /**
     * openRawResource throws Resources.NotFoundException for an unknown id, and that exception
     * leaves the constructor. Only an IOException from close() sets mValid to false.
     */
    public RawZipResData(Context c, int resId, int version) {
        this.mContext = c;
        this.mResId = resId;
        mVersion = new RawResVersion(version);

        try {
            InputStream is = getZipInputStream();
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mValid = false;
        }
    }

    @Override
    public PhResVersion<Integer> getPhVersion() {
        return mVersion;
    }

    @Override
    public String getResPath() {
        return (getRes() == null) ? "" : mRes.getResPath();
    }

    @Override
    public ZipResData<Integer> getRes() {
        // Once the constructor check has failed, no copy is attempted.
        if (!isValid()) {
            return null;
        }
        if (mRes == null) {
            // Each copy gets its own temporary file, named after TEMP_NAME.
            mRes = ZipResData.getZipResData(mContext, TEMP_NAME, () -> getZipInputStream(),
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
        return mValid;
    }

    /**
     * Opens a new stream on each call, so a retried copy reads from the start.
     */
    private InputStream getZipInputStream() {
        return mContext.getResources().openRawResource(mResId);
    }

    /**
     * Integer version used by PhResourceManager.isUpdatable: with current 2 and new 4, 2 - 4 = -2,
     * so 4 is accepted.
     */
    private static class RawResVersion implements PhResVersion<Integer> {
        private int version;

        public RawResVersion(int version) {
            this.version = version;
        }

        @Override
        public Integer getVersion() {
            return version;
        }

        @Override
        public int compareTo(Integer version) {
            return this.version - version;
        }

        @Override
        public String toString() {
            // Shown in logs such as "Update done : RawVersion{version=4}".
            return "RawVersion{" +
                    "version=" + version +
                    '}';
        }

    }
}
