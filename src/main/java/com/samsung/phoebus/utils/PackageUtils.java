/*
 * Looks up an installed package's PackageInfo through the context's PackageManager and derives its
 * version code from it, logging failures through PhLog.
 */
package com.samsung.phoebus.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    private static final String TAG = "PackageUtils";

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo pi = getPackageInfo(context, packageName);
        if (pi != null)
            return pi.versionCode;

        PhLog.e(TAG, "Failed to get [" + packageName + "] version code");
        // -1 means no PackageInfo was available, either because the PackageManager was null or
        // because the package was not found.
        return -1;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }

        try {
            // A missing package is logged and turned into a null return instead of an exception.
            return pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            PhLog.e(TAG, "Failed to get [" + packageName + "] packageInfo, " + e);
        }

        return null;
    }
}
