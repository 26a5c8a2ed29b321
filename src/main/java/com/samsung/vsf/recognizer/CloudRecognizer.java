/*
 * A concrete Recognizer that only logs on construction; the config and callback executor pass
 * unchanged to the base class.
 */
package com.samsung.vsf.recognizer;

import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.vsf.Log;

import java.util.concurrent.Executor;

public class CloudRecognizer extends Recognizer {
    private static final String TAG = "CloudRecognizer";

    public CloudRecognizer(RecognizerConfig config, Executor callbackExecutor) {
        super(config, callbackExecutor);
        Log.d(TAG, "CloudRecognizer");
    }
}
