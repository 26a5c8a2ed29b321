/*
 * Passes Bluetooth headset and SCO events on to registered callbacks as State values. register
 * adds a callback and, when no event listener is active, creates one and adds it to EventMonitor.
 * unregister removes a callback and, once the set is empty, removes and clears that listener, so
 * the next register starts listening again. The callback set and the listener are static state
 * shared by all callers.
 */
package com.samsung.phoebus.utils;

import com.samsung.phoebus.event.EventList;
import com.samsung.phoebus.event.EventListener;
import com.samsung.phoebus.event.EventMonitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class BTProfileHelper {
    public final static String TAG = "BTProfileHelper";

    public enum State {
        BT_CONNECTION_CONNECTED(0),
        BT_CONNECTION_DISCONNECTED(1),
        BT_SCO_CONNECTED(2),
        BT_SCO_DISCONNECTED(3),
        ;
        private final int mState;
        /**
         * Each constant gets a fixed code, 0 through 3 in declaration order.
         */
        State(int state) {
            mState = state;
        }
    }
    /**
     * Null while not listening; register and unregister check it to decide whether to start or
     * stop listening.
     */
    private static EventListener mBtEventListener;
    /**
     * A copy-on-write set ignores duplicates, and each dispatch iterates a snapshot, so adding or
     * removing callbacks during an event does not disturb it.
     */
    private static Set<Consumer<State>> mListenerSet = new CopyOnWriteArraySet<>();

    public static boolean register(Consumer<State> listener) {
        PhLog.i(TAG, "register : " + listener);
        mListenerSet.add(listener);
        // Only a register made while not listening creates the event listener; later ones just
        // join the set.
        if (mBtEventListener == null) {
            startListening();
        }
        // Returns true even when the callback was already registered.
        return true;
    }

    private static void startListening() {
        PhLog.i(TAG, "startListening");
        mBtEventListener = new EventListener(EventList.TYPE_BT) {
            @Override
            public boolean onEventReceive(int event) {
                PhLog.i(TAG, "got Event:" + event);
                // Bluetooth connection and SCO events
                switch (event) {
                    case EventList.EVENT_BT_HEADSET_CONNECTED:
                        // parallelStream may run callbacks on several threads in no fixed order,
                        // so callbacks must not rely on order or on the calling thread.
                        mListenerSet.parallelStream().forEach(listener -> {
                            listener.accept(State.BT_CONNECTION_CONNECTED);
                        });
                        break;
                    case EventList.EVENT_BT_HEADSET_DISCONNECTED:
                        mListenerSet.parallelStream().forEach(listener -> {
                            listener.accept(State.BT_CONNECTION_DISCONNECTED);
                        });
                        break;
                    case EventList.EVENT_BT_SCO_CONNECTED:
                        mListenerSet.parallelStream().forEach(listener -> {
                            listener.accept(State.BT_SCO_CONNECTED);
                        });
                        break;
                    case EventList.EVENT_BT_SCO_DISCONNECTED:
                        mListenerSet.parallelStream().forEach(listener -> {
                            listener.accept(State.BT_SCO_DISCONNECTED);
                        });
                        break;
                    // Other BT events are ignored but still reported as handled by returning true.
                    default:
                        break;
                }
                return true;
            }
        };
        PhLog.i(TAG, "add EventListener");
        EventMonitor.addEventListener(mBtEventListener);
    }

    public static void unregister(Consumer<State> listener) {
        PhLog.i(TAG, "unregister " + listener);
        mListenerSet.remove(listener);
        // Also fires when the removed callback was never registered, as long as the set ends up
        // empty.
        if(mListenerSet.size()==0 && mBtEventListener != null) {
            PhLog.i(TAG, "remove EventListener");
            EventMonitor.removeListener(mBtEventListener);
            mBtEventListener = null;
        }
    }
}
