/*
 * Watches call state on a dedicated thread and turns idle, off-hook and ringing changes into
 * phone-state events sent through EventMonitor. startPhoneStateListening spawns a thread that
 * prepares a Looper, registers a telephony listener for call state and then loops.
 * stopPhoneStateListening unregisters that listener, quits the looper and waits for the thread to
 * end. The telephony listener sits in a static field, so it is shared across instances of this
 * class.
 */
package com.samsung.phoebus.event;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.samsung.phoebus.utils.PhLog;

public class PhoneStateListener {
    private static final String TAG = "PhoneStateListener";
    private ListeningRunner mListeningRunner;
    private TelephonyManager telephonyManager;
    private static android.telephony.PhoneStateListener phoneStateListener;


    public PhoneStateListener(Context context) {
        PhLog.d(TAG, "PhoneStateListener");
        // If the service is null, the runner loops without a registration, and stop then skips the
        // unregister.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void startPhoneStateListening() {
        PhLog.d(TAG, "startPhoneStateListening()");
        mListeningRunner = new ListeningRunner();
        mListeningRunner.start();
    }

    public synchronized void stopPhoneStateListening() {
        PhLog.d(TAG, "stopPhoneStateListening()");
        if (mListeningRunner != null) {
            mListeningRunner.stop();
            // Clearing the runner makes a second stop a no-op.
            mListeningRunner = null;
        }
    }

    private class ListeningRunner implements Runnable {

        private final Thread mThread;

        private Looper mLooper;

        ListeningRunner() {
            mThread = new Thread(this, "Thread-PhoneStateListeningRunner");
        }

        @Override
        public void run() {
            Looper.prepare();
            mLooper = Looper.myLooper();

            // Created after Looper.prepare on this thread, so its callbacks are delivered through
            // this thread's looper.
            phoneStateListener = new LocalPhoneStateListener();
            if (telephonyManager != null) {
                PhLog.d(TAG, "ListeningRunner: start listen");
                telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_CALL_STATE);
            }
            // Blocks until stop calls quitSafely on mLooper.
            Looper.loop();
        }

        public void start() {
            mThread.start();
        }

        public void stop() {
            if (telephonyManager != null && phoneStateListener != null) {
                PhLog.d(TAG, "ListeningRunner: stop listen");
                telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
            // mLooper is set only once run has started; while it is still null, the method returns
            // without quitting or joining.
            if (mLooper == null) return;

            mLooper.quitSafely();
            try {
                // Waits for run to return from Looper.loop, so the thread has ended before the
                // looper reference is cleared.
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mLooper = null;
        }
    }

    private static class LocalPhoneStateListener extends android.telephony.PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            PhLog.d(TAG, "onCallStateChanged state=" + state + " incomingNumber=" + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    EventMonitor.sendEvent(EventList.TYPE_PHONE_STATE,
                            EventList.EVENT_PHONE_STATE_IDLE);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    EventMonitor.sendEvent(EventList.TYPE_PHONE_STATE,
                            EventList.EVENT_PHONE_STATE_OFFHOOK);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    EventMonitor.sendEvent(EventList.TYPE_PHONE_STATE,
                            EventList.EVENT_PHONE_STATE_RINGING);
                    break;
                // Any other state value is ignored.
                default:
                    break;
            }
        }
    }
}
