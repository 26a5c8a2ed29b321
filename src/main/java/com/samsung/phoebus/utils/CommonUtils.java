/*
 * Provides one shared Handler on the main looper, so posted callbacks run on the main thread.
 */
package com.samsung.phoebus.utils;

import android.os.Handler;
import android.os.Looper;

public class CommonUtils {

    private static Handler mCallbackHandler = new Handler(Looper.getMainLooper());

    public static Handler getCallBackHandler() {
        return mCallbackHandler;
    }
}
