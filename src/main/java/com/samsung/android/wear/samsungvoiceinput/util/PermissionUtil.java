/*
 * Reports whether both the audio recording and external storage write permissions are granted.
 * checkPermission returns true only when every PERMISSIONS entry is granted.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final String[] PERMISSIONS = {
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean checkPermission(Context context) {
        boolean hasPermission = true;
        // It does not stop at the first denial; one missing permission is enough for the result to
        // be false.
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (context.checkSelfPermission(PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        }
        return hasPermission;
    }
}
