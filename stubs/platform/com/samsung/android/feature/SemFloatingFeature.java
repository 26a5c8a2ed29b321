/*
 * Stand-in for the watch firmware's com.samsung.android.feature.SemFloatingFeature: each feature
 * flag is read from the system property of the same name, so a run can set it.
 */
package com.samsung.android.feature;

import android.os.SystemProperties;

public class SemFloatingFeature {
    private static final SemFloatingFeature sInstance = new SemFloatingFeature();

    private SemFloatingFeature() {
    }

    public static SemFloatingFeature getInstance() {
        return sInstance;
    }

    /**
     * The default is returned when the property is unset or not a boolean.
     */
    public boolean getBoolean(String feature, boolean defaultValue) {
        return SystemProperties.getBoolean(feature, defaultValue);
    }
}
