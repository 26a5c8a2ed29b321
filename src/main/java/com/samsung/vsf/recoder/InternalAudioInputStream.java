/*
 * Records from the built-in microphone and reports progress to a RecognitionListener.
 * startListening builds a fresh audio session and passes its AudioReader to the prepare callback
 * before starting it. It then polls that reader on the main looper to report volume and samples.
 * Session state changes map ERROR to onError and STOPPED to onEndOfSpeech. Every listener call is
 * posted to callbackExecutor, and the listener may be null or replaced at any time because it is
 * read only when the posted task runs.
 */
package com.samsung.vsf.recoder;

import android.os.Handler;
import android.os.Looper;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.AudioSessionBuilder;
import com.samsung.phoebus.audio.AudioSessionControl;
import com.samsung.phoebus.audio.AudioSessionState;
import com.samsung.phoebus.audio.AudioSrc;
import com.samsung.phoebus.audio.SpeechEndPoint;
import com.samsung.vsf.BaseRecognizer;
import com.samsung.vsf.Log;
import com.samsung.vsf.RecognitionListener;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * Class InternalAudioInputStream : implements IAudioControl
 * Internal Audio recording takes place with the help of AudioSessionBuilder,AudioParams,AudioSource
 * startListening method starts with the Recording Session
 */

public class InternalAudioInputStream implements IAudioControl {

    private static final String TAG = "InternalAudioInputStream";
    private final BaseRecognizer.Config config;
    private final Consumer<AudioReader> onPrepareCallback;
    private AudioSessionControl mAudioControl;
    /**
     * Main-looper handler that runs the polling tasks; it is recreated each time a session is
     * built.
     */
    private Handler audioChunkHandler;
    private final Executor callbackExecutor;

    @Nullable
    private RecognitionListener recognitionListener;

    public InternalAudioInputStream(BaseRecognizer.Config config, final Consumer<AudioReader> prepareCallback, final Executor callbackExecutor) {
        this.config = config;
        this.onPrepareCallback = prepareCallback;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Each call builds a new session and handler and overwrites mAudioControl. Calling it outside
     * startListening therefore replaces the session that stopListening would stop.
     */
    @Override
    public AudioSessionControl getAudioSessionControl() {
        audioChunkHandler = new Handler(Looper.getMainLooper());

        AudioParams audioParams = new AudioParams.Builder()
                .setSource(config.getInputAudioSource())
                .build();

        mAudioControl = new AudioSessionBuilder()
                .setInputAudioParams(audioParams)
                .setAudioSrcType(AudioSrc.BUILTIN_MIC)
                .setAudioFocusControl(true)
                .build();

        // With stopAfterEndPointDetected set, the session stops itself when the end point built
        // from the silence and EPD thresholds is reached, without waiting for stopListening.
        mAudioControl.setSpeechEndPoint(new SpeechEndPoint(config.getSilenceThresholdDuration(), config.getEPDThresholdDuration()));
        mAudioControl.stopAfterEndPointDetected(true);
        mAudioControl.setVibration(false);
        mAudioControl.setSessionStateChangeListener(new AudioSessionControl.OnSessionChangeListener() {

            @Override
            public void onParamsChanged(AudioParams audioParams) {
                Log.i(TAG, "onParamsChanged");
            }

            @Override
            public void onSessionStateChange(AudioSessionState audioSessionState) {
                Log.i(TAG, "onSessionStateChange " + audioSessionState);

                if(AudioSessionState.ERROR.equals(audioSessionState)) {
                    Log.e(TAG, "AudioSession got Error : " + mAudioControl.getError().name());
                    postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(x -> x.onError("recorder_error")));

                } else
                if(AudioSessionState.STOPPED.equals(audioSessionState)) {
                    Log.d(TAG, "AudioSession Stopped", new Object[0]);
                    postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(RecognitionListener::onEndOfSpeech));
                }
            }
        });
        return mAudioControl;
    }

    @Override
    public void setRecognitionListener(final RecognitionListener listener) {
        this.recognitionListener = listener;
    }


    @Override
    public void sendAudio(byte[] buffer) {
        // Audio is recorded internally, so external data is ignored.
    }

    @Override
    public void startListening() {
        Log.i(TAG, "startListening");
        mAudioControl = getAudioSessionControl();
        // Hands the reader over before startSession, so the consumer is in place before audio
        // starts.
        onPrepareCallback.accept(mAudioControl.getAudioReader());
        mAudioControl.startSession();
        // onBeginningOfSpeech is posted as soon as the session starts, not when speech is actually
        // heard.
        postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(RecognitionListener::onBeginningOfSpeech));
        audioChunkHandler.post(getWaveUpdater(mAudioControl.getAudioReader()));
    }


    private Runnable getWaveUpdater(AudioReader audioReader) {
        return () -> {
            AudioChunk audioChunk = null;
            // Reads chunks until getChunk returns null and keeps only the last one. For example,
            // if three chunks arrived since the previous tick, only the third one's energy and
            // samples are reported; if none arrived, nothing is reported.
            for (AudioChunk ac; (ac = audioReader.getChunk()) != null;) {
                audioChunk = ac;
            }
            notifyListener(audioChunk);

            // Polling repeats every 20 ms with a fresh task until the reader reports that it is
            // closed.
            if(!audioReader.isClosed()) {
                audioChunkHandler.postDelayed(getWaveUpdater(audioReader), 20);
            }
        };
    }

    private void notifyListener(AudioChunk audioChunk) {
        if (audioChunk != null) {
            // Takes the values from the chunk now, so the posted tasks keep them even after later
            // ticks.
            final float rmsdb = audioChunk.getAudioEnergyLevel();
            postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(x -> x.onRmsChanged(rmsdb)));

            final short[] buffer = audioChunk.getShortAudio();
            postToExecutor(() -> Optional.ofNullable(recognitionListener).ifPresent(x -> x.onBufferReceived(buffer)));
        }
    }

    @Override
    public void stopListening() {
        Log.i(TAG, "stopListening");
        // Does nothing before the first startListening, because no session exists yet.
        Optional.ofNullable(mAudioControl).ifPresent(AudioSessionControl::stopSession);
    }

    private void postToExecutor(Runnable runnable) {
        callbackExecutor.execute(runnable);
    }



}
