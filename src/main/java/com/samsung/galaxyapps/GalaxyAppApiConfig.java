/*
 * Gathers device, SIM and app values as the strings and ints used for an update check. Each getter
 * reads fresh from the Context, TelephonyManager, Build or Settings on every call, and nothing is
 * cached. The only state is the Context given at construction, so the getters can be called in any
 * order.
 */
package com.samsung.galaxyapps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

import java.io.File;

/**
 * Supplies the device and app values sent with the Galaxy Apps update check.
 */
public class GalaxyAppApiConfig {
    private static final String TAG = GalaxyAppApiConfig.class.getSimpleName();

    private final Context context;

    public GalaxyAppApiConfig(final Context context) {
        this.context = context;
    }

    public String getAppId() {
        return context.getPackageName();
    }

    public String getCallerId() {
        return context.getPackageName();
    }

    public String getMCC() {
        // The operator string is MCC followed by MNC: "310260" yields "310" here and "260" from
        // getMNC. A string of three characters or fewer yields empty for both.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = manager.getSimOperator();
        String mcc = "";
        if (simOperator != null && simOperator.length() > 3) {
            mcc = simOperator.substring(0, 3);
        }

        return mcc;
    }

    public String getMNC() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = manager.getSimOperator();
        String mnc = "";
        if (simOperator != null && simOperator.length() > 3) {
            mnc = simOperator.substring(3);
        }

        return mnc;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getDeviceId() {
        String model = Build.MODEL;
        // Strips only the first "SAMSUNG-" match, so a model of "SAMSUNG-SM-R800" is returned as
        // "SM-R800".
        return model.replaceFirst("SAMSUNG-", "");
    }

    public String getVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "getVersionCode() Exception :: " + e.getMessage());
            // An unknown package gives an empty string instead of an exception.
            return "";
        }
    }

    public int getPD() {
        // check for test file
        File f = new File("/sdcard/go_to_andromeda.test");
        try {
            if (f.exists()) {
                // Returns 1 only while this file exists on external storage, and 0 otherwise or
                // when the check throws.
                return 1;
            }
        } catch (Exception e) {
            PhLog.d(TAG, "Exception while getting PD");
        }

        return 0;
    }

    public String getSystemId() {
        // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds;
        // 10,000,000 minus 4,000 gives "9996000".
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public String getSecondaryUniqueId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getAbiType() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "no";
        }

        // A device listing both 64- and 32-bit ABIs reports "64", because the 64-bit list is
        // checked first; "ex" means both lists are empty.
        if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
            return "64";
        }

        if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
            return "32";
        }

        return "ex";
    }

    public String getCSC() {
        return "NONE";
    }
}
