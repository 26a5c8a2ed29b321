/*
 * Forwards each call to the matching LogDog level with a marker as the first logged object, so
 * d("T", "hi") is formatted as "[:Ph::, hi]". Secure messages depend on the build type, and an
 * exception is logged as two error lines.
 */
package com.samsung.phoebus.utils;

import android.os.Build;

import java.util.Optional;

public class PhLog {

    private static final String KEY_EM_MODE_BIXBY_LOG_ENABLED = "em_mode_bixby_log_enabled";
    private static final String SYSTEM_DEBUG_LEVEL_HIGH       = "0x4948";
    private static final String SYSTEM_DEBUG_LEVEL_MID        = "0x494d";
    private static final String SYSTEM_DEBUG_LEVEL_LOW        = "0x4f4c";

    private static final String TAG_IAVERIFICATION = "IAVerification";
    public  static       boolean m_isEnabled       = true;

    /**
     * True on every build type except "user", and fixed when the class loads.
     */
    private static final boolean enabledSecureLog = !"user".equals(Build.TYPE);
    public static        boolean enableLogging    = true;

    @Deprecated
    public static boolean isSecureLogEnabled() {
        return enabledSecureLog;
    }

    public static void secure(String tag, String msg) {
        if (enabledSecureLog) {
            // The ":Ph:[SECURE]:" marker sets these lines apart; on "user" builds the message
            // never reaches LogDog.
            LogDog.d(tag, ":Ph:[SECURE]:", msg);
        }
    }

    public static void d(String tag, String msg) {
        LogDog.d(tag, ":Ph::", msg);
    }

    public static void w(String tag, String msg) {
        LogDog.w(tag, ":Ph::", msg);
    }

    public static void e(String tag, String msg) {
        LogDog.e(tag, ":Ph::", msg);
    }

    public static void i(String tag, String msg) {
        LogDog.i(tag, ":Ph::", msg);
    }

    public static void v(String tag, String msg) {
        LogDog.v(tag, ":Ph::", msg);
    }

    public static void wtf(String tag, String msg) {
        // Logged at DEBUG level, not as an assert-level entry.
        LogDog.d(tag, ":Ph::", msg);
    }

    public static void qa(String msg) {
        // Always at INFO, with the fixed IAVerification tag and the TEST_PLATFORM marker.
        LogDog.i(TAG_IAVERIFICATION, "TEST_PLATFORM: ", msg);
    }

    public static void e(String tag, Exception e) {
        // The leading null prints as "null" and makes getKey return "". The first line carries the
        // exception's toString and message; the second carries its message and its cause, or an
        // empty string when there is no cause.
        LogDog.e(tag, null, ":Ph::", "EXCEPTION:", e.toString(), ":", e.getMessage());
        LogDog.e(tag, null, ":Ph::", e.getMessage(), ":",
                Optional.ofNullable(e.getCause()).map(java.lang.Object::toString).orElse(""), ":");
    }
}
