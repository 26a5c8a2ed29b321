/*
 * Plays one short ToneGenerator tone at full volume on the given stream. The three factories fix
 * the tone and its length: 150, 200 and 300 ms. Each play builds its own generator and releases it
 * afterwards, so one TonePlayer can be played again.
 */
package com.samsung.phoebus.audio.output;

import android.media.ToneGenerator;

import com.samsung.phoebus.audio.beta.AudioCommon;
import com.samsung.phoebus.utils.PhLog;

/**
 * The short tones at the start and end of a recording, played by ToneGenerator on a stream.
 */
public class TonePlayer {
    private static final String TAG = "TonePlayer";
    private final int mStreamType;
    private final int mTone;
    private final int mDurationMs;

    private TonePlayer(int streamType, int tone, int durationMs) {
        mStreamType = streamType;
        mTone = tone;
        mDurationMs = durationMs;
    }

    public static TonePlayer getStartTonePlayer(int streamType) {
        return new TonePlayer(streamType, ToneGenerator.TONE_PROP_BEEP, 150);
    }

    public static TonePlayer getStopTonePlayer(int streamType) {
        return new TonePlayer(streamType, ToneGenerator.TONE_PROP_ACK, 200);
    }

    /**
     * The tone of a recording that heard no speech.
     */
    public static TonePlayer getUnableTonePlayer(int streamType) {
        return new TonePlayer(streamType, ToneGenerator.TONE_PROP_NACK, 300);
    }

    /**
     * Returns at once; the tone plays and is released on a worker thread.
     */
    public void playAndRelease() {
        AudioCommon.execute(this::playByBlocking);
    }

    /**
     * Returns once the tone has played.
     */
    public void playByBlocking() {
        ToneGenerator generator = null;
        try {
            generator = new ToneGenerator(mStreamType, ToneGenerator.MAX_VOLUME);
            generator.startTone(mTone, mDurationMs);
            // startTone returns at once, so sleeping for the tone's length keeps release from
            // cutting the tone off.
            Thread.sleep(mDurationMs);
        } catch (RuntimeException | InterruptedException e) {
            PhLog.e(TAG, "tone " + mTone + " failed: " + e.getMessage());
        } finally {
            // Release runs on every path, including when startTone throws.
            if (generator != null) generator.release();
        }
    }
}
