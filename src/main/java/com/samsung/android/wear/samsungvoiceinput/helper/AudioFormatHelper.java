/*
 * Holds the fixed encoder, sampling rate and bit rate used to set up MediaRecorder. It also holds
 * one mutable, per-instance maximum duration that starts at
 * Constants.RecordConstant.STT_RECORDING_MAX_DURATION.
 */
package com.samsung.android.wear.samsungvoiceinput.helper;

import android.media.MediaRecorder;

import com.samsung.android.wear.samsungvoiceinput.Constants;

/**
 * Encoder settings of a voice recording: AMR narrow band, 8 kHz, 12.2 kbit/s, with a maximum
 * length that defaults to the three-minute limit.
 */
public class AudioFormatHelper {
    private static final int SAMPLING_RATE = 8000;
    /**
     * 12200 bit/s is the highest of the AMR narrow band modes.
     */
    private static final int ENCODING_BITRATE = 12200;

    private int mMaxDuration = Constants.RecordConstant.STT_RECORDING_MAX_DURATION;

    /**
     * 0 or less means no explicit limit and restores the three-minute default.
     */
    public void setMaxDuration(int maxDuration) {
        // For example, 0 or -5 resets to the default, while 60000 is kept as given.
        mMaxDuration = maxDuration > 0 ? maxDuration : Constants.RecordConstant.STT_RECORDING_MAX_DURATION;
    }

    public int getMaxDuration() {
        return mMaxDuration;
    }

    public int getAudioSamplingRate() {
        return SAMPLING_RATE;
    }

    public int getAudioEncoder() {
        return MediaRecorder.AudioEncoder.AMR_NB;
    }

    public int getAudioEncodingBitrate() {
        return ENCODING_BITRATE;
    }
}
