/*
 * Describes how to open the recorder. Source and channel mask are chosen at creation, while sample
 * rate and encoding are fixed. The Builder gives mono only, so stereo is reached solely through
 * createDualMicStereoParam. getChannelCount turns the mask into the channel count used to size
 * chunks.
 */
package com.samsung.phoebus.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Recording parameters: audio source and channel mask, always 16 kHz 16-bit PCM.
 */
public class AudioParams {
    private static final int SAMPLE_RATE = 16000;
    private final int mSource;
    private final int mChannelConfig;

    private AudioParams(int source, int channelConfig) {
        mSource = source;
        mChannelConfig = channelConfig;
    }

    public static AudioParams createDefaultParams() {
        return new Builder().build();
    }

    /**
     * Both microphones, interleaved left and right.
     */
    public static AudioParams createDualMicStereoParam() {
        return new AudioParams(MediaRecorder.AudioSource.VOICE_RECOGNITION, AudioFormat.CHANNEL_IN_STEREO);
    }

    public int getSource()          { return mSource; }
    public int getSampleRate()      { return SAMPLE_RATE; }
    public int getFormat()          { return AudioFormat.ENCODING_PCM_16BIT; }
    public int getChannelConfig()   { return mChannelConfig; }
    /**
     * Any mask other than CHANNEL_IN_STEREO counts as one channel. For stereo, a 20 ms chunk holds
     * 16000 / 50 * 2 = 640 samples.
     */
    public int getChannelCount()    { return (mChannelConfig == AudioFormat.CHANNEL_IN_STEREO) ? 2 : 1; }

    @Override
    public String toString() {
        // Rate and format are left out because they never vary.
        return "AudioParams{src=" + mSource + ", ch=" + mChannelConfig + "}";
    }

    /**
     * Mono on the voice-recognition source unless told otherwise.
     */
    public static class Builder {
        private int mSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;

        public Builder setSource(int source) {
            mSource = source;
            return this;
        }

        public AudioParams build() {
            return new AudioParams(mSource, AudioFormat.CHANNEL_IN_MONO);
        }
    }
}
