package com.samsung.vsf;

/**
 * Every call here logs under the fixed "ASR" prefix, producing tags of the form "ASR@tag".
 */
public class Log extends Logger {

    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG   = android.util.Log.DEBUG;
    public static final int INFO    = android.util.Log.INFO;
    public static final int WARN    = android.util.Log.WARN;
    public static final int ERROR   = android.util.Log.ERROR;
    public static final int ASSERT  = android.util.Log.ASSERT;

    public static final String TAG = "ASR";

    /**
     * DEBUG log
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    public static void d(String tag, String format, Object... args) {
        d(TAG, tag, format, args);
    }

    /**
     * DEBUG log
     * @param format message
     * @param args arguments
     */
    public static void d(String format, Object... args) {
        // The tag passed on is null, so the resulting tag reads "ASR@null".
        d(TAG, null, format, args);
    }

    /**
     * WARNING log
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    public static void w(String tag, String format, Object... args) {
        w(TAG, tag, format, args);
    }

    /**
     * INFO log
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    public static void i(String tag, String format, Object... args) {
        i(TAG, tag, format, args);
    }

    /**
     * ERROR log
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    public static void e(String tag, String format, Object... args) {
        e(TAG, tag, format, args);
    }

    /**
     * Exception log
     * @param tag message TAG
     * @param message message
     * @param throwable throw
     */
    public static void e(String tag, String message, Throwable throwable) {
        // Chosen over the format overload when the last argument is a Throwable; the message is
        // logged as given, without formatting.
        e(TAG, tag, message, throwable);
    }
}
