/*
 * Wraps android.util.Log and puts ":Ph::" before every message. d, i, v and wtf log only while the
 * public, changeable flag m_isEnabled is true, while w and e always log. secure adds a "[SECURE]"
 * marker and writes only when enabledSecureLog is true. The exception overload of e writes two
 * error lines: the exception and its message, then the message and its cause.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.os.Build;
import android.util.Log;

public class PhLog {

    private static final String SYSTEM_DEBUG_LEVEL_LOW = "0x4f4c";
    private static final String SYSTEM_DEBUG_LEVEL_MID = "0x494d";
    private static final String SYSTEM_DEBUG_LEVEL_HIGH = "0x4948";

    /**
     * Computed once when the class loads, from Build.TYPE; builds whose type is "user" never write
     * secure logs.
     */
    private static boolean enabledSecureLog = !"user".equals(Build.TYPE);

    public static boolean m_isEnabled = true;
    public static boolean enableLogging = true;

    public static boolean isSecureLogEnabled() {
        return enabledSecureLog;
    }

    public static void secure(String tag, String msg) {
        if (enabledSecureLog) {
            Log.d(tag, ":Ph:[SECURE]:" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (m_isEnabled) {
            Log.d(tag, ":Ph::" + msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, ":Ph::" + msg);

    }

    public static void e(String tag, String msg) {
        Log.e(tag, ":Ph::" + msg);
    }

    public static void i(String tag, String msg) {
        if (m_isEnabled) {
            Log.i(tag, ":Ph::" + msg);
        }
    }

    public static void v(String tag, String msg) {
        if (m_isEnabled) {
            Log.v(tag, ":Ph::" + msg);
        }
    }

    public static void wtf(String tag, String msg) {
        if (m_isEnabled) {
            Log.wtf(tag, ":Ph::" + msg);
        }
    }

    /**
     * exc must be non-null, since its getMessage is called.
     */
    public static void e(String tag, Exception exc) {
        e(tag, "EXCEPTION:" + exc + ":" + exc.getMessage());
        e(tag, exc.getMessage() + ":" + exc.getCause() + ":");
    }
}
