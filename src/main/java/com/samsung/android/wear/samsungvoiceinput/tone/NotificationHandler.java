/*
 * Relays tone start and stop events to an IToneListener on this Handler's thread. Each Message
 * carries STARTED or STOPPED in what and the tone type in arg1.
 */
package com.samsung.android.wear.samsungvoiceinput.tone;

import android.os.Handler;
import android.os.Message;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

class NotificationHandler extends Handler {
    private static final String TAG = NotificationHandler.class.getSimpleName();

    static final int STARTED = 1;
    static final int STOPPED = 2;

    private IToneListener listener;

    NotificationHandler(IToneListener listener) {

        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        PhLog.d(TAG, ".Handler Called.");
        // With no listener, every message is dropped after logging.
        if (listener == null) {
            return;
        }

        // what values other than STARTED or STOPPED match no case and are ignored.
        switch (msg.what) {
            case STARTED:
                listener.onStarted(msg.arg1);
                break;
            case STOPPED:
                listener.onStopped(msg.arg1);
                break;
        }
    }
}
