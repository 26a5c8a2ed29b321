/*
 * Adapts the SecSttRecognizer base to a RecognitionListener. startRecognition passes the audio
 * reader and onResult to start. onResult turns each result Bundle into Properties and hands
 * delivery to the executor supplied by the caller. Cancel and destroy delegate directly to cancel
 * and release.
 */
package com.samsung.vsf.recognizer;

import android.os.Bundle;

import com.samsung.android.recognizer.stt.SecSttRecognizer;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.vsf.Log;
import com.samsung.vsf.RecognitionListener;
import com.samsung.vsf.recognition.RecognizerConstants;

import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.Executor;

public abstract class Recognizer extends SecSttRecognizer {
    private static final String TAG = "Recognizer";

    /**
     * Read inside each posted Runnable, so a listener set or cleared after a result is posted
     * still decides who receives it.
     */
    private RecognitionListener recognitionListener;
    private final Executor callbackExecutor;

    public Recognizer(RecognizerConfig config, Executor callbackExecutor) {
        super(config);
        this.callbackExecutor = callbackExecutor;
    }

    /*
       Start Recognition
    */
    public void startRecognition(AudioReader audioReader) {
        start(audioReader, this::onResult);
    }

    /*
      Attach a Recognition Callback
    */
    public void setRecognitionListener(RecognitionListener recognitionListener) {
        this.recognitionListener = recognitionListener;
    }

    private void postToExecutor(Runnable runnable) {
        // Every listener call passes through here, so the executor alone decides which thread the
        // listener runs on.
        callbackExecutor.execute(runnable);
    }

    /*
      Cancel Recognition
    */
    public void cancelRecognition() {
        Log.i(TAG, "cancelListening");
        cancel();
    }

    /*
     Explicitly release resources
    */
    public void destroy() {
        Log.i(TAG, "destroy");
        release();
    }

    /*
      Results and error messages are delivered to the listener from here
    */
    private void onResult(Bundle data) {
        // A non-null "error" string takes precedence, and any result keys in the same Bundle are
        // then ignored.
        String error = data.getString("error");
        if (error == null) {
            String text = data.getString("result");
            // Bundle.getBoolean returns false when the key is absent, so a Bundle with no "final"
            // entry is delivered as a partial result.
            boolean isFinal = data.getBoolean("final");
            String itnInfo = data.getString("timinginfo");

            // Properties rejects null values, so "result" and "timinginfo" must be present or
            // setProperty throws before anything is posted.
            final Properties result = new Properties();
            result.setProperty(RecognizerConstants.RECOGNIZER_RESULTS, text);
            result.setProperty(RecognizerConstants.RECOGNIZER_RESULTS_ORIGINAL, text);
            result.setProperty(RecognizerConstants.ITN_TIMEFRAME_INFO, itnInfo);

            if (isFinal) {
                // If no listener is set when the Runnable runs, the result is dropped.
                postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(listener -> listener.onResults(result)));
            } else {
                postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(listener -> listener.onPartialResults(result)));
            }
        } else {
            postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(listener -> listener.onError(error)));
        }
    }
}
