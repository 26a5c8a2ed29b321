package com.samsung.phoebus.recognizer;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.utils.PhLog;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Wraps a recognizer and maps each result from T to R; everything else is passed straight through.
 */
public class SttRecognizerConverter<T, R> implements ISttRecognizer<R> {

    private static final String TAG = "SttRecognizerConverter";
    private final ISttRecognizer<T> mOnDeviceSttRecognizer;
    private final Function<T, R> mMapper;

    public SttRecognizerConverter(ISttRecognizer<T> onDeviceSttRecognizer, Function<T, R> mapper) {
        mOnDeviceSttRecognizer = onDeviceSttRecognizer;
        mMapper = mapper;
        PhLog.i(TAG, "cons @" + this.hashCode());
    }

    @Override
    public void setStreamingASRResponseListener(Consumer<R> responseListener) {
        // The null check runs per result, so passing null installs a wrapper that drops results
        // rather than clearing the listener.
        mOnDeviceSttRecognizer.setStreamingASRResponseListener(t -> Optional.ofNullable(responseListener).ifPresent(listener -> listener.accept(mMapper.apply(t))));
    }

    @Override
    public void setFinalASRResponseListener(Consumer<R> responseListener) {
        mOnDeviceSttRecognizer.setFinalASRResponseListener(t -> Optional.ofNullable(responseListener).ifPresent(listener -> listener.accept(mMapper.apply(t))));
    }

    @Override
    public void setOnErrorListener(Consumer<String> errorListener) {
        mOnDeviceSttRecognizer.setOnErrorListener(errorListener);
    }

    @Override
    public void init(Locale locale) {
        PhLog.i(TAG, "init  @" + hashCode() + " : " + locale);
        mOnDeviceSttRecognizer.init(locale);
    }

    @Override
    public void release() {
        PhLog.i(TAG, "release  @" + hashCode());
        mOnDeviceSttRecognizer.release();
    }

    @Override
    public void start(SttConfiguration config, Supplier<Map<String, Set<String>>> slotTagsListSupplier) {
        start();
    }

    @Override
    public void start() {
        PhLog.i(TAG, "start @" + hashCode());
        mOnDeviceSttRecognizer.start();
    }

    @Override
    public AudioReader attachAudioReader(AudioReader reader) {
        return mOnDeviceSttRecognizer.attachAudioReader(reader);
    }

    @Override
    public void sendAsrData(short[] asrData) {
        mOnDeviceSttRecognizer.sendAsrData(asrData);
    }

    @Override
    public void end() {
        mOnDeviceSttRecognizer.end();
    }

    @Override
    public void cancel() {
        mOnDeviceSttRecognizer.cancel();
    }

    @Override
    public boolean isIdle() {
        return mOnDeviceSttRecognizer.isIdle();
    }
}
