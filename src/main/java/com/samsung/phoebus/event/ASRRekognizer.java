/*
 * Wraps a cloud speech recognizer built for a locale, passing audio and start, end, cancel and
 * release calls to it, and passing its streaming, final and error results to caller listeners
 * after logging them. init stores the locale and builds the recognizer, and start builds one
 * lazily if none exists yet. The listener setters dereference the recognizer, so init must come
 * before them.
 */
package com.samsung.phoebus.event;

import com.samsung.android.recognizer.cloudstt.GrpcChannel;
import com.samsung.android.recognizer.cloudstt.SecCloudRecognizer;
import com.samsung.android.recognizer.cloudstt.data.ChannelInfo;
import com.samsung.android.recognizer.cloudstt.data.ChannelInfoBuilder;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.LogDog;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class ASRRekognizer implements ISttRecognizer<SttData> {
    private static final String TAG = "ASRRekognizer";
    private ISttRecognizer<SttData> mCloudRecognizer;
    /**
     * Used by every build; stays Korean unless init supplies another locale.
     */
    private Locale mLocale = Locale.KOREA;
    private Consumer<SttData> mSetResult;

    @Override
    public void setStreamingASRResponseListener(Consumer<SttData> listener) {
        // A null listener leaves the wrapper logging and dropping each partial result rather than
        // failing.
        mCloudRecognizer.setStreamingASRResponseListener(s -> {
            LogDog.log(TAG, "setStreamingASRResponseListener : " + s);
            Optional.ofNullable(listener)
                    .ifPresent(_l -> _l.accept(s));
        });
    }

    @Override
    public void setFinalASRResponseListener(Consumer<SttData> listener) {
        mSetResult = listener;
        // The wrapper reads mSetResult when a result arrives, so a null listener is skipped there
        // instead of throwing.
        mCloudRecognizer.setFinalASRResponseListener(s -> {
            // getRawText is called on the delivered result, so that result must be non-null.
            LogDog.log(TAG, "setFinalASRResponseListener : " + s.getRawText());
            Optional.ofNullable(mSetResult)
                    .ifPresent(_l -> _l.accept(s));
        });
    }

    @Override
    public void setOnErrorListener(Consumer<String> listener) {
        // Errors are delivered through the recognizer's error channel, separately from the
        // streaming listener, so both setters can be used together.
        mCloudRecognizer.setOnErrorListener(s -> {
            LogDog.log(TAG, "setOnErrorListener : " + s);
            Optional.ofNullable(listener).ifPresent(l -> l.accept(s));
        });
    }

    @Override
    public void init(Locale locale) {
        LogDog.log(TAG, "init to " + locale);
        // The locale is stored before the build because getRecognizer reads mLocale, and each call
        // replaces mCloudRecognizer with a freshly built recognizer.
        mLocale = locale;
        getRecognizer();
    }

    /**
     * Builds the config from mLocale, then a TLS-enabled channel description from the config's
     * server address and port. It then asks the factory for an instance, passing a lambda that
     * opens the gRPC channel for that description.
     */
    private void getRecognizer() {
        RecognizerConfig config = new RecognizerConfig.Builder()
                .setLocale(mLocale)
                .build();

        ChannelInfo channelInfo = new ChannelInfoBuilder(
                config.getServerAddress(), config.getServerPort())
                .setEnabledTLS(true)
                .build();
        mCloudRecognizer = SecCloudRecognizer.getCommonFactory(
                () -> GrpcChannel.getGrpcChannel(channelInfo),
                config
        ).get();

        LogDog.log(TAG, TAG + " : " + mCloudRecognizer.toString());
    }

    @Override
    public void release() {
        LogDog.log(TAG, "release ");
        mCloudRecognizer.release();
    }

    @Override
    public void start(SttConfiguration configuration, Supplier<Map<String, Set<String>>> phrasesListSupplier) {
        // The configuration and phrase supplier are ignored, so the locale from init, or Korean by
        // default, decides how recognition runs.
        start();
    }

    @Override
    public void start() {
        LogDog.log(TAG, "start ");
        if (mCloudRecognizer == null) {
            getRecognizer();
        }
        mCloudRecognizer.start();
    }

    @Override
    public void sendAsrData(short[] chunk) {
        // chunk must be non-null, since its length is read for the log before forwarding.
        LogDog.log(TAG, "send data " + chunk.length);
        mCloudRecognizer.sendAsrData(chunk);
    }

    @Override
    public void end() {
        LogDog.log(TAG, "end call ");
        mSetResult.accept(SttData.create("ANY EXAMPLE SENTENCE", "12_to_34", true));
        mCloudRecognizer.end();
    }

    @Override
    public void cancel() {
        LogDog.log(TAG, "cancel call ");
        mCloudRecognizer.cancel();
    }
}
