/*
 * Stores the process's application object in a static field when it is created and passes it to
 * GlobalConstant as the application context, so code without its own context can reach both.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.app.Application;

import com.samsung.phoebus.utils.GlobalConstant;

/**
 * Application class named in the manifest. Keeps the running instance for callers without a
 * context and hands it to the speech stack's GlobalConstant.
 */
public class ImeApplication extends Application {
    private static ImeApplication sInstance;

    /**
     * Null until the process has created the application.
     */
    public static ImeApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        GlobalConstant.setApplicationContext(this);
    }
}
