/*
 * Builds Samsung Analytics screen-view and event log maps and hands them to SamsungAnalyticsUtil
 * for sending. Each shorter overload fills its missing arguments with null and delegates to a
 * fuller one, so every event log funnels through the five-argument sendScreenEventLog and its
 * builder helper.
 */
package com.samsung.android.wear.samsungvoiceinput.samsunganalytics;

import android.text.TextUtils;

import com.samsung.context.sdk.samsunganalytics.LogBuilders;

import java.util.Map;

public class SamsungAnalyticsUILog {

    public static void sendScreenLog(String screenView) {
        sendScreenLog(screenView, null);
    }

    public static void sendScreenLog(String screenView,
                                     String screenViewExtraValue) {
        Map<String, String> screenViewBuilder =
                getScreenLogBuilder(screenView, screenViewExtraValue);
        SamsungAnalyticsUtil.sendLog(screenViewBuilder);
    }

    public static void sendScreenEventLog(String screenView, String eventId) {
        // Null extra values and parameters mean only the screen and the event name are set.
        sendScreenEventLog(screenView, null, eventId, null, null);
    }

    public static void sendScreenEventLog(String screenView,
                                          String screenViewExtraValue,
                                          String eventId,
                                          String eventIdExtraValue) {
        sendScreenEventLog(screenView, screenViewExtraValue, eventId, eventIdExtraValue, null);
    }

    public static void sendScreenEventLog(String screenView,
                                          String screenViewExtraValue,
                                          String eventId,
                                          String eventIdExtraValue,
                                          Map<String, String> parameters) {
        // The map is fully built here, so the sending thread only receives a finished map.
        Map<String, String> eventLogBuilder = getScreenEventLogBuilder(screenView,
                screenViewExtraValue,
                eventId,
                eventIdExtraValue,
                parameters);
        SamsungAnalyticsUtil.sendLog(eventLogBuilder);
    }

    private static Map<String, String> getScreenLogBuilder(String screenId,
                                                           String screenViewExtraValue) {
        LogBuilders.ScreenViewBuilder screenViewBuilder = new LogBuilders.ScreenViewBuilder();
        // A null id leaves the screen view unset, but build still runs and a map is returned.
        if (screenId != null) {
            screenViewBuilder.setScreenView(screenId);
        }
        return screenViewBuilder.build();
    }

    private static Map<String, String> getScreenEventLogBuilder(String screenViewName,
                                                                String screenViewExtraValue,
                                                                String eventId,
                                                                String eventIdExtraValue,
                                                                Map<String, String> dimension) {
        LogBuilders.EventBuilder eventBuilder = new LogBuilders.EventBuilder();
        // Each field is set only when supplied: the screen view is skipped only for null, while
        // the event name is skipped for null or an empty string, since TextUtils.isEmpty covers
        // both.
        if (screenViewName != null) {
            eventBuilder.setScreenView(screenViewName);
        }
        if (!TextUtils.isEmpty(eventId)) {
            eventBuilder.setEventName(eventId);
        }
        // The caller's parameters map, when given, becomes the event's dimension.
        if (dimension != null) {
            eventBuilder.setDimension(dimension);
        }
        return eventBuilder.build();
    }
}
