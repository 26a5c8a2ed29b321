/*
 * Each getPlayer call makes a player bound to one context, audio stream and raw resource. play
 * creates a fresh MediaPlayer, prepares it synchronously, starts it, and releases it on
 * completion, on error or when setup fails. Every outcome goes through notify, which posts STARTED
 * or STOPPED to the handler with the resource id as arg1.
 */
package com.samsung.android.wear.samsungvoiceinput.tone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

/**
 * Plays one tone resource on a given audio stream. The tone type reported to the listener is the
 * resource id, so isErrorTone can tell the error tone from the start tones. Start and stop arrive
 * through a NotificationHandler on the thread that called getPlayer; a tone that cannot be played
 * is reported as started and stopped at once, so callers waiting for the end still go on.
 */
public class TonePlayer {
    private static final String TAG = TonePlayer.class.getSimpleName();

    private final Context mContext;
    private final int mStream;
    private final int mResId;
    private final NotificationHandler mHandler;

    private TonePlayer(Context context, int stream, int resId, IToneListener listener) {
        mContext = context;
        mStream = stream;
        mResId = resId;
        mHandler = new NotificationHandler(listener);
    }

    public static TonePlayer getPlayer(Context context, int stream, int resId, IToneListener listener) {
        return new TonePlayer(context, stream, resId, listener);
    }

    public static int getBixbyStartToneResId() {
        return R.raw.bixby_start_tone;
    }

    public static int getSVoiceStartToneResId() {
        return R.raw.svoice_start_tone;
    }

    public static int getBixbyErrorToneResId() {
        return R.raw.bixby_error_tone;
    }

    public static boolean isErrorTone(int toneType) {
        return toneType == R.raw.bixby_error_tone;
    }

    public void play() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(mStream);
            player.setDataSource(mContext, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + mContext.getPackageName() + "/" + mResId));
            // Both listeners are set before prepare, so an error during playback still releases
            // the player and reports STOPPED.
            player.setOnCompletionListener(mp -> finish(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                PhLog.e(TAG, "tone error " + what + "/" + extra);
                finish(mp);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and finish runs once.
                return true;
            });
            // prepare blocks the calling thread until the resource is ready.
            player.prepare();
            player.start();
            notify(NotificationHandler.STARTED);
        } catch (Exception e) {
            PhLog.e(TAG, "cannot play tone " + mResId + ": " + e);
            notify(NotificationHandler.STARTED);
            // This also releases a player whose setDataSource or prepare threw.
            finish(player);
        }
    }

    private void finish(MediaPlayer player) {
        player.release();
        notify(NotificationHandler.STOPPED);
    }

    private void notify(int what) {
        // arg1 carries the resource id, which is the tone type the listener can pass to
        // isErrorTone; arg2 is always 0.
        mHandler.obtainMessage(what, mResId, 0).sendToTarget();
    }
}
