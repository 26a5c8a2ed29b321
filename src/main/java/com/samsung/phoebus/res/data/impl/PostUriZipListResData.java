/*
 * Collects several content Uris from a supplier and wraps each as a UriZipResData sharing one
 * version. The result is the list input for PhResourceManager's list update. The Uri list is
 * fetched only on the first getRes call that yields a non-empty list, and it is then cached. The
 * path is the first element's path.
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;
import android.net.Uri;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.PhLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public class PostUriZipListResData<VersionType> implements PhResData<List<UriZipResData<VersionType>>, VersionType> {

    private static final String TAG = "PostUriZipListResData";

    private final PhResVersion<VersionType> mVersion;

    private final Supplier<List<Uri>> mUriSupplier;
    private final Context mContext;
    private List<UriZipResData<VersionType>> mRes;
    private String mResPath;

    public PostUriZipListResData(Context context, Supplier<List<Uri>> uriSupplier,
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
        getRes();
        if (mRes == null || mRes.size() == 0) {
            return "";
        }

        // Cached after the first lookup; it comes from the first element only.
        mResPath = Optional.ofNullable(mResPath).orElseGet(() -> mRes.get(0).getResPath());

        return mResPath;
    }

    @Override
    public List<UriZipResData<VersionType>> getRes() {
        // When the supplier returns null or an empty list, the lambda returns null, so mRes stays
        // null and the supplier is asked again on the next call.
        mRes = Optional.ofNullable(mRes).orElseGet(() -> {
            List<Uri> uriList = mUriSupplier.get();
            PhLog.e(TAG, "uriList.size : " + (uriList == null ? null : uriList.size()));

            if (uriList == null || uriList.size() <= 0) {
                PhLog.e(TAG, "Can not get resource file uri");
                return null;
            }

            List<UriZipResData<VersionType>> resList = new ArrayList<>();
            uriList.stream()
                    .map(uri -> new UriZipResData<VersionType>(mContext, uri, mVersion))
                    .forEach(resList::add);
            return resList;
        });

        return mRes;
    }

    @Override
    public boolean isValid() {
        List<UriZipResData<VersionType>> res = getRes();
        if (res == null) {
            return false;
        }

        // Checks only that the list is non-empty. The list update overload checks each element's
        // zip separately.
        return mRes.size() > 0;
    }
}
