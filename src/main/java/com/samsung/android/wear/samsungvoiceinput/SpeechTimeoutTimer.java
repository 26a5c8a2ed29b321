/*
 * Counts down from Constants.MAX_TIMEOUT_MILLIS, ticking every Constants.TICK_INTERVAL, and calls
 * the supplied callback with null when the time runs out. Ticks only log the remaining whole
 * seconds.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.os.CountDownTimer;

import androidx.core.util.Consumer;

import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class SpeechTimeoutTimer extends CountDownTimer {

    private static final String TAG = SpeechTimeoutTimer.class.getSimpleName();
    private Consumer<Void> timerFinishCallback;

    public SpeechTimeoutTimer( Consumer<Void> timerFinishCallback) {
        super(Constants.MAX_TIMEOUT_MILLIS, Constants.TICK_INTERVAL);
        this.timerFinishCallback = timerFinishCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2,999 ms left logs 2 seconds.
        long remainingSeconds = millisUntilFinished / 1000;
        PhLog.d(TAG, "Remaining Seconds::" + remainingSeconds);
    }

    @Override
    public void onFinish() {
        timerFinishCallback.accept(null);
    }

}
