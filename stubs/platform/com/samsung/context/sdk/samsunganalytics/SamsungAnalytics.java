/*
 * Stand-in for the analytics SDK's com.samsung.context.sdk.samsunganalytics.SamsungAnalytics:
 * keeps each log it is sent, with the configuration's fields added, in a list that a run reads
 * through getLogs; nothing is uploaded.
 */
package com.samsung.context.sdk.samsunganalytics;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SamsungAnalytics {
    private static final SamsungAnalytics sInstance = new SamsungAnalytics();
    private final List<Map<String, String>> mLogs = new CopyOnWriteArrayList<>();
    private volatile Configuration mConfiguration;
    private volatile String mDeviceId;

    private SamsungAnalytics() {
    }

    /**
     * With auto device id, the id is made once and kept in the application's preferences.
     */
    public static void setConfiguration(Application application, Configuration configuration) {
        if (configuration.autoDeviceId) {
            SharedPreferences prefs = application.getSharedPreferences("analytics", Application.MODE_PRIVATE);
            if (!prefs.contains("deviceId")) {
                prefs.edit().putString("deviceId", UUID.randomUUID().toString()).apply();
            }
            sInstance.mDeviceId = prefs.getString("deviceId", null);
        }
        sInstance.mConfiguration = configuration;
    }

    public static SamsungAnalytics getInstance() {
        return sInstance;
    }

    /**
     * @return an ErrorType code: ERROR_USER_NOT_AGREE before configuration or without agreement
     */
    public int sendLog(Map<String, String> log) {
        Configuration configuration = mConfiguration;
        if (configuration == null || configuration.userAgreement == null
                || !configuration.userAgreement.isAgreed()) {
            return ErrorType.ERROR_USER_NOT_AGREE;
        }
        if (log == null || log.isEmpty()) {
            return ErrorType.ERROR_INVALID_PARAMETER;
        }
        Map<String, String> entry = new HashMap<>(log);
        entry.put("trackingId", configuration.trackingId);
        entry.put("version", configuration.version);
        if (mDeviceId != null) {
            entry.put("deviceId", mDeviceId);
        }
        mLogs.add(Collections.unmodifiableMap(entry));
        return ErrorType.ERROR_NONE;
    }

    /**
     * The logs kept so far, oldest first.
     */
    public List<Map<String, String>> getLogs() {
        return Collections.unmodifiableList(mLogs);
    }
}
