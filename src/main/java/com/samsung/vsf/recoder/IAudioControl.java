package com.samsung.vsf.recoder;

import com.samsung.phoebus.audio.AudioSessionControl;
import com.samsung.vsf.RecognitionListener;

/**
 * Class IAudioControl
 * Used to initiate control for the Audio Recording session
 */

public interface IAudioControl {

    /**
     * Starts delivery of audio to the prepare callback.
     */
    void startListening();

    void stopListening();

    /**
     * Pushes caller audio; implementations that record internally ignore it.
     */
    void sendAudio(byte[] buffer);

    void setRecognitionListener(RecognitionListener recognitionListener);

    /**
     * May return null when no recording session exists.
     */
    AudioSessionControl getAudioSessionControl();


}
