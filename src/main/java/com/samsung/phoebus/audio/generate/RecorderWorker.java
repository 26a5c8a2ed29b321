/*
 * Drives one PhRecorder for a source through a small state machine. prepareRecording obtains the
 * recorder and installs start and end callbacks, moving the state from INVALID to READY. The start
 * callback then moves it to RECORDING and the end callback to DONE. Chunks reach the pipe through
 * one fixed receiver that reads the current pipe on every push, so the pipe can be swapped or
 * cleared at any time. A media session is held only between the two callbacks.
 */
package com.samsung.phoebus.audio.generate;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioSrc;
import com.samsung.phoebus.utils.GlobalConstant;
import com.samsung.phoebus.utils.PhLog;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Runs one Recorder on a PhRecorder: reports start and stop to the listener, pushes every chunk
 * into the pipe, and hands media button presses to the callback while recording.
 */
class RecorderWorker {
    private static final String TAG = "RecorderWorker";
    private final AudioSrc mSrc;
    private final AudioParams mParams;
    /**
     * Volatile so that state written inside the recorder callbacks is seen by callers of getState
     * on other threads.
     */
    private volatile int mState = Recorder.STATE_INVALID;
    private PhRecorder mRecorder;
    private Recorder.RecorderListener mListener;
    private ChunkGenerator mPipe;
    private AudioChunkSource mExtraSource;
    private Consumer<Intent> mMediaButtonCallback;
    private MediaSession mMediaSession;
    /**
     * The same receiver object is passed to both startRecording and stopRecording. While no pipe
     * is set, chunks are dropped.
     */
    private final Consumer<AudioChunk> mReceiver =
            chunk -> Optional.ofNullable(mPipe).ifPresent(pipe -> pipe.push(chunk));

    RecorderWorker(AudioSrc src, AudioParams audioParam, Bundle extra) {
        mSrc = src;
        mParams = audioParam;
        PhLog.d(TAG, "worker for " + src + " " + audioParam + " extra:" + extra);
    }

    int getState() {
        return mState;
    }

    void prepareRecording(Recorder.RecorderListener listener) {
        mListener = listener;
        // An extra source set before preparing is applied here. One set afterwards goes straight
        // to the recorder from setExtra.
        mRecorder = PhRecorder.useRecorder(mSrc);
        Optional.ofNullable(mExtraSource).ifPresent(mRecorder::setChunkSource);
        mRecorder.setExecute(recorder -> {
            mState = Recorder.STATE_RECORDING;
            holdMediaButton();
            // Falls back to the requested parameters when the recorder reports none.
            listener.onRecordingStart(Optional.ofNullable(recorder.getAudioParam()).orElse(mParams));
        });
        mRecorder.setPostExecute(recorder -> {
            releaseMediaButton();
            // Stop is reported only if start was, so a recording that ends before starting gives
            // the listener no onRecordingStop.
            boolean started = mState == Recorder.STATE_RECORDING;
            mState = Recorder.STATE_DONE;
            if (started) listener.onRecordingStop();
        });
        mState = Recorder.STATE_READY;
    }

    void startRecording() {
        // Only READY may start. A start before prepareRecording, or a second start after recording
        // began, fails, and without a listener the failure goes unreported.
        if (mState != Recorder.STATE_READY) {
            Optional.ofNullable(mListener).ifPresent(l -> l.onRecordingFailed(Recorder.ERROR_NOT_READY));
            return;
        }
        mRecorder.startRecording(mReceiver);
    }

    void stopRecording() {
        // Before prepareRecording there is no recorder, and the call does nothing.
        Optional.ofNullable(mRecorder).ifPresent(recorder -> recorder.stopRecording(mReceiver));
    }

    int getSource() {
        return mParams.getSource();
    }

    /**
     * Bytes of one 20 ms chunk.
     */
    int getReadBlockSize() {
        // Equals AudioMicInput's chunk in bytes: 16000 / 50 * 1 * 2 = 640 for mono, 1280 for
        // stereo.
        return mParams.getSampleRate() / 50 * mParams.getChannelCount() * 2;
    }

    void setPipe(ChunkGenerator pipe) {
        mPipe = pipe;
    }

    /**
     * Takes an AudioChunkSource to record from instead of the source's own input.
     */
    void setExtra(Object extra) throws IllegalArgumentException {
        // null also fails this check, so an extra source cannot be cleared once set.
        if (!(extra instanceof AudioChunkSource))
            throw new IllegalArgumentException("not an AudioChunkSource: " + extra);
        mExtraSource = (AudioChunkSource) extra;
        Optional.ofNullable(mRecorder).ifPresent(recorder -> recorder.setChunkSource(mExtraSource));
    }

    void setMediaButtonCallback(Consumer<Intent> callback) {
        mMediaButtonCallback = callback;
    }

    private void holdMediaButton() {
        // Without a callback, no media session is created.
        if (mMediaButtonCallback == null) return;
        mMediaSession = new MediaSession(GlobalConstant.getGlobalContext(), TAG);
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override public boolean onMediaButtonEvent(Intent intent) {
                // Events arrive on the main looper, and returning true marks each one handled.
                mMediaButtonCallback.accept(intent);
                return true;
            }
        }, new Handler(Looper.getMainLooper()));
        mMediaSession.setActive(true);
    }

    private void releaseMediaButton() {
        // Does nothing when no session was held. Clearing the field lets the next recording create
        // a new session.
        Optional.ofNullable(mMediaSession).ifPresent(MediaSession::release);
        mMediaSession = null;
    }
}
