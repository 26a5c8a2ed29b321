package com.samsung.android.voice.engine;

/**
 * Java side of the device VAD library. Loading it throws UnsatisfiedLinkError when the library
 * is absent, which VoiceActivityDetector catches.
 */
class NativeLibrary {
    static {
        System.loadLibrary("vad");
    }

    native long _initVAD(int decision, int vadMode, int sampleRate);

    native int _executeVAD(long instance, short[] audio, int audioSize);

    native int _executeArrayVAD(long instance, short[] audio, int audioSize,
                                int[] states, int stateCount);

    native void _setASRText(long instance, String text);

    native void _setMaxWaitTimeForNoSpeech(long instance, int maxWaitTime);

    native void _setEPDWaitTime(long instance, int epdTime);

    native void _resetVAD(long instance);

    native void _releaseVAD(long instance);
}
