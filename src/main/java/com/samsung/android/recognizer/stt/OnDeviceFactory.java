/*
 * Builds on-device recognition requests. get pairs the audio reader with a recognizer supplier
 * from OnDeviceSttRecognizerFactory and with a reducer that merges successive results. The
 * supplier is set up with a language-pack manager and a dictation folder, both keyed by the
 * language tag of the config's locale.
 */
package com.samsung.android.recognizer.stt;

import android.content.Context;

import com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory;
import com.samsung.android.recognizer.ondevice.stt.func.LangPackServiceManager;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.IRequest;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.GlobalConstant;
import com.samsung.phoebus.utils.PhLog;

import java.nio.file.Paths;
import java.util.Locale;
import java.util.function.BinaryOperator;
import java.util.function.Supplier;

class OnDeviceFactory extends FactoryMethod {
    private final static String TAG = "OnDeviceFactory";
    private final RecognizerConfig mConfig;

    public OnDeviceFactory(RecognizerConfig config) {
        this.mConfig = config;
    }

        public Supplier<? extends ISttRecognizer<SttData>> getFactory() {
            Context context = GlobalConstant.getGlobalContext();
            Locale locale = mConfig.getLocale();

            // The folder is the app's files directory plus /dictation/ and the tag; for example,
            // en-US gives <files>/dictation/en-US.
            return OnDeviceSttRecognizerFactory.getFactory(
                    new LangPackServiceManager(context, locale.toLanguageTag()),
                    Paths.get(context.getFilesDir().toString() + "/dictation/" + locale.toLanguageTag()));
        }

    private BinaryOperator<SttData> getReducer() {
        return (data1, data2) -> {
            if (data2 == null) {
                return data1;
            }
            String mergeText = data1.getText() + " " + data2.getText();
            String mergeTiming = data1.getTimingInfo() + " " + data2.getTimingInfo();
            // The merged flag comes from the second part alone. "hi" (last) plus "there" (not
            // last) gives "hi there", not last, and the reverse order gives last. A null second
            // part returns the first part unchanged.
            boolean isLast = data2.isLast();
            SttData newData = SttData.create(mergeText, mergeTiming, isLast);
            PhLog.secure(TAG, "reducer : isLast : " + isLast + " / " + data1 + " + " + data2 + " = " + newData);
            return newData;
        };
    }

    @Override public IRequest<? extends SttData> get(AudioReader reader) {
        return IRequest.of(reader, getFactory(), getReducer());
    }
}
