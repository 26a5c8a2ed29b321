/*
 * Writes a string key/value pair into the global system settings, but only when the
 * secure-settings write permission is granted. Without it, the method logs a message and leaves
 * settings untouched.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class SettingsProviderUtil {

    private static final String TAG = "SVoiceIMEWear::" + SettingsProviderUtil.class.getSimpleName();

    public static void updateSettingsDB(Context context, final String key, final String value) {
        // checkCallingOrSelfPermission also passes when this app itself holds the permission, not
        // only when an IPC caller does.
        int permission = context.checkCallingOrSelfPermission("android.permission.WRITE_SECURE_SETTINGS");

        if (permission == PackageManager.PERMISSION_GRANTED) {
            Settings.Global.putString(context.getContentResolver(), key, value);
            PhLog.i(TAG, "[updateSettingsDB] key : " + key +
                    ": value : " + value);
        } else {
            PhLog.i(TAG, "fail to updateSettingsDB. permission is not granted.");
        }
    }
}
