/*
 * Callback pair fired when a tone of a given integer type starts and when it stops.
 */
package com.samsung.android.wear.samsungvoiceinput.tone;

public interface IToneListener {
    void onStarted(int toneType);
    void onStopped(int toneType);
}
