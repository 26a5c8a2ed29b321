package com.samsung.dict.stub;

import com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory;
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
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the speech server that SecCloudRecognizer and SecDictationService call: the
 * dict.DictService Asr2Stream over TLS on loopback. Each stream takes an Init event, then
 * AudioData events (one Opus packet each for SAMSUNG_OPUS, little-endian 16-bit PCM for LINEAR16;
 * the client always asks for 16000 Hz) until one with end set. Debian's pocketsphinx_continuous
 * recognises the audio: a partial TranscriptionResult after each further second of audio, the
 * final one (transcriptionCompleted) after the end event, then the call is completed. An
 * AbortSession event completes the call with no result.
 * The text goes to formattedTranscription.forClientDisplay.text; its timingInfo holds one
 * "start_to_end" per word in 10 ms frames.
 */
public class SpeechServer extends DictServiceGrpc.DictServiceImplBase {
    private static final int RATE = 16000;
    /** Bytes of 16-bit PCM between two partial results: one second. */
    private static final int PARTIAL_BYTES = RATE * 2;

    /**
     * Starts the server on the loopback address that -Dstub.address names; the client always dials port 443.
     */
    public static Server start(int port) throws Exception {
        return NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getByName(System.getProperty("stub.address")), port))
                .sslContext(SpeechServerTls.serverContext())
                .addService(new SpeechServer())
                .build()
                .start();
    }

    @Override
    public StreamObserver<Asr2Request> asr2Stream(StreamObserver<Asr2Response> responses) {
        return new Session(responses);
    }

    /**
     * One Asr2Stream call. Recognition runs on a thread of its own, which also sends every
     * response, so responses leave in order and never from two threads at once.
     */
    private static class Session implements StreamObserver<Asr2Request> {
        private final StreamObserver<Asr2Response> mResponses;
        private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
        private final ByteArrayOutputStream mPcm = new ByteArrayOutputStream();
        private OpusDecoder mOpus;
        private int mNextPartial = PARTIAL_BYTES;
        private boolean mDone;

        Session(StreamObserver<Asr2Response> responses) {
            mResponses = responses;
        }

        @Override
        public synchronized void onNext(Asr2Request request) {
            if (mDone) return;
            switch (request.getTypeCase()) {
                case INITEVENT:
                    if (request.getInitEvent().getSpeechToText().getAudioParams().getCodec() == AudioCodec.SAMSUNG_OPUS) {
                        try {
                            mOpus = new OpusDecoder(RATE, 1);
                        } catch (OpusException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    break;
                case AUDIODATAEVENT:
                    Asr2Request.AudioData audio = request.getAudioDataEvent();
                    append(audio.getAudioData().toByteArray());
                    if (audio.getEnd()) {
                        finish(true);
                    } else if (mPcm.size() >= mNextPartial) {
                        mNextPartial = mPcm.size() + PARTIAL_BYTES;
                        byte[] pcm = mPcm.toByteArray();
                        mWorker.execute(() -> mResponses.onNext(recognize(pcm, false)));
                    }
                    break;
                case ABORTSESSIONEVENT:
                    finish(false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public synchronized void onError(Throwable t) {
            mDone = true;
            mWorker.shutdownNow();
        }

        @Override
        public synchronized void onCompleted() {
            if (!mDone) finish(true);
        }

        private void append(byte[] data) {
            if (data.length == 0) return;
            if (mOpus == null) {
                mPcm.write(data, 0, data.length);
                return;
            }
            // 120 ms is the longest an Opus packet can last.
            short[] pcm = new short[RATE * 120 / 1000];
            try {
                int n = mOpus.decode(data, 0, data.length, pcm, 0, pcm.length, false);
                for (int i = 0; i < n; i++) {
                    mPcm.write(pcm[i]);
                    mPcm.write(pcm[i] >> 8);
                }
            } catch (OpusException e) {
                throw new IllegalArgumentException("Opus packet of " + data.length + " bytes: " + e.getMessage(), e);
            }
        }

        private void finish(boolean recognize) {
            mDone = true;
            byte[] pcm = mPcm.toByteArray();
            mWorker.execute(() -> {
                try {
                    if (recognize) mResponses.onNext(recognize(pcm, true));
                    mResponses.onCompleted();
                } catch (RuntimeException e) {
                    mResponses.onError(Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
                }
            });
            mWorker.shutdown();
        }
    }

    /**
     * What pocketsphinx (through the on-device stand-in) hears in the PCM, as one TranscriptionResult.
     */
    static Asr2Response recognize(byte[] pcm, boolean completed) {
        SttData heard;
        try {
            heard = OnDeviceSttRecognizerFactory.recognize(pcm);
        } catch (IOException e) {
            throw new IllegalStateException("pocketsphinx_continuous: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            heard = SttData.create("", "", true);
        }
        FormattedTranscription.Transcription display = FormattedTranscription.Transcription.newBuilder()
                .setText(heard.getText())
                .setTimingInfo(heard.getTimingInfo())
                .build();
        return Asr2Response.newBuilder()
                .setTranscriptionResult(TranscriptionResult.newBuilder()
                        .setFormattedTranscription(FormattedTranscription.newBuilder().setForClientDisplay(display))
                        .setTranscriptionCompleted(completed))
                .build();
    }
}
