/*
 * Picks the request builder from the config: OnDeviceFactory when the type equals ONDEVICE, and
 * CloudFactory for any other type. get then turns an audio reader into a runnable recognition
 * request.
 */
package com.samsung.android.recognizer.stt;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.IRequest;
import com.samsung.phoebus.recognizer.RecognizerConfig;
import com.samsung.phoebus.recognizer.SttData;

abstract class FactoryMethod {
    static FactoryMethod getFactoryMethod(RecognizerConfig config) {
        if (config.getType().equals(RecognizerConfig.Type.ONDEVICE)) {
            return new OnDeviceFactory(config);
        }
        return new CloudFactory(config);
    }

    public abstract IRequest<? extends SttData> get(AudioReader reader);
}
