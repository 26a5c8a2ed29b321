/*
 * Adapts SecDictationService to the ISttRecognizer<SttData> interface. Listeners are wrapped so
 * that each SyncData result has the attached audio reader linked before the caller sees it.
 * start() passes the stored locale to the service, audio shorts are converted to bytes before
 * sending, and idleness is read from the service's working flag. The static factory pools
 * instances on that flag and resets the locale on each reuse.
 */
package com.samsung.android.recognizer.cloudstt;

import com.samsung.android.recognizer.cloudstt.data.AsrData;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.ObjectPool;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.recognizer.SyncData;
import com.samsung.phoebus.utils.PhLog;
import com.samsung.phoebus.utils.audio.AudioUtils;

import io.grpc.ManagedChannel;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

@Deprecated
public class SecCloudStt implements ISttRecognizer<SttData> {

    private static final String TAG = "SecCloudStt";

    private final SecDictationService mDictationService;
    private Locale mLocale;
    /**
     * Set by attachAudioReader and linked into results when they are delivered.
     */
    private AudioReader reader;

    public SecCloudStt(Supplier<ManagedChannel> channel, Locale locale) {
        PhLog.i(TAG, "constructor :: " + locale.toLanguageTag());
        mLocale = locale;
        mDictationService = new SecDictationService(channel);
    }

    @Override
    public void setStreamingASRResponseListener(Consumer<SttData> consumer) {
        mDictationService.setStreamingASRResponseListener((AsrData data) -> {
            // reader is read when each result arrives, so a reader attached later still applies.
            if (data instanceof SyncData) data.linkAudioReader(reader);
            consumer.accept(data);
        });
    }

    @Override
    public void setFinalASRResponseListener(Consumer<SttData> consumer) {
        mDictationService.setFinalASRResponseListener((AsrData data) -> {
            if (data instanceof SyncData) data.linkAudioReader(reader);
            consumer.accept(data);
        });
    }

    @Override
    public void setOnErrorListener(Consumer<String> consumer) {
        mDictationService.setOnErrorListener(consumer);
    }

    @Override
    public void init(Locale locale) {
        PhLog.i(TAG, "init :: " + locale.toLanguageTag());
        // Only stored here; it takes effect at the next start().
        mLocale = locale;
    }

    @Override
    public void start() {
        // While a session is open, the service's start returns false without sending anything, and
        // that return value is discarded here.
        mDictationService.start(mLocale);
        PhLog.i(TAG, "started :: " + mDictationService.isWorking());
    }

    @Override
    public void start(SttConfiguration sttConfiguration, Supplier<Map<String, Set<String>>> supplier) {
        start();
    }

    @Override
    public void sendAsrData(short[] shorts) {
        // Null chunks are skipped. Other chunks are converted by AudioUtils.toBytes and sent as
        // one audio event each.
        if (shorts != null) mDictationService.sendAudio(AudioUtils.toBytes(shorts));
    }

    @Override
    public void end() {
        mDictationService.end();
        PhLog.i(TAG, "end :: " + mDictationService.isWorking());
    }

    public void active() {
        // Nothing to do in cloud recognizer
    }

    @Override
    public void release() {
        // Nothing to do
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isIdle() {
        // An instance reads as idle as soon as end() has run, because the service clears its flag
        // there rather than waiting for the server.
        return !mDictationService.isWorking();
    }

    @Override
    public AudioReader attachAudioReader(AudioReader audioReader) {
        reader = audioReader;
        return audioReader;
    }

    public static Supplier<ISttRecognizer<SttData>> getFactory(Supplier<ManagedChannel> channel, Locale locale) {
        // Pooled instances idle past 5000 ms are dropped, and each reuse resets the instance to
        // the locale captured here.
        return new ObjectPool<>(() -> new SecCloudStt(channel, locale),
                ISttRecognizer::isIdle,
                recognizer -> recognizer.init(locale),
                recognizer -> {}, 5_000L);
    }
}
