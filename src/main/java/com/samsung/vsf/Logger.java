package com.samsung.vsf;

/**
 * Formats messages and writes them to the Android log with a "prefix@tag" tag.
 */
public class Logger {
    private static final int TEXT_LIMIT = 2048;

    /**
     * Print message
     * @param level Integer value
     * @param tag for message print
     * @param message to be print
     */
    public static void print(int level, String tag, String message) {
        // Long messages are split into 2048-character pieces, each logged as its own line; a
        // 5000-character message gives pieces of 2048, 2048 and 904. An empty message logs
        // nothing.
        for (int i = 0; i < message.length(); i = i + TEXT_LIMIT) {
            int end = Math.min(message.length(), i + TEXT_LIMIT);
            android.util.Log.println(level, tag, message.substring(i, end));
        }
    }

    /**
     * Verbose log
     * @param prefix package name
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    protected static void v(String prefix, String tag, String format, Object... args) {
        // Format only when arguments exist, so a plain message containing "%" is printed as is
        // rather than failing in String.format.
        String message = args != null && args.length > 0 ? String.format(format, args) : format;
        print(android.util.Log.VERBOSE, prefix + "@" + tag, message);
    }

    /**
     * DEBUG log
     * @param prefix package name
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    protected static void d(String prefix, String tag, String format, Object... args) {
        String message = args != null && args.length > 0 ? String.format(format, args) : format;
        print(android.util.Log.DEBUG, prefix + "@" + tag, message);
    }

    /**
     * INFO log
     * @param prefix package name
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    protected static void i(String prefix, String tag, String format, Object... args) {
        String message = args != null && args.length > 0 ? String.format(format, args) : format;
        print(android.util.Log.INFO, prefix + "@" + tag, message);
    }

    /**
     * WARNING log
     * @param prefix package name
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    protected static void w(String prefix, String tag, String format, Object... args) {
        String message = args != null && args.length > 0 ? String.format(format, args) : format;
        print(android.util.Log.WARN, prefix + "@" + tag, message);
    }

    /**
     * WARNING throwable log
     * @param prefix package name
     * @param tag message TAG
     * @param message to be log
     * @param throwable throwable object
     */
    protected static void w(String prefix, String tag, String message, Throwable throwable) {
        // Throwable variants skip chunking and go straight to the Android log.
        android.util.Log.w(prefix + "@" + tag, message, throwable);
    }

    /**
     * ERROR log
     * @param prefix package name
     * @param tag message TAG
     * @param format message
     * @param args arguments
     */
    protected static void e(String prefix, String tag, String format, Object... args) {
        String message = args != null && args.length > 0 ? String.format(format, args) : format;
        print(android.util.Log.ERROR, prefix + "@" + tag, message);
    }

    /**
     * ERROR throwable log
     * @param prefix package name
     * @param tag message TAG
     * @param message to be log
     * @param throwable throwable object
     */
    protected static void e(String prefix, String tag, String message, Throwable throwable) {
        android.util.Log.e(prefix + "@" + tag, message, throwable);
    }
}
