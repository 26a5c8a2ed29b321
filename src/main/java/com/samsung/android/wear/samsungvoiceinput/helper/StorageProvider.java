/*
 * Keeps one static application context and builds the recording temp folder path under its cache
 * directory on each call.
 */
package com.samsung.android.wear.samsungvoiceinput.helper;

import android.content.Context;

import java.io.File;

/**
 * Where recordings are written while they are in progress: a folder in the app's cache.
 * setApplicationContext must be called before getTempFilePath.
 */
public class StorageProvider {
    private static final String TEMP_FOLDER = "record_temp";

    private static Context sAppContext;

    public static void setApplicationContext(Context context) {
        // Storing the application context rather than the given one keeps the static field from
        // holding an activity.
        sAppContext = context.getApplicationContext();
    }

    /**
     * Absolute path of the temp folder, created if needed, without a trailing separator.
     */
    public static String getTempFilePath() {
        File dir = new File(sAppContext.getCacheDir(), TEMP_FOLDER);
        // The result of mkdirs is ignored, so a folder that cannot be created still yields its
        // path.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
