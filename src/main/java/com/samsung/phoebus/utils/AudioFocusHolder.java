/*
 * Requests and gives up transient audio focus on the music stream through AudioManagerWrapper,
 * using one shared listener that only logs focus changes.
 */
package com.samsung.phoebus.utils;

import android.media.AudioManager;

import com.samsung.phoebus.audio.env.AudioManagerWrapper;

public class AudioFocusHolder {

    private static final String TAG = "AudioFocusHolder";
    // AudioFocus Acquire, Release
    private static AudioManager.OnAudioFocusChangeListener mAudioFocusListener = focusChange -> {
        PhLog.i(TAG, "in AudioFocusHolder : OnAudioFocusChange : " + focusChange);
    };

    public static void acquire() {
        PhLog.i(TAG, "acquire audiofocus : " + mAudioFocusListener);
        // Transient gain asks for focus for a short time only.
        AudioManagerWrapper.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void release() {
        PhLog.i(TAG, "release audiofocus : " + mAudioFocusListener);
        AudioManagerWrapper.abandonAudioFocus(mAudioFocusListener);
    }
}
