/*
 * Streams speech audio to a gRPC dictation service and hands transcription responses back through
 * listener callbacks. The constructor builds a stub over the supplied channel, attaches a
 * service-id header as call credentials, and picks an Opus or PCM encoder from the config. A
 * session runs start(), then any number of sendAsrData() calls, then end() or cancel(). start()
 * opens the bidirectional stream and sends the init metadata first, and every later request goes
 * to that same stream. The mIsWorking flag is set by start() and cleared only by the server's
 * error or completion; the static factories pool instances on it and optionally convert responses
 * to SttData or text.
 */
package com.samsung.android.recognizer.cloudstt;

import android.os.Build;

import com.samsung.android.recognizer.cloudstt.data.AsrData;
import com.samsung.android.recognizer.cloudstt.encode.IEncoder;
import com.samsung.android.recognizer.cloudstt.encode.OpusEncoder;
import com.samsung.android.recognizer.cloudstt.encode.PcmEncoder;
import com.samsung.dict.asr2.Asr2Request;
import com.samsung.dict.asr2.Asr2Response;
import com.samsung.dict.asr2.TranscriptionResult;
import com.samsung.dict.codec.AudioCodec;
import com.samsung.dict.service.DictServiceGrpc;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.ObjectPool;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.recognizer.SttRecognizerConverter;
import com.samsung.phoebus.recognizer.SyncData;
import com.samsung.phoebus.utils.PhLog;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

public class SecCloudRecognizer implements ISttRecognizer<Asr2Response> {

    private static final String TAG = "SecCloudRecognizer";

    /**
     * Header name that carries config.getServiceId() on every call made through the stub;
     * getMetadata builds the one-entry map for it.
     */
    private static final String SERVICE_ID_HEADER = "Bixby-Service-Id";
    /**
     * Keys of the JSON client log that getOpenLogger builds and sends inside the init request.
     */
    private static final String KEY_MODEL = "CLIENTLOG_MODEL";
    private static final String KEY_OS = "CLIENTLOG_OS";
    private static final String KEY_CLIENT_TYPE = "CLIENTLOG_CLIENT_TYPE";
    private static final String KEY_SDK_VERSION = "CLIENTLOG_APP_VERSION";

    private final DictServiceGrpc.DictServiceStub mStub;
    private final ManagedChannel mChannel;
    private final IEncoder mEncoder;
    private final RecognizerConfig mConfig;
    /**
     * Call credentials attached to mStub in the constructor, so every RPC from this instance
     * carries the service-id metadata.
     */
    private MetadataCredentials mMetaData = new MetadataCredentials();

