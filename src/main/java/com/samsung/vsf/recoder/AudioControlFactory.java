/*
 * Chooses how audio reaches recognition: it is either recorded from the microphone or supplied by
 * the caller.
 */
package com.samsung.vsf.recoder;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.vsf.BaseRecognizer;
import com.samsung.vsf.Log;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/***
 * Class : AudioControlFactory
 * returns the AudioControl instance based on the InputAudio Source type
 */
public class AudioControlFactory {
    private final static String TAG = "AudioControlFactory";

    private AudioControlFactory() {
    }

    /**
     * When the config requires recording, returns an InternalAudioInputStream, which posts
     * listener callbacks on callbackExecutor. Otherwise returns an ExternalAudioInputStream that
     * is fed through sendAudio; the executor goes unused in that case.
     */
    public static IAudioControl create(BaseRecognizer.Config config, Consumer<AudioReader> prepareCallback, Executor callbackExecutor) {
        if(config.getIsRecordingRequired()) {
            Log.d(TAG, "InternalAudioInputStream", new Object[0]);
            return new InternalAudioInputStream(config, prepareCallback, callbackExecutor);
        } else {
            Log.d(TAG, "ExternalAudioInputStream ", new Object[0]);
            return new ExternalAudioInputStream(config, prepareCallback);
        }
    }
}
