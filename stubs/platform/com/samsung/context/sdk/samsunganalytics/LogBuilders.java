/*
 * Stand-in for the analytics SDK's com.samsung.context.sdk.samsunganalytics.LogBuilders: builds
 * the field maps of screen-view and event logs.
 */
package com.samsung.context.sdk.samsunganalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds logs as string maps: each builder's constructor sets "type", setters add fields and
 * return the builder, and build() returns a copy of the map.
 */
public class LogBuilders {
    private LogBuilders() {
    }

    /**
     * Fields common to both kinds of log.
     */
    public abstract static class LogBuilder<T extends LogBuilder<T>> {
        protected final Map<String, String> log = new HashMap<>();

        LogBuilder(String type) {
            log.put("type", type);
        }

        @SuppressWarnings("unchecked")
        public T setScreenView(String screenView) {
            log.put("screenView", screenView);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(log);
        }
    }

    public static class ScreenViewBuilder extends LogBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenView");
        }
    }

    public static class EventBuilder extends LogBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setEventName(String eventName) {
            log.put("eventName", eventName);
            return this;
        }

        /**
         * Each dimension becomes a field named "dimension.<key>".
         */
        public EventBuilder setDimension(Map<String, String> dimension) {
            dimension.forEach((key, value) -> log.put("dimension." + key, value));
            return this;
        }
    }
}