    /**
     * True from start() until the server ends the stream with onError or onCompleted. end() and
     * cancel() do not clear it, so isIdle() stays false until the server answers.
     */
    private boolean mIsWorking = false;
    private Locale mLocale;
    private Consumer<Asr2Response> mFinalListener;
    private Consumer<Asr2Response> mPartialListener;
    private Consumer<String> mErrorListener;
    /**
     * Request side of the current stream. start() must run first because sendRequest writes to it.
     */
    private StreamObserver<Asr2Request> mStream;
    /**
     * One observer receives the responses of every stream this instance opens. Only
     * TRANSCRIPTIONRESULT responses reach a listener; the rest are only logged.
     */
    private StreamObserver<Asr2Response> mStreamObserver = new StreamObserver<Asr2Response>() {
        @Override
        public void onNext(Asr2Response asr2Response) {
            PhLog.d(TAG, "onNext :: " + asr2Response.getTypeCase().name());
            PhLog.secure(TAG, "onNext :: " + asr2Response);
            if (asr2Response.getTypeCase() == Asr2Response.TypeCase.TRANSCRIPTIONRESULT) {
                // A completed transcription goes to the final listener and anything else to the
                // partial listener. A null listener simply drops the response.
                if (asr2Response.getTranscriptionResult().getTranscriptionCompleted()) {
                    Optional.ofNullable(mFinalListener).ifPresent(consumer -> consumer.accept(asr2Response));
                } else {
                    Optional.ofNullable(mPartialListener).ifPresent(consumer -> consumer.accept(asr2Response));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            PhLog.e(TAG, "onError :: " + throwable.getMessage());
            throwable.printStackTrace();
            // The error listener gets only the message text, which Throwable.getMessage may return
            // as null.
            Optional.ofNullable(mErrorListener).ifPresent(consumer -> consumer.accept(throwable.getMessage()));
            // Clearing the flag here lets start() and the object pools treat this instance as idle
            // again.
            mIsWorking = false;
        }

        @Override
        public void onCompleted() {
            PhLog.e(TAG, " onCompleted :: ");
            mIsWorking = false;
        }
    };
    /**
     * Client log JSON, built on the first start() and reused after that, so a clientType read
     * later is not picked up.
     */
    private JSONObject mOpenLog;
    private AudioReader mAudioReader;

    public SecCloudRecognizer(Supplier<ManagedChannel> channel, RecognizerConfig config) {
        PhLog.i(TAG, "SecCloudRecognizer construct @ " + hashCode());
        // The channel supplier is called once per instance, and every stream of this recognizer
        // shares the result.
        mChannel = channel.get();
        mMetaData.setMetadata(getMetadata(config));
        mStub = DictServiceGrpc.newStub(mChannel).withCallCredentials(mMetaData);
        mConfig = config;
        // Anything other than OPUS is encoded as PCM
        mEncoder = (config.getAudioCodec() == RecognizerConfig.AudioCodec.OPUS)
                ? new OpusEncoder()
                : new PcmEncoder();
        PhLog.i(TAG, "constructor :: " + mChannel + ", " + mStub);
    }

    /**
     * Builds a config that sets only the locale, so codec, ramp code, service id and the other
     * settings take whatever the builder defaults to.
     */
    public SecCloudRecognizer(Supplier<ManagedChannel> channel, Locale locale) {
        this(channel, new RecognizerConfig.Builder().setLocale(locale).build());
    }

    @Override
    public void setStreamingASRResponseListener(Consumer<Asr2Response> consumer) {
        mPartialListener = consumer;
    }

    @Override
    public void setFinalASRResponseListener(Consumer<Asr2Response> consumer) {
        mFinalListener = consumer;
    }

    @Override
    public void setOnErrorListener(Consumer<String> consumer) {
        mErrorListener = consumer;
    }

    @Override
    public void init(Locale locale) {
        // Locale for the init request of the next start(); the pools call this each time an
        // instance is reused.
        mLocale = locale;
    }

    @Override
    public AudioReader attachAudioReader(AudioReader audioReader) {
        // Only stored here; getCommonFactory links it into SyncData results.
        mAudioReader = audioReader;
        return audioReader;
    }

    @Override
    public void start(SttConfiguration sttConfiguration, Supplier<Map<String, Set<String>>> supplier) {
        // Configuration and supplier are ignored
        start();
    }

    @Override
    public void start() {
        PhLog.i(TAG, "start :: " + mIsWorking + " @ " + hashCode());
        // A second start() while a session is open is ignored, so it neither reopens the stream
        // nor resends the metadata.
        if (mIsWorking) return;
        mIsWorking = true;
        // Each session gets its encoder here, since end() and cancel() release it.
        mEncoder.init();
        // Opens a new bidirectional stream for each session; its responses arrive on
        // mStreamObserver.
        mStream = mStub.asr2Stream(mStreamObserver);
        PhLog.i(TAG, "start :: " + mStream);
        // The init request must be the first message on the stream. It carries the locale, ramp
        // code, codec, the fixed value 16000, the client log and the censor flag.
        sendRequest(RequestCreator.createAsr2Meta(mLocale,
                mConfig.getRampCode(),
                getAudioCodec(mConfig.getAudioCodec()),
                16000,
                getOpenLogger(mConfig.getClientType()),
                mConfig.isCensored()));
    }

    @Override
    public void sendAsrData(short[] shorts) {
        // Sending before start(), or after the server has ended the stream, throws
        // IllegalAccessError, which is an Error that catch (Exception) blocks do not catch.
        if (!mIsWorking) throw new IllegalAccessError("Can not send audio, Recognizer is NOT working, start first");
        // A null chunk is skipped silently. Each other chunk is encoded by the session's encoder
        // and sent as one audio event.
        if (shorts != null) sendRequest(RequestCreator.createAudioDataEvent(mEncoder.encode(shorts)));
    }

    @Override
    public void end() {
        PhLog.i(TAG, "end :: ");
        // Tells the server the audio is finished; the final transcription and the stream
        // completion arrive later on mStreamObserver.
        sendRequest(RequestCreator.createEndEvent());
        releaseEncoder();
    }

    @Override
    public void release() {

    }

    @Override
    public void cancel() {
        PhLog.i(TAG, "cancel :: ");
        // Asks the server to abort the session instead of finishing it. mIsWorking is still
        // cleared only by the server's onError or onCompleted.
        sendRequest(RequestCreator.createAbortSessionEvent());
        releaseEncoder();
    }

    @Override
    public boolean isIdle() {
        // An instance is idle only once the server has closed or failed its stream, and this is
        // the test the object pools run before reusing it.
        return !mIsWorking;
    }

    /**
     * Releases the encoder that start() initialized for this session.
     */
    private void releaseEncoder() {
        mEncoder.release();
    }

    /**
     * Builds the one-entry header map handed to mMetaData.
     */
    private Map<String, String> getMetadata(RecognizerConfig config) {
        Map<String, String> result = new HashMap<>();
        result.put(SERVICE_ID_HEADER, config.getServiceId());
        return result;
    }

    private void sendRequest(Asr2Request request) {
        // The init request is logged in full, while other requests are logged only by type, which
        // keeps audio payloads out of the log.
        if (request.getTypeCase().equals(Asr2Request.TypeCase.INITEVENT)) PhLog.i(TAG, "sendRequest :: " + request);
        // getState(false) reads the channel state without asking the channel to connect.
        PhLog.i(TAG, "sendRequest :: " + request.getTypeCase() + ", ChannelState ::" + mChannel.getState(false));
        mStream.onNext(request);
    }

    private String getOpenLogger(String type) {
        // Built once per instance. If a put fails, the partly filled object is still kept and
        // returned.
        if (mOpenLog == null) {
            mOpenLog = new JSONObject();
            try {
                mOpenLog.put(KEY_MODEL, Build.MODEL);
                mOpenLog.put(KEY_OS, "Android_" + Build.VERSION.SDK_INT);
                mOpenLog.put(KEY_SDK_VERSION, "SecCloudStt_2.0.14");
                mOpenLog.put(KEY_CLIENT_TYPE, type);
            } catch (JSONException e) {
                PhLog.e(TAG, e.getMessage());
            }
        }
        return mOpenLog.toString();
    }

    private AudioCodec getAudioCodec(RecognizerConfig.AudioCodec codec) {
        // PCM maps to LINEAR16, and every other codec maps to SAMSUNG_OPUS.
        return (codec == RecognizerConfig.AudioCodec.PCM) ? AudioCodec.LINEAR16 : AudioCodec.SAMSUNG_OPUS;
    }

    /**
     * Same as the config overload, with a config that holds only the locale.
     */
    public static Supplier<ISttRecognizer<Asr2Response>> getFactory(Supplier<ManagedChannel> channel, Locale locale) {
        return getFactory(channel, new RecognizerConfig.Builder().setLocale(locale).build());
    }

    public static Supplier<ISttRecognizer<Asr2Response>> getFactory(Supplier<ManagedChannel> channel, RecognizerConfig config) {
        // Pools instances, reusing one only when isIdle() is true and setting its locale on each
        // reuse; a pooled recognizer idle for 5000 ms is dropped.
        return new ObjectPool<>(() -> new SecCloudRecognizer(channel, config),
                ISttRecognizer::isIdle,
                recognizer -> recognizer.init(config.getLocale()),
                recognizer -> {}, 5_000L);
    }

    public static Supplier<ISttRecognizer<SttData>> getCommonFactory(Supplier<ManagedChannel> channel, Locale locale) {
        return getCommonFactory(channel, new RecognizerConfig.Builder().setLocale(locale).build());
    }

    public static Supplier<ISttRecognizer<SttData>> getCommonFactory(Supplier<ManagedChannel> channel, RecognizerConfig config) {
        // Each call builds its own pool, set up as in getFactory, so recognizers are shared only
        // among the wrappers this supplier returns.
        ObjectPool<SecCloudRecognizer> pool = new ObjectPool<>(() -> new SecCloudRecognizer(channel, config),
                ISttRecognizer::isIdle,
                recognizer -> recognizer.init(config.getLocale()),
                recognizer -> {}, 5_000L);

        // Prefers the tokenized display text and falls back to the plain text when that is null or
        // empty. The timing info and the completion flag are copied into AsrData.
        Function<Asr2Response, SttData> converter = response -> {
            TranscriptionResult.FormattedTranscription.Transcription transcription = response.getTranscriptionResult().getFormattedTranscription().getForClientDisplay();
            String text = transcription.getTokenizedText();
            if (text == null || text.isEmpty()) text = transcription.getText();
            String info = transcription.getTimingInfo();
            if (response.getTranscriptionResult().getTranscriptionCompleted())
                return new AsrData(text, info, true);
            else
                return new AsrData(text, info, false);
        };

        return () -> {
            SecCloudRecognizer acquireRecognizer = pool.get();
            // Wraps the pooled recognizer so that listeners receive converted SttData. The
            // overrides below link the recognizer's audio reader into SyncData results before
            // passing them on.
            return new SttRecognizerConverter<Asr2Response, SttData>(acquireRecognizer, converter) {
                @Override
                public void setStreamingASRResponseListener(Consumer<SttData> consumer) {
                    super.setStreamingASRResponseListener((SttData data) -> {
                        if (data instanceof SyncData)
                            ((SyncData) data).linkAudioReader(acquireRecognizer.mAudioReader);
                        consumer.accept(data);
                    });
                }

                @Override
                public void setFinalASRResponseListener(Consumer<SttData> consumer) {
                    super.setFinalASRResponseListener((SttData data) -> {
                        if (data instanceof SyncData)
                            ((SyncData) data).linkAudioReader(acquireRecognizer.mAudioReader);
                        consumer.accept(data);
                    });
                }
            };
        };
    }

    public static Supplier<ISttRecognizer<String>> getStringFactory(Supplier<ManagedChannel> channel, Locale locale) {
        return getStringFactory(channel, new RecognizerConfig.Builder().setLocale(locale).build());
    }

    public static Supplier<ISttRecognizer<String>> getStringFactory(Supplier<ManagedChannel> channel, RecognizerConfig config) {
        ObjectPool<SecCloudRecognizer> pool = new ObjectPool<>(() -> new SecCloudRecognizer(channel, config),
                ISttRecognizer::isIdle,
                recognizer -> recognizer.init(config.getLocale()),
                recognizer -> {}, 5_000L);

        // Keeps only the plain display text and drops the timing info and completion flag, so
        // final and partial results look alike to the caller.
        Function<Asr2Response, String> converter = response -> response
                .getTranscriptionResult()
                .getFormattedTranscription()
                .getForClientDisplay()
                .getText();

        return () -> new SttRecognizerConverter<>(pool.get(), converter);
    }
}
