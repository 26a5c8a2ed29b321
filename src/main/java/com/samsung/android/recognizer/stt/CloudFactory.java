/*
 * Builds server recognition requests. get pairs the audio reader with a supplier of
 * SecCloudRecognizer and with a reducer that merges successive results. The supplier opens a gRPC
 * channel, with TLS turned on, to the server address and port from the config.
 */
package com.samsung.android.recognizer.stt;

import com.samsung.android.recognizer.cloudstt.GrpcChannel;
import com.samsung.android.recognizer.cloudstt.SecCloudRecognizer;
import com.samsung.android.recognizer.cloudstt.data.ChannelInfoBuilder;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.IRequest;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.PhLog;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

class CloudFactory extends FactoryMethod {
    private final static String TAG = "CloudFactory";
    private final RecognizerConfig mConfig;

    public CloudFactory(RecognizerConfig config) {
        this.mConfig = config;
    }

        /**
         * The channel is built inside the lambda, so it is requested only when the supplier is
         * called, not when getFactory runs.
         */
        public Supplier<? extends ISttRecognizer<SttData>> getFactory() {
            return SecCloudRecognizer.getCommonFactory(
                    () -> GrpcChannel.getGrpcChannel(new ChannelInfoBuilder(mConfig.getServerAddress(), mConfig.getServerPort())
                        .setEnabledTLS(true)
                        .build()), mConfig);
        }

    private BinaryOperator<SttData> getReducer() {
        // A null second part returns the first unchanged. Example: "hello" (0_to_5, not last) plus
        // "world" (6_to_9, last) gives "hello world" with "0_to_5 6_to_9", not last.
        return (data1, data2) -> {
            if (data2 == null) {
                return data1;
            }
            String mergeText = data1.getText() + " " + data2.getText();
            String mergeTiming = data1.getTimingInfo() + " " + data2.getTimingInfo();
            // The merged result is last only when both parts are last, unlike the on-device
            // reducer, which takes the second part's flag alone.
            boolean isLast = (data2.isLast() && data1.isLast()) ? true : false;
            SttData newData = SttData.create(mergeText, mergeTiming, isLast);
            PhLog.secure(TAG, "reducer : isLast : " + isLast + " / " + data1 + " + " + data2 + " = " + newData);
            return newData;
        };
    }

    @Override public IRequest<? extends SttData> get(AudioReader reader) {
        return IRequest.of(reader, getFactory(), getReducer());
    }
}
