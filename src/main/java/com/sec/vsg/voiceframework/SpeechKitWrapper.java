/*
 * getInstance lazily creates one shared SpeechKit after loading the native library, and is
 * synchronized so concurrent first calls create only one. If loading fails it returns null, and
 * the next call retries the load.
 */
package com.sec.vsg.voiceframework;

import com.sec.vsg.voiceframework.process.ProcessLOGS;

public class SpeechKitWrapper {
    private static SpeechKit uniqueInstance;

    private static final String TAG = SpeechKitWrapper.class.getSimpleName();

    /*
     * Not instantiable
     */
    private SpeechKitWrapper() {
    }

    public synchronized static SpeechKit getInstance() {
        if (uniqueInstance == null) {
        	if (SpeechKit.init() == 0)
        	{
        		uniqueInstance = new SpeechKit();
        	} else {
                ProcessLOGS.warn(TAG, "getInstance() : No Preprocess Library is exist");
        	}
        }
        return uniqueInstance;
    }

}
