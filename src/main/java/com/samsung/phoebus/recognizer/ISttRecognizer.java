/*
 * Contract for a streaming speech recognizer producing results of type T. The caller attaches
 * audio, starts it, pushes short samples, then ends or cancels it, and receives streaming, final
 * and error results through listeners. The defaults chain downward: start() calls the two-argument
 * start with nulls, and the three-argument start ignores the detector and calls the two-argument
 * one.
 */
package com.samsung.phoebus.recognizer;

import android.util.Log;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.utils.LogDog;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface ISttRecognizer<T> {

    void init(Locale locale);

    void release();

    // error accessor
    default SttErrorCode getErrorCode() {
        // NOT_SET is the default when an implementation tracks no error.
        return SttErrorCode.NOT_SET;
    }

    default long getRequestId() {
        return 0;
    }

    // lifecycle
    default void start() {
        LogDog.log(Log.DEBUG, "ISttRecognizer", "This method is not implemented.");
        // Implementations relying on this must accept a null configuration and supplier.
        start(null, null);
    }

    void start(SttConfiguration configuration, Supplier<Map<String, Set<String>>> dispatcherInfoSupplier);

    default void start(SttConfiguration configuration, Supplier<Map<String, Set<String>>> dispatcherInfoSupplier, INlEpd enableNlEpd) {
        LogDog.log(Log.DEBUG, "ISttRecognizer", "This method is not implemented.(SttConfiguration, dispatcherInfoSupplier, enableNlEpd)");
        // The INlEpd argument is dropped, so no end-point detection runs unless an implementation
        // overrides this.
        start(configuration, dispatcherInfoSupplier);
    }

    default boolean setCensorFilter(boolean value) {
        return false;
    }

    void sendAsrData(short[] data);

    void setStreamingASRResponseListener(Consumer<T> listener);

    // final result listener
    void setFinalASRResponseListener(Consumer<T> listener);

    void setOnErrorListener(Consumer<String> listener);

    void end();

    void cancel();

    default boolean isIdle() {
        return true;
    }

    // Lets the recognizer wrap or replace the AudioReader it is fed from
    default AudioReader attachAudioReader(AudioReader reader) {
        // Returns the given reader unchanged by default.
        return reader;
    }
}
