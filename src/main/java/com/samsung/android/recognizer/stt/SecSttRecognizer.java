/*
 * Offers speech recognition through a listener that receives Bundles. The constructor checks the
 * locale and picks a cloud or on-device FactoryMethod. start builds a request from it, runs the
 * request on the common pool and registers onChanged, which turns each result into a partial,
 * final or error Bundle. For file or stream input, a pump task cuts the stream into 640-byte
 * chunks on mAudioQueue, and the inner AudioReader hands those chunks to the request. The volatile
 * state field gates both start and the pump.
 */
package com.samsung.android.recognizer.stt;

import android.media.AudioFormat;
import android.os.Bundle;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;
import com.samsung.phoebus.recognizer.IRequest;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.PhLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Properties;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SecSttRecognizer {
    private static final String TAG = SecSttRecognizer.class.getSimpleName();
    private static final String ADDRESS_STG = "staging.speech-vendor.example";
    private static final String ADDRESS_PRD = "voice.speech-vendor.example";
    private static final String ADDRESS = "voice-west.speech-service.example";

    public static final String KEY_STRING_RESULT = "result";    // ASR result string
    public static final String KEY_STRING_TIMINGINFO = "timinginfo";    // ASR result timing info string
    public static final String KEY_STRING_ERROR = "error";      // Error string
    public static final String KEY_BOOLEAN_LAST = "final";      // Flag for final of utterance
    public static final String KEY_LOCALE_LOCALE = "locale";    // Locale for STT config value
    public static final String KEY_STRING_TYPE = "type";        // Type for STT config value
    public static final String TYPE_SERVER = "server";
    public static final String TYPE_ONDEVICE = "ondevice";
    public static final String TYPE_HYBRID = "hybrid";

    /**
     * The constructor matches against this list with Locale.equals, so a tag must match exactly;
     * "en" or "en-AU" falls back to the default config.
     */
    private static final List<Locale> SupportedLanguageList = Arrays.asList(
            Locale.forLanguageTag("en-US"),
            Locale.forLanguageTag("en-GB"),
            Locale.forLanguageTag("ko-KR"),
            Locale.forLanguageTag("es-ES"),
            Locale.forLanguageTag("es-US"),
            Locale.forLanguageTag("fr-FR"),
            Locale.forLanguageTag("it-IT"),
            Locale.forLanguageTag("pt-BR"),
            Locale.forLanguageTag("de-DE"),
            Locale.forLanguageTag("ru-RU"),
            Locale.forLanguageTag("zh-CN"),
            Locale.forLanguageTag("zh-HK"),
            Locale.forLanguageTag("zh-SG"),
            Locale.forLanguageTag("zh-TW"),
            Locale.forLanguageTag("ja-JP"));

    private AudioReader mAudioReader;
    private ISecSttRecognizerListener mListener;
    /**
     * Volatile because the pump task reads it on a pool thread while start, cancel, release and
     * the result handlers write it.
     */
    private volatile State mCurrentState = State.IDLE;
    private IRequest<? extends SttData> mRequest;
    private final RecognizerConfig mConfig;
    private final FactoryMethod mFactoryMethod;

    public SecSttRecognizer(RecognizerConfig config) {
        PhLog.i(TAG, "SecSttRecognizer :: " + config.toString());
        // An unsupported locale is logged and replaced by a default-built config, so the factory
        // choice uses that config, not the one passed in.
        if (SupportedLanguageList.contains(config.getLocale())) {
            mConfig = config;
        } else {
            PhLog.e(TAG, config.getLocale().toLanguageTag() + " is not supported.");
            mConfig = new RecognizerConfig.Builder().build();
        }
        mFactoryMethod = FactoryMethod.getFactoryMethod(mConfig);
        setCurrentState(State.PREPARE);
    }

    @Deprecated public SecSttRecognizer() {
        this(new RecognizerConfig.Builder().build());
    }

    /**
     * A missing locale key defaults to en-US. The type maps to ONDEVICE only for the exact string
     * "ondevice", so "hybrid" or any other value gives SERVER.
     */
    @Deprecated public SecSttRecognizer(Properties config) {
        this(new RecognizerConfig.Builder().setLocale(Locale.forLanguageTag(config.getProperty(KEY_LOCALE_LOCALE, Locale.US.toLanguageTag())))
                .setType(config.getProperty(KEY_STRING_TYPE, TYPE_SERVER).equals(TYPE_ONDEVICE) ? RecognizerConfig.Type.ONDEVICE : RecognizerConfig.Type.SERVER)
                .build());
    }

    void setCurrentState(State state) {
        PhLog.i(TAG, "setCurrentState from : " + mCurrentState + " to " + state);
        mCurrentState = state;
    }

    /**
     * Start ASR Recognition with file.
     *
     * @param listener  callback for result
     * @return true if recognition started, false if already recognizing or destroyed
     */
    public boolean start(File file, ISecSttRecognizerListener listener) throws FileNotFoundException {
        return start(new FileInputStream(file), listener);
    }

    /**
     * Start ASR Recognition with stream.
     *
     * @param listener  callback for result
     * @return true if recognition started, false if already recognizing or destroyed
     */
    public boolean start(InputStream stream, ISecSttRecognizerListener listener) {
        PhLog.i(TAG, "start");
        AudioReader audioReader = createAudioReader();
        // The pump starts once start() has set RECOGNIZING, else it may find PREPARE and stop at once.
        boolean started = start(audioReader, listener);
        if (started) {
            pushAudio(stream);
        }
        return started;
    }

    /**
     * Start ASR Recognition with audio reader.
     *
     * @param listener  callback for result
     * @return true if recognition started, false if already recognizing or destroyed
     */
    public boolean start(AudioReader audioReader, ISecSttRecognizerListener listener) {
        PhLog.i(TAG, "start");

        // IDLE passes through PREPARE and PREPARE goes on. RECOGNIZING and DESTROYED refuse the
        // call without touching the current request.
        switch (mCurrentState) {
            case IDLE:
                setCurrentState(State.PREPARE);
                break;
            case PREPARE:
                break;
            case RECOGNIZING:
                return false;
            case DESTROYED:
                return false;
        }

        // Wrapped so a null listener is tolerated and every Bundle is logged.
        this.mListener = new InternalListener(listener);
        setCurrentState(State.RECOGNIZING);
        mAudioQueue.clear();
        this.mAudioReader = audioReader;

        // An unfinished earlier request is cancelled before mRequest is overwritten, because
        // onChanged always reads whatever mRequest holds at that moment.
        if (mRequest != null && !mRequest.isFinished()) {
            PhLog.d(TAG, "cancel previous request " + mRequest);
            mRequest.cancel();
        }
        mRequest = mFactoryMethod.get(mAudioReader);
        mRequest.setObserver(this::onChanged);
        // Without an executor, runAsync uses the common ForkJoin pool, so start returns at once
        // and results arrive through onChanged.
        CompletableFuture.runAsync(mRequest::run);
        return true;
    }

    public void onChanged() {
        String error = mRequest.getErrorResult();
        PhLog.i(TAG, "onChanged, Got error? "+error);

        SttData onAsr = mRequest.getResult();
        // An error string or a missing result ends the session: the error Bundle goes out, and the
        // state passes through IDLE to DESTROYED via release. start then returns false while the
        // state stays DESTROYED. When only the result is missing, the error entry holds null.
        if (error != null || onAsr == null) {
            PhLog.e(TAG, "Recognizer got error : "+error);
            errorConsumer(error);
            release();
            return;
        }

        // A result is final only when it is marked last and the reader is closed. For stream
        // input, closed means the pump has closed the reader and the queue is empty. A result
        // marked last that arrives while chunks remain goes out as partial.
        boolean isLast = onAsr.isLast() && mAudioReader.isClosed();
        PhLog.d(TAG, "onChanged, isLast:"+isLast);
        PhLog.secure(TAG, "onChanged, onAsr:"+onAsr);

        if (isLast) {
            finalConsumer(onAsr);
        } else {
            partialConsumer(onAsr);
        }
    }

    /**
     * Backed by Arrays.asList: add or remove throws UnsupportedOperationException, and set changes
     * the shared list that the constructor checks against.
     */
    public static List<Locale> getSupportedLanguageList() {
        return SupportedLanguageList;
    }

    /**
     * Partial recognition result method.
     *
     * @param onAsr  intermediate recognition result
     */
    private void partialConsumer(SttData onAsr) {
        mListener.onResult(getAsrResult(onAsr, false));
    }

    /**
     * Final recognition result method.
     *
     * @param onAsr  final recognition result
     */
    private void finalConsumer(SttData onAsr) {
        mListener.onResult(getAsrResult(onAsr, true));
        setCurrentState(State.IDLE);
    }

    /**
     * Error recognition result method.
     *
     * @param error  error message
     */
    private void errorConsumer(String error) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING_ERROR, error);
        mListener.onResult(bundle);
        setCurrentState(State.IDLE);
    }

    private Bundle getAsrResult(SttData onAsr, boolean isFinal) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING_RESULT, onAsr.getText());
        bundle.putString(KEY_STRING_TIMINGINFO, onAsr.getTimingInfo());
        bundle.putBoolean(KEY_BOOLEAN_LAST, isFinal);
        return bundle;
    }

    /**
     * A reader over mAudioQueue. Each getChunk call polls one queued array and wraps it without
     * copying. When the queue is empty, getChunk returns null rather than waiting.
     */
    private AudioReader createAudioReader() {
        return new AudioReader() {
            boolean mClosed = false;

            @Override
                public int getReadBlockSize() {
                    return 0;
                }

            @Override
                public AudioChunk getChunk() {
                    if (!mAudioQueue.isEmpty()) {
                        return new AudioChunkBuilder().setByteAudio(mAudioQueue.poll()).build();
                    }
                    return null;
                }

            @Override
                public boolean isClosed() {
                    // Reports closed only after close has run and every queued chunk has been
                    // taken, so the tail of the audio is still read after the pump closes the
                    // reader.
                    return mClosed && mAudioQueue.isEmpty();
                }

            @Override
                public void close() {
                    mClosed = true;
                }

            @Override
                public int getBufferSize() {
                    return 0;
                }

            @Override
                public int getSource() {
                    return 0;
                }

            // Declares 16 kHz mono 16-bit PCM, the layout that pushed stream bytes must already
            // have; nothing here converts them.
            @Override
                public int getChannelConfig() {
                    return AudioFormat.CHANNEL_IN_MONO;
                }

            @Override
                public int getSampleRate() {
                    return 16000;
                }

            @Override
                public int getFormat() {
                    return AudioFormat.ENCODING_PCM_16BIT;
                }

            @Override
                public AudioReader clone() {
                    return null;
                }
        };
    }

    /**
     * Concurrent because the pump task offers chunks and the request's reader polls them on
     * different threads. The queue has no bound, so a stream read faster than it is consumed makes
     * it grow freely.
     */
    private final Queue<byte[]> mAudioQueue = new ConcurrentLinkedQueue<>();

    private void pushAudio(InputStream stream) {
        CompletableFuture.runAsync(() -> {
                int sizeRead = 0;
                try {
                // Runs until the end of the stream or until the state leaves RECOGNIZING, so
                // cancel or release stops the pump at its next pass; an IOException also ends it.
                while (sizeRead >= 0 && mCurrentState == State.RECOGNIZING) {
                // A fresh 640-byte buffer (one 20 ms Opus frame) each pass, because queued arrays are
                // handed over without copying; a short read is topped up until the buffer is full, so
                // only the end of the stream leaves a silent tail.
                byte[] buffer = new byte[640];
                sizeRead = stream.read(buffer);
                // Example: a first read of 200 bytes and a second of 440 fill all 640 bytes. If
                // the second read returns -1 instead, the chunk keeps 200 real bytes and 440
                // zeros, and the next pass ends the loop.
                for (int n; sizeRead > 0 && sizeRead < buffer.length
                        && (n = stream.read(buffer, sizeRead, buffer.length - sizeRead)) > 0; ) {
                sizeRead += n;
                }
                if (sizeRead > 0) {
                mAudioQueue.offer(buffer);
                } else {
                // Reached on a read of zero or -1. After -1, the loop still sleeps 100 ms before
                // its condition ends it and the reader is closed.
                try {
                Thread.sleep(100);
                } catch (InterruptedException e) {
                PhLog.e(TAG, "exception in pushAudio(sleep) :: " + e.getLocalizedMessage());
                }
                }
                }
                } catch (IOException e) {
                PhLog.e(TAG, "exception in pushAudio :: " + e.getLocalizedMessage());
                }
                // Closing the reader, at the end of the stream or after a read error, lets isClosed
                // turn true once the queue empties, which allows a final result.
                mAudioReader.close();
                });
    }

    /**
     * Cancels any current request and sets IDLE directly, skipping the logged transition. The pump
     * sees the change and closes the reader. Always returns true.
     */
    public boolean cancel() {
        PhLog.i(TAG, "cancel");
        Optional.ofNullable(mRequest).ifPresent(IRequest::cancel);
        mCurrentState = State.IDLE;
        return true;
    }

    public State getState() {
        return mCurrentState;
    }

    /**
     * Marks the state DESTROYED, which makes start return false and ends the pump's loop; a later
     * cancel resets the state to IDLE.
     */
    public void release() {
        PhLog.i(TAG, "release");
        mCurrentState = State.DESTROYED;
    }

    enum State {
        IDLE,
        PREPARE,
        RECOGNIZING,
        DESTROYED
    }

    /**
     * Receives every outcome as a Bundle: either result, timing info and final flag, or the error
     * key alone.
     */
    public interface ISecSttRecognizerListener {
        void onResult(Bundle bundle);
    }

    /**
     * Logs each Bundle and forwards it only when a listener was given.
     */
    private static class InternalListener implements ISecSttRecognizerListener {
        private final ISecSttRecognizerListener mListener;

        InternalListener(ISecSttRecognizerListener listener) {
            this.mListener = listener;
        }

        @Override public void onResult(Bundle bundle) {
            PhLog.i(TAG, "onResult : ");
            PhLog.secure(TAG, "onResult : " + bundle);
            Optional.ofNullable(mListener).ifPresent(l -> l.onResult(bundle));
        }
    }
}
