/*
 * Passes through to SecCloudStt's pooled factory for a channel and locale.
 */
package com.samsung.android.recognizer.cloudstt;

import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.SttData;

import io.grpc.ManagedChannel;

import java.util.Locale;
import java.util.function.Supplier;

@Deprecated
public class SecCloudSttFactory {

    @Deprecated
    public static Supplier<ISttRecognizer<SttData>> getFactory(Supplier<ManagedChannel> channel, Locale locale) {
        return SecCloudStt.getFactory(channel, locale);
    }
}
