/*
 * Drives a speech recognition session by pairing an audio control with a Recognizer that the
 * subclass supplies through initializeRecognizer. startListening builds fresh instances of both,
 * gives them the stored listener and starts audio. The audio control then calls onRecorderPrepared
 * with an AudioReader, which hands that reader to the current recognizer to begin recognition.
 * stopListening acts only on the audio side, while cancelRecognition and destroy act only on the
 * recognizer.
 */
package com.samsung.vsf;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.vsf.executor.AppExecutors;
import com.samsung.vsf.recoder.AudioControlFactory;
import com.samsung.vsf.recoder.IAudioControl;
import com.samsung.vsf.recognition.RecognizerConstants;
import com.samsung.vsf.recognizer.Recognizer;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executor;

public abstract class BaseRecognizer {
    private static final String TAG = "BaseRecognizer::cloud";
    protected Executor callbackExecutor;
    private Context context;
    private IAudioControl mAudioControl;
    private Recognizer mRecognizer;
    private RecognitionListener listener;
    private Config config;

    /**
     * Leaves every field null; setListener would then fail on its unguarded calls, while the
     * Optional-guarded methods do nothing.
     */
    public BaseRecognizer() {
    }

    /**
     * Constructor for the base recognizer
     */
    public BaseRecognizer(Context context, Config config) {
        Log.d(TAG, "AsrSdk Version2.0.27");
        this.config = config;
        this.context = context;
        // Must come before initializeRecognizer, since a subclass override may read
        // callbackExecutor, as SpeechRecognizer's does when it builds CloudRecognizer; the
        // executor is also handed to the audio control factory.
        callbackExecutor = new AppExecutors().mainThread();
        mRecognizer = initializeRecognizer(context, config);
        mAudioControl = AudioControlFactory.create(config, this::onRecorderPrepared, callbackExecutor);
    }

    /**
     * Converts the config of api to the phoebus recognizer config
     * @return RecognizerConfig
     */
    protected RecognizerConfig getRecognizerConfig(Config config, RecognizerConfig.Type type) {
        // The port is fixed at 443 whatever the address; the client type is matched by enum
        // constant name, so Enum.valueOf throws IllegalArgumentException if the name stored in
        // Config has no match in RecognizerConfig.Client.
        return new RecognizerConfig.Builder()
                .setLocale(Locale.forLanguageTag(config.getLocale()))
                .setType(type)
                .setServer(config.getServerAddress(), 443)
                .setIsCensored(config.getIsCensored())
                .setClientType(RecognizerConfig.Client.valueOf(config.getSDKClient()))
                .build();
    }

    /**
     * Starts the recognition
     */
    public void startListening() {
        Log.i(TAG, "startListening");
        // Both objects are rebuilt on every call, so each session starts with new instances; the
        // references to the previous ones are dropped here.
        mAudioControl = AudioControlFactory.create(config, this::onRecorderPrepared, callbackExecutor);
        mRecognizer = initializeRecognizer(context, config);
        // The new instances do not carry the earlier listener, so it is reattached; if setListener
        // was never called, null is passed.
        mAudioControl.setRecognitionListener(listener);
        mRecognizer.setRecognitionListener(listener);
        // Recognition itself starts later, when the audio control invokes onRecorderPrepared with
        // its AudioReader.
        mAudioControl.startListening();
    }

    /**
     * Stops listening for audio
     */
    public void stopListening() {
        Log.i(TAG, "stopListening");
        // Only the audio side is told to stop; the recognizer is not called here.
        Optional.ofNullable(mAudioControl).ifPresent(audioControl -> audioControl.stopListening());
    }

    /**
     * Cancels the recognition
     */
    public void cancelRecognition() {
        Log.i(TAG, "cancelRecognition");
        Optional.ofNullable(mRecognizer).ifPresent(recognizer ->
                recognizer.cancelRecognition());
    }

    /**
     * Releases resources
     */
    public void destroy() {
        Log.i(TAG, "destroy");
        Optional.ofNullable(mRecognizer).ifPresent(recognizer -> recognizer.destroy());
    }

    /**
     * Set the listener to listen to recognition events
     */
    public void setListener(RecognitionListener listener) {
        Log.i(TAG, "setListener " + listener);
        this.listener = listener;
        // Applies to the current instances at once; these calls have no null check, so the
        // two-argument constructor must have run.
        mAudioControl.setRecognitionListener(listener);
        mRecognizer.setRecognitionListener(listener);
    }

