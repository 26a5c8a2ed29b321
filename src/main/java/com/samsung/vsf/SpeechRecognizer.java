package com.samsung.vsf;

import android.content.Context;

import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.vsf.recognizer.CloudRecognizer;
import com.samsung.vsf.recognizer.Recognizer;

/**
 * The <code>SpeechRecognizer</code> class provides access to the speech recognition service.
 * Do not instantiate this class directly, instead, call
 * {@link #createSpeechRecognizer(Context, Config)}.
 */
public class SpeechRecognizer extends BaseRecognizer {
    private static final String TAG = "SpeechRecognizer::cloud";

    /**
     * Private so that instances come only from createSpeechRecognizer.
     */
    private SpeechRecognizer(Context context, Config config) {
        super(context, config);
        Log.d(TAG, "SpeechRecognizer::constructor");
    }

    /**
     * Called by the base constructor and again on every startListening, so each start gets a new
     * cloud recognizer of server type that uses the base class's callback executor.
     */
    @Override
    protected Recognizer initializeRecognizer(Context context, Config config) {
        return new CloudRecognizer(
                getRecognizerConfig(config, RecognizerConfig.Type.SERVER),
                callbackExecutor);

    }

    /**
     * Factory method to create a new {@link SpeechRecognizer}
     * @param context application context
     * @param config set of options
     * @return speech recognizer
     */
    public static SpeechRecognizer createSpeechRecognizer(Context context, Config config) {
        return new SpeechRecognizer(context, config);
    }
}
