/*
 * A process-wide static registry of listeners. Registration, removal and delivery all work on one
 * copy-on-write list, so no locking is used.
 */
package com.samsung.phoebus.event;

import com.samsung.phoebus.utils.PhLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands event ids to the listeners registered for their broadcast type (TYPE_ in EventList); a
 * listener whose onEventReceive returns false is removed.
 */
public class EventMonitor {
    private static final String TAG = "EventMonitor";
    private static final List<EventListener> sListeners = new CopyOnWriteArrayList<>();

    public static void addEventListener(EventListener listener) {
        // Adding a listener that is already registered, compared with equals(), does nothing.
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(EventListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Delivers on the calling thread.
     */
    public static void sendEvent(int type, int id) {
        PhLog.d(TAG, "sendEvent type:" + type + " id:" + id);
        // The loop iterates a snapshot, so removing a listener inside it does not disturb the
        // loop, and listeners added during delivery first hear the next event.
        for (EventListener listener : sListeners) {
            if (listener.mEventType == type && !listener.onEventReceive(id)) {
                sListeners.remove(listener);
            }
        }
    }
}
