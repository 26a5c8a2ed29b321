/*
 * Requests and releases audio focus for recording and turns focus changes into events on the
 * shared Observable. requestAudioFocus and abandonAudioFocus both go through getAudioFocusRequest,
 * which builds the request once and reuses it, so the release matches the request that was made.
 * onAudioFocusChange reports every kind of loss, but reports a regained focus only after a
 * transient loss.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel.engine;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;

import com.samsung.android.wear.samsungvoiceinput.Constants;
import com.samsung.android.wear.samsungvoiceinput.observer.Observable;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * A request may be tried up to 10 times, with a 50 ms sleep after each refused attempt. That
     * can block the calling thread for up to 500 ms.
     */
    private static final int MAX_AUDIO_FOCUS_RETRY_CNT = 10;
    private static final int AUDIO_FOCUS_RETRY_INTERVAL = 50;
    private static final String TAG = "AudioFocusListener";
    private AudioFocusRequest mAudioFocusRequest;
    /**
     * abandonAudioFocus releases focus only while this is true, and it starts true.
     */
    private boolean needAbandonAudioFocus = true;
    /**
     * A transient loss sets this and a permanent loss clears it. It decides whether a later gain
     * is reported.
     */
    private boolean pausedByTransientLossOfFocus = false;

    protected boolean requestAudioFocus(AudioManager audioManager, boolean willPlayBeep) {
        int focusReceived = 0;
        for (int r = 0; r < MAX_AUDIO_FOCUS_RETRY_CNT; r++) {
            focusReceived = audioManager.requestAudioFocus(getAudioFocusRequest(willPlayBeep));
            // Only GRANTED ends the loop early, so a delayed answer is retried as well.
            if (focusReceived == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                break;
            }
            SystemClock.sleep(AUDIO_FOCUS_RETRY_INTERVAL);
        }

        // Only FAILED counts as failure. Ten delayed answers in a row still return true, after 500
        // ms of sleeping.
        if (focusReceived == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Log.e(TAG, "requestAudioFocus is failed");
            return false;
        } else {
            Log.i(TAG, "requestAudioFocus is success");
            return true;
        }
    }

    protected void abandonAudioFocus(AudioManager audioManager, boolean willPlayBeep) {
        // A null manager is skipped without any error.
        if (needAbandonAudioFocus && audioManager != null) {
            Log.i(TAG, "abandonAudioFocus");
            audioManager.abandonAudioFocusRequest(getAudioFocusRequest(willPlayBeep));
        }
    }

    protected AudioFocusRequest getAudioFocusRequest(boolean willPlayBeep) {
        if (mAudioFocusRequest == null) {
            // Only the first call's willPlayBeep sets the hint. If the first call passes false,
            // AUDIOFOCUS_GAIN is kept even when later calls pass true, because the cached request
            // is reused.
            int durationHint =  willPlayBeep ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT : AudioManager.AUDIOFOCUS_GAIN;
            try {
                // Accepting delayed gain lets the system answer DELAYED and deliver the focus
                // later through onAudioFocusChange.
                mAudioFocusRequest = new AudioFocusRequest.Builder(durationHint)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build())
                        .build();
            } catch (NullPointerException e) {
                // On this path the field stays null, so null is returned and the next call tries
                // to build the request again.
                Log.e(TAG, "NullPointerException: " + e);
            }
        }
        return mAudioFocusRequest;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i(TAG, "onAudioFocusChanged: " + focusChange);
        // 305: paused by audio focus loss, 304: resume after transient loss
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // A duckable loss is handled exactly like a transient loss.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Observable.getInstance().notifyObservers(Constants.RecordConstant.INFO_AUDIO_FOCUS_LOSS);
                pausedByTransientLossOfFocus = true;
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // A gain after a permanent loss, or with no prior loss, sends nothing. Because the
                // flag is not cleared here, repeated gains each send the event until a permanent
                // loss clears it.
                if (pausedByTransientLossOfFocus) {
                    Observable.getInstance().notifyObservers(Constants.RecordConstant.INFO_AUDIO_FOCUS_GAIN);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Observable.getInstance().notifyObservers(Constants.RecordConstant.INFO_AUDIO_FOCUS_LOSS);
                // A permanent loss sends the same loss event but clears the flag, so a later gain
                // is not reported.
                pausedByTransientLossOfFocus = false;
                break;
            default:
                break;
        }
    }
}
