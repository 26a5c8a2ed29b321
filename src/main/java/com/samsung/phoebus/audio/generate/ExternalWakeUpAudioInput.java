/*
 * Opens a mono 16 kHz AudioMicInput on the hotword source. Chunk size, buffering and reading all
 * come unchanged from AudioMicInput.
 */
package com.samsung.phoebus.audio.generate;

import com.samsung.phoebus.audio.AudioParams;

/**
 * The audio the wake-up (hotword) capture keeps, read through AudioRecord; the system grants it
 * only with CAPTURE_AUDIO_HOTWORD.
 */
public class ExternalWakeUpAudioInput extends AudioMicInput {
    /**
     * MediaRecorder.AudioSource.HOTWORD, hidden from the SDK.
     */
    private static final int SOURCE_HOTWORD = 1999;

    public ExternalWakeUpAudioInput() {
        super(new AudioParams.Builder().setSource(SOURCE_HOTWORD).build());
    }
}
