/*
 * End-point detector: started with a locale, fed JSON strings, then ended; getLogs defaults to an
 * empty Bundle.
 */
package com.samsung.phoebus.recognizer;

import android.os.Bundle;

import java.util.Locale;

public interface INlEpd {
    boolean start(Locale locale);

    void process(String jsonData);

    void end();

    // report
    default Bundle getLogs(){
        return new Bundle();
    };
}
