package com.samsung.vsf;

import android.os.Bundle;

import java.util.Properties;

/**
 * Callback defined for the library
 */
public interface RecognitionListener {

    /**
     * Called when an error has occurred during recognition
     *
     * @param errMessage the name of the error
     */
    void onError(String errMessage);

    /**
     * Called when an error has occurred during recognition
     *
     * @param errString the name of the error
     */
    @Deprecated
    void onErrorString(String errString);

    /**
     * Notification to indicate speech has started
     */
    void onBeginningOfSpeech();

    /**
     * Notification to indicate speech has ended
     */
    void onEndOfSpeech();

    /**
     * Called when the recognizer is ready for speech
     *
     * @param params extra parameters
     */
    @Deprecated
    void onReadyForSpeech(Bundle params);

    /**
     * Speech partial results are provided through this method
     *
     * @param result   the speech recognition result
     */
    void onPartialResults(Properties result);

    /**
     * Final speech results are provided through this method
     *
     * @param result   the speech recognition result
     */
    void onResults(Properties result);

    /**
     * Called when the audio level changes
     *
     * @param rmsdB average audio level
     */
    void onRmsChanged(float rmsdB);

    /**
     * Voice buffer that was received
     *
     * @param buffer audio data
     */
    void onBufferReceived(short[] buffer);
}
