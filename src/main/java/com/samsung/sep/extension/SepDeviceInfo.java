/*
 * Reads device properties through SemSystemProperties and falls back to
 * android.os.SystemProperties by reflection when that class is missing. Every public getter logs
 * the outcome and turns a null or empty result into "NONE", so callers never receive null or "".
 */
package com.samsung.sep.extension;

import android.annotation.SuppressLint;
import android.os.SemSystemProperties;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public class SepDeviceInfo {
    private static final String TAG = "SepDeviceInfo_2.0.6";

    public static String getSalesCode() {
        String salesCode;
        // Only NoClassDefFoundError switches to the raw ro.csc property read.
        try {
            //@formatter:off
            salesCode = SemSystemProperties.getSalesCode();
        } catch(NoClassDefFoundError e) {
            Log.e(TAG, "Failed to get sales code, " + e.getMessage());
            salesCode = getSystemProperties("ro.csc.sales_code");
        }

        // An unset property reads as "" and a failed reflective read as null; both become "NONE".
        if (TextUtils.isEmpty(salesCode)) {
            salesCode = "NONE";
        }
        Log.d(TAG, "getSalesCode:" + salesCode);
        return salesCode;
        //@formatter:on
    }

    public static String getCountryCode() {
        String countryCode;
        try {
            //@formatter:off
            countryCode = SemSystemProperties.getCountryCode();
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "Failed to get country code, " + e.getMessage());
            countryCode = getSystemProperties("ro.csc.country_code");
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "NONE";
        }
        Log.d(TAG, "getCountryCode:" + countryCode);
        return countryCode;
        //@formatter:on
    }

    public static String getCountryIso() {
        String countryIso;
        try {
            //@formatter:off
            countryIso = SemSystemProperties.getCountryIso();
        } catch(NoClassDefFoundError e) {
            Log.e(TAG, "Failed to get country iso, " + e.getMessage());
            countryIso = getSystemProperties("ro.csc.countryiso_code");
        }
        if (TextUtils.isEmpty(countryIso)) {
            countryIso = "NONE";
        }
        Log.d(TAG, "getCountryIso:" + countryIso);
        return countryIso;
        //@formatter:on
    }

    /**
     * Same lookup as the getters above for any key; for example a key with no value returns
     * "NONE".
     */
    public static String get(String key) {
        String ret;
        try {
            ret = SemSystemProperties.get(key);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "Failed to get " + key + " : " + e.getMessage());
            ret = getSystemProperties(key);
        }
        if (TextUtils.isEmpty(ret)) {
            ret = "NONE";
        }
        Log.d(TAG, "get " + key + " : " + ret);
        return ret;
    }

    /**
     * SystemProperties.get is static, so the receiver passed to invoke is ignored; any reflection
     * failure is logged at debug level and yields null.
     */
    private static String getSystemProperties(String key) {
        String result = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method getMethod = c.getMethod("get", String.class);
            result = (String) getMethod.invoke(c, key);
        } catch (Exception e) {
            Log.d(TAG, "Unable to get the property:" + key + " => " + e.getMessage());
        }
        return result;
    }
}
