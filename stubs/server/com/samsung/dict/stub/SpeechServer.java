package com.samsung.dict.stub;

import com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory;
import com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory.Pocketsphinx;
import com.samsung.dict.asr2.Asr2Request;
import com.samsung.dict.asr2.Asr2Response;
import com.samsung.dict.asr2.TranscriptionResult;
import com.samsung.dict.asr2.TranscriptionResult.FormattedTranscription;
import com.samsung.dict.codec.AudioCodec;
import com.samsung.dict.service.DictServiceGrpc;
import com.samsung.phoebus.recognizer.SttData;

import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusException;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Stands in for the speech server that SecCloudRecognizer and SecDictationService call: the
 * dict.DictService Asr2Stream over TLS on loopback. Each stream takes an Init event, then
 * AudioData events (one Opus packet each for SAMSUNG_OPUS, little-endian 16-bit PCM for LINEAR16;
 * the client always asks for 16000 Hz) until one with end set. Debian's pocketsphinx_continuous
 * (through the on-device stand-in) recognises the audio: one run a call, fed as the audio arrives,
 * gives the final TranscriptionResult (transcriptionCompleted) as soon as it has read the audio
 * after the end event, then the call is completed; meanwhile, after each further second of audio,
 * a run over all of it so far gives a partial one, unless the previous such run is still going.
 * With the Init's profanityFilter set, the words of OFFENSIVE show as their first letter and
 * asterisks. An AbortSession event completes the call with no result.
 * The text goes to formattedTranscription.forClientDisplay.text; its timingInfo holds one
 * "start_to_end" per word in 10 ms frames.
 */
public class SpeechServer extends DictServiceGrpc.DictServiceImplBase {
    private static final int RATE = 16000;
    /** Bytes of 16-bit PCM between two partial results: one second. */
    private static final int PARTIAL_BYTES = RATE * 2;
    private static final Pattern OFFENSIVE = Pattern.compile("\\b(damn|hell|crap|stupid|idiot)\\b");

    /**
     * Starts the server on the loopback address that -Dstub.address names; the client always dials port 443.
     * The interceptors see each call, as a test's view of what the server sends.
     */
    public static Server start(int port, ServerInterceptor... interceptors) throws Exception {
        return NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getByName(System.getProperty("stub.address")), port))
                .sslContext(SpeechServerTls.serverContext())
                .addService(ServerInterceptors.intercept(new SpeechServer(), interceptors))
                .build()
                .start();
    }

    @Override
    public StreamObserver<Asr2Request> asr2Stream(StreamObserver<Asr2Response> responses) {
        return new Session(responses);
    }

    /**
     * One Asr2Stream call. gRPC hands the requests over one at a time; the responses leave under
     * the session's lock, from the request thread or the partials' thread, and none after the call
     * is completed.
     */
    private static class Session implements StreamObserver<Asr2Request> {
        private final StreamObserver<Asr2Response> mResponses;
        private Pocketsphinx mRecognizer;
        private final ByteArrayOutputStream mPcm = new ByteArrayOutputStream();
        private final ExecutorService mPartials = Executors.newSingleThreadExecutor();
        private final AtomicBoolean mPartialRunning = new AtomicBoolean();
        private OpusDecoder mOpus;
        private boolean mMask;
        private boolean mEnded;
        private boolean mCompleted;

        Session(StreamObserver<Asr2Response> responses) {
            mResponses = responses;
        }

        @Override
        public void onNext(Asr2Request request) {
            if (mEnded) return;
            try {
                switch (request.getTypeCase()) {
                    case INITEVENT:
                        Asr2Request.Init init = request.getInitEvent();
                        if (init.getSpeechToText().getAudioParams().getCodec() == AudioCodec.SAMSUNG_OPUS) {
                            mOpus = new OpusDecoder(RATE, 1);
                        }
                        mMask = init.getProfanityFilter();
                        mRecognizer = new Pocketsphinx();
                        break;
                    case AUDIODATAEVENT:
                        append(request.getAudioDataEvent().getAudioData().toByteArray());
                        if (request.getAudioDataEvent().getEnd()) finish();
                        break;
                    case ABORTSESSIONEVENT:
                        end();
                        respond(null, true);
                        break;
                    default:
                        break;
                }
            } catch (IOException | OpusException | InterruptedException e) {
                fail(e);
            }
        }

        @Override
        public void onError(Throwable t) {
            end();
            synchronized (this) {
                mCompleted = true;
            }
        }

        @Override
        public void onCompleted() {
            if (mEnded) return;
            try {
                finish();
            } catch (IOException | InterruptedException e) {
                fail(e);
            }
        }

        private synchronized void fail(Exception e) {
            end();
            if (!mCompleted) mResponses.onError(Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
            mCompleted = true;
        }

        private void end() {
            mEnded = true;
            mPartials.shutdownNow();
            if (mRecognizer != null) mRecognizer.cancel();
        }

        private void append(byte[] data) throws IOException, OpusException {
            if (data.length == 0) return;
            if (mOpus != null) {
                // 120 ms is the longest an Opus packet can last.
                short[] pcm = new short[RATE * 120 / 1000];
                int n = mOpus.decode(data, 0, data.length, pcm, 0, pcm.length, false);
                data = new byte[n * 2];
                ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(pcm, 0, n);
            }
            mRecognizer.write(data, data.length);
            mPcm.write(data);
            if (mPcm.size() / PARTIAL_BYTES > (mPcm.size() - data.length) / PARTIAL_BYTES && mPartialRunning.compareAndSet(false, true)) {
                byte[] pcm = mPcm.toByteArray();
                mPartials.execute(() -> {
                    try {
                        respond(OnDeviceSttRecognizerFactory.recognize(pcm), false);
                    } catch (IOException | InterruptedException e) {
                        // no partial this time
                    } finally {
                        mPartialRunning.set(false);
                    }
                });
            }
        }

        private void finish() throws IOException, InterruptedException {
            mEnded = true;
            mPartials.shutdown();
            respond(mRecognizer.finish(), true);
        }

        /** Sends what was heard, if anything, as one TranscriptionResult; completes the call when asked. */
        private synchronized void respond(SttData heard, boolean completed) {
            if (mCompleted) return;
            if (heard != null) {
                String text = mMask ? OFFENSIVE.matcher(heard.getText())
                        .replaceAll(word -> word.group().charAt(0) + "*".repeat(word.group().length() - 1)) : heard.getText();
                FormattedTranscription.Transcription display = FormattedTranscription.Transcription.newBuilder()
                        .setText(text)
                        .setTimingInfo(heard.getTimingInfo())
                        .build();
                mResponses.onNext(Asr2Response.newBuilder()
                        .setTranscriptionResult(TranscriptionResult.newBuilder()
                                .setFormattedTranscription(FormattedTranscription.newBuilder().setForClientDisplay(display))
                                .setTranscriptionCompleted(completed))
                        .build());
            }
            if (completed) {
                mCompleted = true;
                mResponses.onCompleted();
            }
        }
    }
}
