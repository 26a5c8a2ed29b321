/*
 * Supplies a zip stored in the app's assets. The asset is copied into a ZipResData only on the
 * first getRes call, and that copy is cached for later calls. The constructor opens and closes the
 * asset once. mValid becomes false only if that step throws an IOException, and getRes returns
 * null whenever mValid is false.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.io.IOException;
import java.io.InputStream;

public class AssetZipResData<VersionType> implements PhResData<ZipResData<VersionType>, VersionType> {

    private static final String TAG = "AssetResInfo";

    private final PhResVersion<VersionType> mVersion;

    private String mAssetName;
    private Context mContext;
    private ZipResData<VersionType> mRes;
    private boolean mValid = true;

    public AssetZipResData(Context c, String assetName, PhResVersion<VersionType> version) {
        this.mContext = c;
        this.mAssetName = assetName;
        this.mVersion = version;
        try {
            InputStream is = getAssetZipInputStream();
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mValid = false;
        }
    }

    @Override
    public PhResVersion<VersionType> getPhVersion() {
        return mVersion;
    }

    /**
     * Calls getRes, so asking for the path can start the copy. Returns "" when the object is
     * invalid or the copy fails.
     */
    @Override
    public String getResPath() {
        return (getRes() == null) ? "" : mRes.getResPath();
    }

    @Override
    public ZipResData<VersionType> getRes() {
        if (!isValid()) {
            return null;
        }
        // A failed copy leaves mRes null, so the next call tries again. The supplier opens a fresh
        // asset stream each time, and the copy is named after the asset.
        if (mRes == null) {
            mRes = ZipResData.getZipResData(mContext, mAssetName, () -> getAssetZipInputStream(),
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
     * Catches IOException and returns null instead of throwing.
     */
    private InputStream getAssetZipInputStream() {
        try {
            return mContext.getAssets().open(mAssetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
