/*
 * Runs one gRPC dictation stream at a time over a supplied channel, sending LINEAR16 audio and
 * turning transcription responses into AsrData for partial and final listeners. start() opens the
 * stream and sends the init metadata, sendAudio() streams byte chunks, and end() sends the end
 * event. The mIsWorking flag guards these calls: start() sets it and end() clears it at once. A
 * new session can therefore start before the server has delivered the last one's final result, and
 * the responses of every stream go to the same observer and listeners.
 */
package com.samsung.android.recognizer.cloudstt;

import com.samsung.android.recognizer.cloudstt.data.AsrData;
import com.samsung.dict.asr2.Asr2Request;
import com.samsung.dict.asr2.Asr2Response;
import com.samsung.dict.codec.AudioCodec;
import com.samsung.dict.service.DictServiceGrpc;
import com.samsung.phoebus.utils.PhLog;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

@Deprecated
public class SecDictationService {

    private static final String TAG = "SecDictationService";
    /**
     * Ramp code sent in every init request, since start() takes no other.
     */
    public static final String DEFAULT_SERVER_RAMPCODE = "mobile";

    /**
     * Request side of the stream opened by the latest start(). sendRequest writes to it, so
     * start() must run first.
     */
    private StreamObserver<Asr2Request> mStream;

    private boolean mIsWorking = false;
    private final DictServiceGrpc.DictServiceStub mStub;
    private final ManagedChannel mChannel;

    private Consumer<AsrData> mFinalListener;
    private Consumer<AsrData> mPartialListener;
    private Consumer<String> mErrorListener;

    public SecDictationService(Supplier<ManagedChannel> channel) {
        mChannel = channel.get();
        // No call credentials are attached, so requests carry no service-id header.
        mStub = DictServiceGrpc.newStub(mChannel);
        PhLog.d(TAG, "constructor :: " + mChannel + ", " + mStub);
    }

    private StreamObserver mResponseObserver = new StreamObserver<Asr2Response>() {
        @Override
        public void onNext(Asr2Response asr2Response) {
            PhLog.d(TAG, "onNext :: " + asr2Response);

            // Only transcription results are forwarded. The completed flag selects the final
            // listener, and a null listener drops the data.
            if (asr2Response.getTypeCase() == Asr2Response.TypeCase.TRANSCRIPTIONRESULT) {
                String text = asr2Response.getTranscriptionResult().getFormattedTranscription().getForClientDisplay().getText();
                String info = asr2Response.getTranscriptionResult().getFormattedTranscription().getForClientDisplay().getTimingInfo();
                if (asr2Response.getTranscriptionResult().getTranscriptionCompleted()) {
                    AsrData data = new AsrData(text, info, true);
                    Optional.ofNullable(mFinalListener).ifPresent(consumer -> consumer.accept(data));
                } else {
                    AsrData data = new AsrData(text, info, false);
                    Optional.ofNullable(mPartialListener).ifPresent(consumer -> consumer.accept(data));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors reach the listener as message text only. The working flag is not touched
            // here; only end() clears it.
            PhLog.e(TAG, "onError :: " + throwable.getMessage());
            throwable.printStackTrace();
            Optional.ofNullable(mErrorListener).ifPresent(consumer -> consumer.accept(throwable.getMessage()));
        }

        @Override
        public void onCompleted() {
            PhLog.e(TAG, "onCompleted :: ");
        }
    };

    public void setStreamingASRResponseListener(Consumer<AsrData> listener) {
        mPartialListener = listener;
    }

    public void setFinalASRResponseListener(Consumer<AsrData> listener) {
        mFinalListener = listener;
    }

    public void setOnErrorListener(Consumer<String> consumer) {
        mErrorListener = consumer;
    }

    public void prepare() {
        PhLog.d(TAG, "prepare");
        // getState(true) asks an idle channel to start connecting before the first stream is
        // opened.
        mChannel.getState(true);
    }

    public boolean isWorking() {
        return mIsWorking;
    }

    public boolean start(Locale locale) {
        PhLog.d(TAG, "start :: " + locale + ", " + mIsWorking);
        // Returns false without sending anything while a session is open, and true otherwise.
        if (mIsWorking) return false;
        mIsWorking = true;
        mStream = mStub.asr2Stream(mResponseObserver);
        PhLog.d(TAG, "start :: " + mStream);
        // The init request goes first, with the default ramp code, the LINEAR16 codec and the
        // fixed value 16000.
        sendRequest(RequestCreator.createAsr2Meta(locale, DEFAULT_SERVER_RAMPCODE, AudioCodec.LINEAR16, 16000));
        return mIsWorking;
    }

    public void sendAudio(byte[] audio) {
        // Sending before start() or after end() throws IllegalAccessError, an Error that catch
        // (Exception) does not catch.
        if (!mIsWorking) throw new IllegalAccessError("Can not send audio, Service is NOT working, start first");
        sendRequest(RequestCreator.createAudioDataEvent(audio));
    }

    public boolean end() {
        PhLog.d(TAG, "end :: ");
        sendRequest(RequestCreator.createEndEvent());
        // Cleared right after the end event is sent, before any final result arrives.
        mIsWorking = false;
        return true;
    }

    private void sendRequest(Asr2Request request) {
        if (request.getTypeCase().equals(Asr2Request.TypeCase.INITEVENT)) PhLog.d(TAG, "sendRequest :: " + request);
        // getState(false) reads the channel state without triggering a connection.
        PhLog.d(TAG, "sendRequest :: " + request.getTypeCase() + ", ChannelState ::" + mChannel.getState(false));
        mStream.onNext(request);
    }
}
