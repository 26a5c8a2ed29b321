/*
 * Stand-in for the on-device recogniser's
 * com.samsung.android.recognizer.ondevice.stt.func.LangPackServiceManager, the client of the
 * firmware service that installs language packs; here it only names the language asked for.
 */
package com.samsung.android.recognizer.ondevice.stt.func;

import android.content.Context;

public class LangPackServiceManager {
    private final String mLanguage;

    public LangPackServiceManager(Context context, String language) {
        mLanguage = language;
    }

    public String getLanguage() {
        return mLanguage;
    }
}
