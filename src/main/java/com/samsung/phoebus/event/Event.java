/*
 * Holds one event's id, locale, device and lifecycle state, plus a data container whose tracks
 * carry the source buffer, recognition result, translated text and state for that event. Events
 * built through EventBuilder get all four tracks up front, while the public no-arg constructor
 * creates none. setState keeps the state field and the state track in step.
 */
package com.samsung.phoebus.event;

import android.bluetooth.BluetoothDevice;

import com.samsung.phoebus.container.Container;
import com.samsung.phoebus.container.Key;
import com.samsung.phoebus.container.RingBuffer;
import com.samsung.phoebus.recognizer.SttData;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class Event {
    public static final Key<RingBuffer> evtSrcKey = new Key<RingBuffer>("src_buffer", RingBuffer.class);
    public static final Key<SttData> evtSttKey = new Key<SttData>("stt_", SttData.class);
    public static final Key<String> evtTranslatedSttKey = new Key<String>("translate_stt_", String.class);
    public static final Key<EventState> evtStateKey = new Key<EventState>("state_", EventState.class);
    /**
     * Runs on the common-pool executor held by Common, so every Event's container shares the same
     * pool.
     */
    public final Container mContainer;
    private String id;
    private Locale locale;
    private BluetoothDevice device;

    private EventState state = EventState.WORKING;

    public Event() {
        // No tracks are generated here and id, locale and device stay null; setState still works
        // because it generates the state track on demand.
        mContainer = new Container(Common.Executor);
    }

    private Event(String id, Locale locale, BluetoothDevice device) {
        mContainer = new Container(Common.Executor);
        this.id = id;
        this.locale = locale;
        this.device = device;

        mContainer.generateTrack(evtStateKey);
        mContainer.generateTrack(evtSttKey);
        mContainer.generateTrack(evtSrcKey);
        mContainer.generateTrack(evtTranslatedSttKey);
    }

    public EventState getState() {
        return state;
    }

    public void setState(EventState state) {
        this.state = state;
        // getOrGenerateTrack lets this work on events from the no-arg constructor; getState reads
        // the field, not the track.
        mContainer.getOrGenerateTrack(evtStateKey).put(state);
    }

    public Locale getLocale() {
        return locale;
    }

    enum EventState {
        WORKING,
        FINISHED,
        CANCELLED;
    }

    public static class EventBuilder {
        private String mId;
        /**
         * Events built without setLocale get Korean, while id and device stay null unless set.
         */
        private Locale mLocale = Locale.KOREA;
        private BluetoothDevice mDevice;

        public EventBuilder setId(String id) {
            this.mId = id;
            return this;
        }

        public EventBuilder setLocale(Locale locale) {
            this.mLocale = locale;
            return this;
        }

        public EventBuilder setDevice(BluetoothDevice device) {
            this.mDevice = device;
            return this;
        }

        public Event createEvent() {
            return new Event(mId, mLocale, mDevice);
        }
    }

    private static class Common {
        public static Executor Executor = ForkJoinPool.commonPool();
    }
}