    /**
     * Send audio to recognizer
     *
     * @param buffer byte array
     */
    public void sendAudio(byte[] buffer) {
        Log.i(TAG, "sendAudio");
        Optional.ofNullable(mAudioControl).ifPresent(audioControl -> {
            // Any exception from the audio control is printed and turned into cancelRecognition,
            // so a failed write ends the recognition instead of reaching the caller.
            try {
                audioControl.sendAudio(buffer);
            } catch (Exception e) {
                e.printStackTrace();
                cancelRecognition();
            }
        });
    }

    /**
     * Registered as the audio control's prepared callback; because it reads mRecognizer when
     * invoked, it reaches the recognizer built by the latest startListening.
     */
    private void onRecorderPrepared(AudioReader audioReader) {
        Log.i(TAG, "onRecorderPrepared");
        Optional.ofNullable(mRecognizer).ifPresent(recognizer ->
                recognizer.startRecognition(audioReader));
    }

    /**
     * To initialize the specific recognizer
     *
     * @return Recognizer
     */
    protected abstract Recognizer initializeRecognizer(Context context, Config config);

    /**
     * Common configuration options
     *
     */
    public static class Config<T> {
        /**
         * Setters return (T) this so a subclass declared as Config extends
         * BaseRecognizer.Config<Config> can chain calls and keep its own type; the cast is
         * unchecked, so T must be that subclass.
         */
        private static final String TAG = Config.class.getSimpleName();
        private boolean isRecordingRequired = true;

        private String locale = "en-US";
        private boolean isCensored;

        /**
         * Stored as the constant's name and converted to RecognizerConfig.Client by that name in
         * getRecognizerConfig.
         */
        private String clientType = RecognizerConstants.Client.VOICE_MEMO.name();
        private long silenceThreshold = -1;
        private long epdThreshold = -1;

        private int audioSrc = MediaRecorder.AudioSource.VOICE_RECOGNITION;
        /**
         * Default capture format is 16000 Hz, 16-bit PCM, mono, from the voice recognition source.
         */
        private int samplingRate = 16000;
        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        private int audioChannel = AudioFormat.CHANNEL_IN_MONO;
        /**
         * Default host, used with port 443; its setter and getter are protected, so only
         * subclasses or this package can change or read it.
         */
        private String serverAddress = "voiceapi.samsung-dict.com";

        public Config() {
            Log.d(TAG, "Build Type: release");
        }

        public T setLocale(String value) {
            locale = value;
            return (T) this;
        }

        public T setInputAudioSource(int value) {
            audioSrc = value;
            return (T) this;
        }

        public T setIsRecordingRequired(boolean value) {
            isRecordingRequired = value;
            return (T) this;
        }

        public T setEPDThresholdDuration(long millis) {
            epdThreshold = millis;
            return (T) this;
        }

        public T setSilenceThresholdDuration(long millis) {
            silenceThreshold = millis;
            return (T) this;
        }

        public T setSDKClientType(RecognizerConstants.Client value) {
            clientType = value.name();
            return (T) this;
        }

        public T setIsCensored(boolean flagValue) {
            isCensored = flagValue;
            return (T) this;
        }

        public T setSamplingRate(int sr) {
            samplingRate = sr;
            return (T) this;
        }

        public T setAudioFormat(int format) {
            audioFormat = format;
            return (T) this;
        }

        public T setAudioChannel(int channelConfig) {
            audioChannel = channelConfig;
            return (T) this;
        }

        protected T setServerAddress(String address) {
            serverAddress = address;
            return (T) this;
        }

        public String getLocale() {
            return locale;
        }

        public String getSDKClient() {
            return clientType;
        }

        public boolean getIsRecordingRequired() {
            return isRecordingRequired;
        }

        public long getEPDThresholdDuration() {
            return epdThreshold;
        }

        public boolean getIsCensored() {
            return isCensored;
        }

        public long getSilenceThresholdDuration() {
            return silenceThreshold;
        }

        public int getInputAudioSource() {
            return audioSrc;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getAudioChannel() {
            return audioChannel;
        }

        public int getSamplingRate() {
            return samplingRate;
        }

        protected String getServerAddress() {
            return serverAddress;
        }
    }
}
