/*
 * Defines resources a session acquires when recording starts; each one gets a callback for
 * reporting an interrupt. All three implement PhASession.Closer, so the session releases them
 * after recording. AudioFocusHolder requests and abandons transient audio focus and reports focus
 * loss; the other two only log, and the SCO holder also sleeps.
 */
package com.samsung.phoebus.audio.beta;

import android.media.AudioManager;

import com.samsung.phoebus.audio.env.AudioManagerWrapper;
import com.samsung.phoebus.utils.PhLog;

import java.util.Optional;
import java.util.function.Consumer;

@FunctionalInterface
interface SessionHolder {
    void hold(Consumer<Exception> interrupt);

    class BluetoothScoHolder implements SessionHolder, PhASession.Closer {
        private static final String TAG = "BluetoothScoHolder";
        private Consumer<Exception> mInterrupt;

        /**
         * Blocks the calling thread for about one second and only logs. An interrupted sleep is
         * printed, and hold still returns normally.
         */
        @Override public void hold(Consumer<Exception> interrupt) {
            mInterrupt = interrupt;
            PhLog.d(TAG, "HELP Me TO HOLD SCO !!!!! ");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            PhLog.d(TAG, "HOW GOOD TO GET THE SCO");
        }

        /**
         * Blocks for the same one second on release.
         */
        @Override public void close() {
            PhLog.d(TAG, "HELP Me TO RELEASE SCO !!!!! ");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            PhLog.d(TAG, "HOW GOOD TO RELEASE THE SCO");
        }
    }

    class MediaSessionHolder implements SessionHolder, PhASession.Closer {
        private static final String TAG = "MediaSessionHolder";

        @Override public void hold(Consumer<Exception> interrupt) {
            PhLog.d(TAG, "DO IT !!!!! ");
        }

        @Override public void close() {
            PhLog.d(TAG, "RELEASE IT !!!!! ");
        }
    }

    class AudioFocusHolder implements SessionHolder, PhASession.Closer, AudioManager.OnAudioFocusChangeListener {
        private static final String TAG = "AudioFocusHolder";
        private Consumer<Exception> mInterrupt;

        @Override public void hold(Consumer<Exception> interrupt) {
            mInterrupt = interrupt;
            // Asks for transient gain on the music stream with this object as the listener, so
            // focus changes come back through onAudioFocusChange.
            AudioManagerWrapper.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

        @Override public void close() {
            // Clearing the callback first means that a focus change reported during or after
            // abandoning no longer interrupts the session.
            mInterrupt = null;
            AudioManagerWrapper.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            PhLog.d(TAG, "got onAudioFocusChange:" + focusChange);

            // Android focus-loss codes are negative, so any loss, transient or not, interrupts the
            // session; gains are only logged.
            if (focusChange < 0) {
                Optional.ofNullable(mInterrupt).ifPresent(f->
                        f.accept(new Exception("Focus Loss :" + focusChange)));
            }
        }
    }



}
