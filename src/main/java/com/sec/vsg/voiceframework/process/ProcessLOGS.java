/*
 * Forwards tagged messages to android.util.Log at info, error, warning and debug levels, and holds
 * message texts for sessions used before initialization or after they are finished.
 */
package com.sec.vsg.voiceframework.process;

import android.util.Log;

public class ProcessLOGS {

    public static final String RUNEXCEPTION_INITIALIZATION = "this session is not initialized yet";
    public static final String RUNEXCEPTION_CLASS_DESTROYED = "this session is already finished. cannot use anymore";

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Always throws an unchecked RuntimeException with the given message; it is package-private,
     * so only classes in this package can call it.
     */
    static void RunException(String msg) {
        throw new java.lang.RuntimeException(msg);
    }
}
