/*
 * Maps a theme index to a newly built ISVIStyle on each call by comparing it with
 * SVIStyleManager's static constants. Reading those constants first initialises SVIStyleManager,
 * so they always hold the set chosen for this device.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class SVIStyleFactory {

    private String TAG = SVIStyleFactory.class.getSimpleName();

    public ISVIStyle getTheme(int index) {
        if (index == SVIStyleManager.LIGHT_THEME) {
            PhLog.d(TAG, "light theme requested");
            return new LightTheme();
        } else if (index == SVIStyleManager.DARK_THEME) {
            PhLog.d(TAG, "dark theme requested");
            return new DarkTheme();
        } else if (index == SVIStyleManager.SOLID_LIGHT_THEME) {
            PhLog.d(TAG, "solid light theme requested");
            return new SolidLightTheme();
        } else if (index == SVIStyleManager.SOLID_DARK_THEME) {
            PhLog.d(TAG, "solid dark theme requested");
            return new SolidDarkTheme();
        } else {
            PhLog.d(TAG, "default light theme requested");
            return new LightTheme();
        }
    }
}
