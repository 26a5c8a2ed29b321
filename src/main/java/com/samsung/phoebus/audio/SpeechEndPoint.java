/*
 * An immutable pair of durations handed to AudioSessionControl.setSpeechEndPoint. The values are
 * stored as given, with no check for zero or negative.
 */
package com.samsung.phoebus.audio;

/**
 * End-point durations of a session, in ms: the longest time without speech, and the silence after
 * speech that ends it.
 */
public class SpeechEndPoint {
    private final long mSilenceMs;
    private final long mEpdMs;

    public SpeechEndPoint(long silenceMs, long epdMs) {
        mSilenceMs = silenceMs;
        mEpdMs = epdMs;
    }

    public long getSilenceDuration() { return mSilenceMs; }
    public long getEpdDuration()     { return mEpdMs; }
}
