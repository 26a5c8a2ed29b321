/*
 * Sends analytics log maps on a new background thread per call, configuring the SamsungAnalytics
 * SDK the first time any thread sends. Each thread calls initialize before sendLog so the SDK is
 * configured before its first log.
 */
package com.samsung.android.wear.samsungvoiceinput.samsunganalytics;


import com.samsung.android.wear.samsungvoiceinput.ImeApplication;
import com.samsung.context.sdk.samsunganalytics.Configuration;
import com.samsung.context.sdk.samsunganalytics.SamsungAnalytics;

import java.util.Map;

public class SamsungAnalyticsUtil {

    private final static String TRACKING_ID = "YOUR_TRACKING_ID";

    private static final String VERSION = "1.0";

    private static final String TAG = "SamsungAnalyticsUtil";

    private static boolean sIsInitialized = false;

    public static void sendLog(final Map<String, String> builder) {
        Thread thread = new Thread(() -> {
                initialize();
                SamsungAnalytics.getInstance().sendLog(builder);
        });
        thread.setName("SamsungAnalyticsUtil_sendLog");
        thread.start();
    }

    /**
     * Being synchronized, together with the flag, makes concurrent first sends configure the SDK
     * once; later calls return at the check.
     */
    private static synchronized void initialize() {
        if (sIsInitialized) {
            return;
        }
        final Configuration configuration = new Configuration()
                .setTrackingId(TRACKING_ID)
                .setVersion(VERSION)
                .enableUseInAppLogging(() -> true)
                .enableAutoDeviceId();
        SamsungAnalytics.setConfiguration(ImeApplication.getInstance(), configuration);
        sIsInitialized = true;
    }
}
