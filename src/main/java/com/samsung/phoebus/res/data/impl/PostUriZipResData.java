/*
 * Defers getting a single content Uri until first use, then wraps it as a UriZipResData with the
 * given version. The wrapper is cached once it has been built.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;
import android.net.Uri;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.util.Optional;
import java.util.function.Supplier;

public class PostUriZipResData<VersionType> implements PhResData<UriZipResData<VersionType>, VersionType> {

    private static final String TAG = "UriZipResData";

    private final PhResVersion<VersionType> mVersion;

    private final Supplier<Uri> mUriSupplier;
    private Context mContext;
    private UriZipResData<VersionType> mRes;

    public PostUriZipResData(Context context, Supplier<Uri> uriSupplier,
                             PhResVersion<VersionType> version) {
        this.mContext = context;
        this.mUriSupplier = uriSupplier;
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
    public UriZipResData<VersionType> getRes() {
        // A null Uri leaves mRes null, so each later call asks the supplier again.
        mRes = Optional.ofNullable(mRes).orElseGet(() -> {
            Uri uri = mUriSupplier.get();

            if (uri == null) {
                PhLog.e(TAG, "Can not get resource file uri");
                return null;
            }

            return new UriZipResData<VersionType>(mContext, uri, mVersion);
        });

        return mRes;
    }

    @Override
    public boolean isValid() {
        UriZipResData<VersionType> res = getRes();
        if (res == null) {
            return false;
        }

        // Delegates to the wrapper, which is valid only if its file descriptor opened.
        return mRes.isValid();
    }
}
