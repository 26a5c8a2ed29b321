/*
 * Adapts a recognizer that produces T results into one that produces R results. The two result
 * listeners are wrapped so each result passes through the mapper before reaching the caller, while
 * lifecycle, audio and error calls go unchanged to the wrapped recognizer. Log lines carry this
 * instance's hash code so that init, start and release can be tied together.
 */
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

public class SttRecognizerConverter<T, R> implements ISttRecognizer<R> {

    private static final String TAG = "SttRecognizerConverter";
    private final ISttRecognizer<T> mRecognizer;
    private final Function<T, R> mMapper;

    public SttRecognizerConverter(ISttRecognizer<T> recognizer, Function<T, R> mapper) {
        mRecognizer = recognizer;
        mMapper = mapper;
        PhLog.i(TAG, "cons @" + this.hashCode());
    }

    @Override
    public void setStreamingASRResponseListener(Consumer<R> responseListener) {
        // The null check runs per result, so passing null still registers a wrapper with the inner
        // recognizer. Results are then dropped without the mapper being called.
        mRecognizer.setStreamingASRResponseListener(t -> Optional.ofNullable(responseListener).ifPresent(listener -> listener.accept(mMapper.apply(t))));
    }

    @Override
    public void setFinalASRResponseListener(Consumer<R> responseListener) {
        mRecognizer.setFinalASRResponseListener(t -> Optional.ofNullable(responseListener).ifPresent(listener -> listener.accept(mMapper.apply(t))));
    }

    @Override
    public void setOnErrorListener(Consumer<String> errorListener) {
        // Error messages are plain strings and need no mapping.
        mRecognizer.setOnErrorListener(errorListener);
    }

    @Override
    public void init(Locale locale) {
        PhLog.i(TAG, "init  @" + hashCode() + " : " + locale);
        mRecognizer.init(locale);
    }

    @Override
    public void release() {
        PhLog.i(TAG, "release  @" + hashCode());
        mRecognizer.release();
    }

    @Override
    public void start(SttConfiguration config, Supplier<Map<String, Set<String>>> slotTagsListSupplier) {
        // The configuration and slot tags are ignored, so this behaves like the no-argument
        // start().
        start();
    }

    @Override
    public void start() {
        PhLog.i(TAG, "start @" + hashCode());
        mRecognizer.start();
    }

    @Override
    public AudioReader attachAudioReader(AudioReader reader) {
        return mRecognizer.attachAudioReader(reader);
    }

    @Override
    public void sendAsrData(short[] asrData) {
        mRecognizer.sendAsrData(asrData);
    }

    @Override
    public void end() {
        mRecognizer.end();
    }

    @Override
    public void cancel() {
        mRecognizer.cancel();
    }

    @Override
    public boolean isIdle() {
        return mRecognizer.isIdle();
    }
}
