/*
 * Static helpers that forward audio focus requests and releases to the AudioManager of the global
 * context. The manager is looked up again on each call, and the private constructor means no
 * instance is ever made.
 */
package com.samsung.phoebus.audio.env;

import android.media.AudioManager;

import com.samsung.phoebus.utils.GlobalConstant;

/**
 * Audio focus through the application's AudioManager.
 */
public class AudioManagerWrapper {
    private AudioManagerWrapper() {
    }

    private static AudioManager getAudioManager() {
        return GlobalConstant.getGlobalContext().getSystemService(AudioManager.class);
    }

    /**
     * @return AudioManager.AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED
     */
    public static int requestAudioFocus(AudioManager.OnAudioFocusChangeListener listener, int streamType, int durationHint) {
        return getAudioManager().requestAudioFocus(listener, streamType, durationHint);
    }

    public static int abandonAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
        // Pass the same listener that requested focus, because AudioManager matches the focus to
        // abandon by that listener.
        return getAudioManager().abandonAudioFocus(listener);
    }
}
