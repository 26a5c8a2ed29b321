/*
 * Stand-in for the on-device recogniser's
 * com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory. The on-device engine
 * is a part of the watch's firmware and is not here, so each recogniser it supplies reports that
 * through its error listener when started and produces no text.
 */
package com.samsung.android.recognizer.ondevice.stt;

import com.samsung.android.recognizer.ondevice.stt.func.LangPackServiceManager;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.recognizer.SttErrorCode;

import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class OnDeviceSttRecognizerFactory {
    private OnDeviceSttRecognizerFactory() {
    }

    public static Supplier<ISttRecognizer<SttData>> getFactory(LangPackServiceManager langPack, Path langPackDir) {
        return () -> new Recognizer(langPack.getLanguage(), langPackDir);
    }

    private static class Recognizer implements ISttRecognizer<SttData> {
        private final String mLanguage;
        private final Path mLangPackDir;
        private Consumer<String> mErrorListener = error -> { };
        private SttErrorCode mErrorCode = SttErrorCode.NOT_SET;

        Recognizer(String language, Path langPackDir) {
            mLanguage = language;
            mLangPackDir = langPackDir;
        }

        @Override
        public void init(Locale locale) {
        }

        @Override
        public void release() {
        }

        @Override
        public SttErrorCode getErrorCode() {
            return mErrorCode;
        }

        @Override
        public void start(SttConfiguration configuration, Supplier<Map<String, Set<String>>> dispatcherInfoSupplier) {
            mErrorCode = SttErrorCode.NOT_INITIALIZED;
            mErrorListener.accept("No on-device engine for " + mLanguage + " (language pack " + mLangPackDir + ")");
        }

        @Override
        public void sendAsrData(short[] data) {
        }

        @Override
        public void setStreamingASRResponseListener(Consumer<SttData> listener) {
        }

        @Override
        public void setFinalASRResponseListener(Consumer<SttData> listener) {
        }

        @Override
        public void setOnErrorListener(Consumer<String> listener) {
            mErrorListener = listener;
        }

        @Override
        public void end() {
        }

        @Override
        public void cancel() {
        }
    }
}
