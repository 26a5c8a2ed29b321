/*
 * Stand-in for the watch's voice-activity library ("vad", loaded through
 * com.samsung.android.voice.engine.NativeLibrary), which is firmware and not here. Each instance
 * decides speech from the energy of the samples: a block whose RMS level reaches SPEECH_DB is
 * speech. Codes as VoiceActivityDetector.SpeechState: 3 for the first speech block after none,
 * 1 for speech, 0 for none; with an end-point decision (any but pass-through), 2 once, when the
 * end-point time of silence follows speech or the no-speech time passes with nothing said.
 * The ASR text is not used.
 */
package com.samsung.android.voice.engine;

import com.sec.vsg.voiceframework.process.SignalAttributes;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class NativeLibrary {
    /** 20 log10 of the RMS of 16-bit samples, at or above which a block is speech. */
    private static final double SPEECH_DB = 45;
    /** End-point time when none is set, in ms. */
    private static final int DEFAULT_EPD_MS = 1000;
    /** Samples a state of _executeArrayVAD stands for. */
    private static final int BLOCK = 320;
    private static final Map<Long, Vad> sInstances = new ConcurrentHashMap<>();
    private static final AtomicLong sNextInstance = new AtomicLong();

    private static class Vad {
        private final boolean mEndPoint;
        private final int mSampleRate;
        private int mEpdMs = DEFAULT_EPD_MS;
        private int mNoSpeechMs;
        private long mSamples;
        private long mLastSpeech = -1;
        private boolean mInSpeech;
        private boolean mEnded;

        Vad(int decision, int sampleRate) {
            mEndPoint = decision != VoiceActivityDetector.VadDecision.DECISION_PASSTHROUGH.ordinal();
            mSampleRate = sampleRate;
        }

        synchronized int execute(short[] audio, int size) {
            int rms = SignalAttributes.computeEnergy(audio, size, size, 16);
            mSamples += size;
            if (rms > 0 && 20 * Math.log10(rms) >= SPEECH_DB) {
                boolean start = !mInSpeech;
                mInSpeech = true;
                mLastSpeech = mSamples;
                return start ? 3 : 1;
            }
            mInSpeech = false;
            if (mEndPoint && !mEnded && ((mLastSpeech >= 0) ? elapsedMs(mLastSpeech) >= mEpdMs
                    : mNoSpeechMs > 0 && elapsedMs(0) >= mNoSpeechMs)) {
                mEnded = true;
                return 2;
            }
            return 0;
        }

        private long elapsedMs(long since) {
            return (mSamples - since) * 1000 / mSampleRate;
        }

        synchronized void reset() {
            mSamples = 0;
            mLastSpeech = -1;
            mInSpeech = false;
            mEnded = false;
        }
    }

    long _initVAD(int decision, int vadMode, int sampleRate) {
        long instance = sNextInstance.incrementAndGet();
        sInstances.put(instance, new Vad(decision, sampleRate));
        return instance;
    }

    int _executeVAD(long instance, short[] audio, int audioSize) {
        return sInstances.get(instance).execute(audio, audioSize);
    }

    int _executeArrayVAD(long instance, short[] audio, int audioSize, int[] states, int stateCount) {
        for (int i = 0; i < stateCount; i++) {
            states[i] = sInstances.get(instance).execute(Arrays.copyOfRange(audio, i * BLOCK, (i + 1) * BLOCK), BLOCK);
        }
        return stateCount;
    }

    void _setASRText(long instance, String text) {
    }

    void _setMaxWaitTimeForNoSpeech(long instance, int maxWaitTime) {
        sInstances.get(instance).mNoSpeechMs = maxWaitTime;
    }

    void _setEPDWaitTime(long instance, int epdTime) {
        sInstances.get(instance).mEpdMs = epdTime;
    }

    void _resetVAD(long instance) {
        sInstances.get(instance).reset();
    }

    void _releaseVAD(long instance) {
        sInstances.remove(instance);
    }
}
