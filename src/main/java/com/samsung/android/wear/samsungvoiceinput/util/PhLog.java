package com.samsung.android.wear.samsungvoiceinput.util;

import android.os.Build;
import android.util.Log;

/**
 * Wraps android.util.Log and prefixes each message with ":Ph::".
 */
public class PhLog {

    private static final String SYSTEM_DEBUG_LEVEL_LOW = "0x4f4c";
    private static final String SYSTEM_DEBUG_LEVEL_MID = "0x494d";
    private static final String SYSTEM_DEBUG_LEVEL_HIGH = "0x4948";

    /**
     * Secure logging is on for every build type except "user".
     */
    private static boolean enabledSecureLog = !"user".equals(Build.TYPE);

    public static boolean m_isEnabled = true;
    public static boolean enableLogging = true;

    public static boolean isSecureLogEnabled() {
        return enabledSecureLog;
    }

    public static void secure(String str, String str2) {
        if (enabledSecureLog) {
            Log.d(str, ":Ph:[SECURE]:" + str2);
        }
    }

    /**
     * d, i, v and wtf are silenced when m_isEnabled is false. w and e always log.
     */
    public static void d(String str, String str2) {
        if (m_isEnabled) {
            Log.d(str, ":Ph::" + str2);
        }
    }

    public static void w(String str, String str2) {
        Log.w(str, ":Ph::" + str2);

    }

    public static void e(String str, String str2) {
        Log.e(str, ":Ph::" + str2);
    }

    public static void i(String str, String str2) {
        if (m_isEnabled) {
            Log.i(str, ":Ph::" + str2);
        }
    }

    public static void v(String str, String str2) {
        if (m_isEnabled) {
            Log.v(str, ":Ph::" + str2);
        }
    }

    public static void wtf(String str, String str2) {
        if (m_isEnabled) {
            Log.wtf(str, ":Ph::" + str2);
        }
    }

    /**
     * Writes two error lines: first the exception and its message, then the message and its cause.
     */
    public static void e(String str, Exception exc) {
        e(str, "EXCEPTION:" + exc + ":" + exc.getMessage());
        e(str, exc.getMessage() + ":" + exc.getCause() + ":");
    }
}
