/*
 * Collects the source, audio parameters and focus flag, and passes them to PhASession.create when
 * build is called.
 */
package com.samsung.phoebus.audio;

import com.samsung.phoebus.audio.beta.PhASession;

/**
 * Builds a recording session; by default the built-in microphone with default parameters and no
 * audio focus.
 */
public class AudioSessionBuilder {
    private AudioParams mParams = AudioParams.createDefaultParams();
    private AudioSrc mSrc = AudioSrc.BUILTIN_MIC;
    private boolean mAudioFocus;

    /**
     * The parameters of the audio the session hands out.
     */
    public AudioSessionBuilder setInputAudioParams(AudioParams params) {
        mParams = params;
        return this;
    }

    public AudioSessionBuilder setAudioSrcType(AudioSrc src) {
        mSrc = src;
        return this;
    }

    /**
     * True holds the audio focus while recording; losing it ends the session with ERROR.
     */
    public AudioSessionBuilder setAudioFocusControl(boolean control) {
        mAudioFocus = control;
        return this;
    }

    public AudioSessionControl build() {
        // Each build makes a new session from the current values, so one builder can make several
        // sessions. Setter calls made later do not reach sessions already built.
        return PhASession.create(mSrc, mParams, mAudioFocus);
    }
}
