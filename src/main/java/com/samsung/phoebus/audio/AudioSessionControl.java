/*
 * Declares what a caller can do with one recording session. It drives the session's lifecycle and
 * sets the end-point durations that let it stop by itself. It also switches feedback tones and
 * vibration, queries state and error, and reads the recorded audio. A listener set through
 * setSessionStateChangeListener hears of both state changes and changed audio parameters.
 */
package com.samsung.phoebus.audio;

import com.samsung.phoebus.gui.data.AudioWaveReader;

/**
 * Control of one recording session, made by AudioSessionBuilder.
 */
public interface AudioSessionControl {

    void prepareSession();

    void startSession();

    void stopSession();

    /**
     * Stops the session once speech has been followed by this much silence; 0 or less turns it off.
     */
    void setEndPointDuration(long duration);

    /**
     * Stops the session after this long without speech; 0 or less turns it off.
     */
    void setMaxNoneSpeechDuration(long duration);

    /**
     * Silence end point and end-point duration together, as the recognizer config gives them.
     */
    void setSpeechEndPoint(SpeechEndPoint point);

    /**
     * False turns both end-point checks off.
     */
    void stopAfterEndPointDetected(boolean stop);

    void setTonePlay(boolean play);

    void setVibration(boolean vibrationOn);

    AudioSessionState getState();

    void setSessionStateChangeListener(OnSessionChangeListener listener);

    AudioWaveReader getWaveReader();

    AudioParams getAudioParams();

    /**
     * Each call gives a new reader over the whole session audio, from its first chunk.
     */
    AudioReader getAudioReader();

    AudioSessionError getError();

    interface OnSessionChangeListener {
        void onParamsChanged(AudioParams audioParams);

        void onSessionStateChange(AudioSessionState state);
    }
}
