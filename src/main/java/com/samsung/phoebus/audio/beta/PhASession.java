/*
 * Records audio from a source into an in-memory chunk list, passes each chunk through a chain of
 * processing steps, and stops itself when a close condition holds. PhRecorder drives the lifecycle
 * through three callbacks. onExecute acquires holders and builds the step chain from the
 * recorder's own params; chunkReceiver filters, processes, stores and checks each chunk;
 * onPostExecute plays end effects and releases resources. Holders and manipulators are read only
 * in onExecute, so they must be registered before recording starts. Every state change goes
 * through setState, which notifies the listener on the single callback thread.
 */
package com.samsung.phoebus.audio.beta;

import android.media.AudioManager;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.AudioSessionControl;
import com.samsung.phoebus.audio.AudioSessionError;
import com.samsung.phoebus.audio.AudioSessionState;
import com.samsung.phoebus.audio.AudioSrc;
import com.samsung.phoebus.audio.SpeechEndPoint;
import com.samsung.phoebus.audio.generate.PhRecorder;
import com.samsung.phoebus.audio.output.TonePlayer;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;
import com.samsung.phoebus.audio.storage.AudioReaderUtils;
import com.samsung.phoebus.audio.storage.Storage;
import com.samsung.phoebus.gui.data.AudioWaveReader;
import com.samsung.phoebus.utils.PhLog;
import com.samsung.phoebus.utils.audio.AudioUtils;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class PhASession implements AudioSessionControl {
    private static final String TAG = "PhASession";
    private AudioSrc    mSrc;
    private final AudioParams mOutputParams;
    private MyStorage   mStorage;
    private AudioSessionState mSessionState = AudioSessionState.INIT;
    private final Object mSessionStateLock    = new Object();
    private PhRecorder  mRecorder;
    private Predicate<MyStorage>    mNoneSpeechChecker;
    private Predicate<MyStorage>    mEpdChecker;
    /**
     * Read on every chunk through getCloseChecker; until a setter raises mResetCloseChecker, only
     * the size limit applies.
     */
    private Predicate<MyStorage>    mCloseChecker = storage -> defaultCloseChecker(storage);
    /**
     * Raised by each end-point setter so that the next chunk rebuilds mCloseChecker from the
     * current predicates.
     */
    private boolean                 mResetCloseChecker;
    private boolean                 mTonePlay;
    private boolean                 mVibrator;
    private OnSessionChangeListener mListener;
    /**
     * Replaced in startSession; the initial value accepts every chunk.
     */
    private Predicate<AudioChunk>   mStartingFilter    = chunk -> true;
    /**
     * Resources to release after recording. push adds at the head, so forEach closes them in
     * reverse registration order, and the storage, pushed first, is closed last.
     */
    private Deque<Closer>           mResourceClosure   = new LinkedList<>();
    private Queue<Supplier<SessionHolder>> mHolders    = new LinkedList<>();
    private Queue<Function<AudioParams, AudioManipulator>> mManipulators
            = new LinkedList<>();
    /**
     * Composed step chain: it starts as identity and grows by andThen in onExecute, so steps run
     * in the order they were appended.
     */
    private Function<AudioManipulator.ReadableChunkBuilder, AudioManipulator.ReadableChunkBuilder> mAudioManipulator
            = o -> o;
    private AudioSessionError   mError = AudioSessionError.NO_ERROR;

    @FunctionalInterface
    interface Closer { void close(); }
    /**
     * Size limit that always takes part in the close check: the session stops once 3500 chunks are
     * stored.
     */
    private static boolean defaultCloseChecker(Storage storage) { return storage.size() >= 3500; }

    private static class VibrationMan {
        static void play() {
            PhLog.d(TAG, "VIBRATOR PLAYING");
            AudioUtils.makeVibration();
        }
    }

    private static class MyStorage implements Storage, Closer {
        private final List<AudioChunk> mAudioList = new ArrayList<>();
        /**
         * Index of the most recent speech chunk. It stays 0 until one arrives, so the EPD checker
         * and effectEnding read 0 as no speech, even if chunk 0 itself was speech.
         */
        private int     mLastSpeechIndex;
        private boolean mClosed;
        private final AudioParams mParams;

        private MyStorage(AudioParams param) { mParams = param; }

        MyStorage save(AudioChunk o) {
            if (o.isSpeech()) mLastSpeechIndex = mAudioList.size();
            mAudioList.add(o);
            return this;
        }

        int getLastSpeechIndex() { return mLastSpeechIndex; }

        @Override public AudioParams getAudioParam() { return mParams; }
        @Override public AudioChunk getLastChunk() {
            return (mAudioList.size() > 0)? mAudioList.get(mAudioList.size() - 1) : null;
        }
        @Override public AudioChunk getChunk(int idx)   { return mAudioList.get(idx); }
        @Override public int size()                     { return mAudioList.size(); }
        @Override public boolean isClosed()             { return mClosed; }
        @Override public void close() {
            PhLog.d(TAG, "STORAGE CLOSED");
            mClosed = true;
        }
    }

    private static class TonePlayMan {
        static void nonBlockingBOSplay() {
            PhLog.d(TAG, "TONE PLAYING");
            TonePlayer.getStartTonePlayer(AudioManager.STREAM_MUSIC).playAndRelease();
        }
        private static void blockingEOSPlay() {
            TonePlayer.getStopTonePlayer(AudioManager.STREAM_MUSIC).playByBlocking();
        }
        private static void blockingUDSPlay() {
            TonePlayer.getUnableTonePlayer(AudioManager.STREAM_MUSIC).playByBlocking();
        }
    }

    PhASession() {
        this(AudioParams.createDefaultParams());
    }

    PhASession(AudioParams param) {
        this(AudioSrc.BUILTIN_MIC, param);
    }

    PhASession(AudioSrc src, AudioParams param) {
        mSrc = src;
        mOutputParams = param;
        // The storage is pushed first so that it is the last resource closed.
        mStorage = new MyStorage(mOutputParams);
        mResourceClosure.push(mStorage);

        mRecorder = PhRecorder.useRecorder(mSrc);
        mRecorder.setPreExecute(this::onPreExecute);
        mRecorder.setExecute(this::onExecute);
        mRecorder.setPostExecute(this::onPostExecute);
    }

    /**
     * The session AudioSessionBuilder builds: noise reduction and EPD codes on every chunk, and the
     * audio focus held while recording when asked.
     */
    public static PhASession create(AudioSrc src, AudioParams param, boolean audioFocus) {
        PhASession session = new PhASession(src, param);
        if (audioFocus) session.registerHolder(SessionHolder.AudioFocusHolder::new);
        session.registerManipulator(AudioManipulator.NoiseReductionModifier::new);
        session.registerManipulator(AudioManipulator.EpdFeaturing::new);
        return session;
    }

    @Override public void prepareSession() {
        setState(AudioSessionState.PREPARING);
    }
    @Override public void startSession() {
        // A chunk is kept if storage already has data or the source's exclude filter accepts it.
        // Leading chunks are dropped until the first one passes, and after that every chunk
        // passes.
        mStartingFilter = ((Predicate<AudioChunk>) chunk -> mStorage.size() > 0).or(mSrc.getExcludeFilter());
        mRecorder.startRecording(mChunkReceiver);
    }

    @Override public void stopSession() {
        setState(AudioSessionState.STOPPING);
        mRecorder.stopRecording(mChunkReceiver);
    }

    @Override public void setEndPointDuration(long duration) {
        if (duration <= 0)
            mEpdChecker = null;
        else
            mEpdChecker = storage -> ((storage.getLastSpeechIndex() != 0)
                    && ((storage.size() - storage.getLastSpeechIndex()) >= (duration / 20)));

        mResetCloseChecker = true;
    }

    @Override public void setMaxNoneSpeechDuration(long duration) {
        if (duration <= 0)
            mNoneSpeechChecker = null;
        else
            mNoneSpeechChecker = storage ->
                    ((storage.size() - storage.getLastSpeechIndex())
                            >= (duration / 20));

        mResetCloseChecker = true;
    }

    @Override public void stopAfterEndPointDetected(boolean stop) {
        // true leaves the existing checkers in place; false removes both, and only a later setter
        // call restores them.
        if (stop == false) {
            mEpdChecker = null;
            mNoneSpeechChecker = null;
        }
        mResetCloseChecker = true;
    }

    @Override public void setTonePlay(boolean play) {
        mTonePlay = play;
    }

    @Override public void setVibration(boolean vibrationOn) {
        mVibrator = vibrationOn;
    }

    @Override public AudioSessionState getState(){ return mSessionState; }
    @Override public void setSessionStateChangeListener(OnSessionChangeListener listener) {
        mListener = listener;
    }

    @Override public AudioWaveReader getWaveReader()    { return null; }
    @Override public void setSpeechEndPoint(SpeechEndPoint point) {
        setMaxNoneSpeechDuration(point.getSilenceDuration());
        setEndPointDuration(point.getEpdDuration());
    }

    @Override public AudioParams getAudioParams() {
        return mOutputParams;
    }

    @Override public AudioReader getAudioReader() {
        return AudioReaderUtils.getAudioReaderFromStorage(mStorage);
    }

    @Override public AudioSessionError getError() {
        return mError;
    }

    public void registerHolder(Supplier<SessionHolder> holder) {
        mHolders.offer(holder);
    }

    public void registerManipulator(Function<AudioParams, AudioManipulator> manipulator) {
        mManipulators.offer(manipulator);
    }

    private Consumer<AudioChunk> mChunkReceiver = this::chunkReceiver;

    private void onPreExecute(PhRecorder recorder) {
        PhLog.d(TAG, "onPreExecute:" + recorder);

    }

    private void onExecute(PhRecorder recorder) {
        PhLog.d(TAG, "onExecute:" + recorder);

        // Only logged: the session moves to RECORDING even when prepareSession was not called.
        if(mSessionState != AudioSessionState.PREPARING) {
            PhLog.e(TAG, "CAUTION::::STATE JUMPED:: from " + mSessionState + " to RECORDING");
            PhLog.e(TAG, "IS IT NEEDED TO BLOCK WORKING ??");
        }
        setState(AudioSessionState.RECORDING);

        // Each holder is created and told to hold, with gotInterrupt as its callback. peek runs
        // for every holder because forEach consumes all elements, and holders that are also
        // Closers are queued for release.
        mHolders.stream()
                .map(Supplier::get)
                .peek(holder -> holder.hold(this::gotInterrupt))
                .filter(Closer.class::isInstance)
                .map(Closer.class::cast)
                .forEach(mResourceClosure::push);

        AudioParams recParam = recorder.getAudioParam();
        // Steps are built from the recorder's actual params, not the output params, and are
        // appended in registration order.
        mManipulators.stream()
                .map(function -> function.apply(recParam))
                .peek(this::appendManipulator)
                .filter(Closer.class::isInstance)
                .map(Closer.class::cast)
                .forEach(mResourceClosure::push);

        // The converter goes last, so noise reduction and EPD see the recorder's channel layout.
        // It is null, and skipped, when no 2:1 channel reduction is needed.
        appendManipulator(AudioManipulator.makeConverter(recParam, mOutputParams));

        // If an interrupt moved the state to ERROR during hold, the start tone and vibration are
        // skipped.
        if (mSessionState == AudioSessionState.RECORDING) effectStarting();
    }

    private void onPostExecute(PhRecorder recorder) {
        PhLog.d(TAG, "onPostExecute:" + recorder + " /" + mResourceClosure.size());

        // End effects play only after a normal run, but resources are closed in either case before
        // STOPPED is reported.
        if (mSessionState == AudioSessionState.RECORDING || mSessionState == AudioSessionState.STOPPING) effectEnding();

        mResourceClosure.forEach(Closer::close);
        setState(AudioSessionState.STOPPED);
    }

    /**
     * Installed by gotInterrupt in place of onPostExecute. It always plays end effects and closes
     * resources, but leaves the state at ERROR.
     */
    private void onPostExecuteWithError(PhRecorder recorder) {
        PhLog.d(TAG, "onPostExecuteWithError:" + recorder + " /" + mResourceClosure.size());

        effectEnding();
        mResourceClosure.forEach(Closer::close);
    }

    /**
     * Called by a holder on interrupt. The post-execute callback is swapped before stopRecording,
     * so the stop that follows ends in onPostExecuteWithError.
     */
    private void gotInterrupt(Exception e) {
        PhLog.d(TAG, "GOT Interrupt from :" + e.getLocalizedMessage());
        mRecorder.setPostExecute(this::onPostExecuteWithError);
        mError = AudioSessionError.INTERRUPTED;
        setState(AudioSessionState.ERROR);
        mRecorder.stopRecording(mChunkReceiver);
    }

    private void setState(AudioSessionState state) {
        // The lock keeps each state write paired with its listener task, and the single-thread
        // callback executor then delivers notifications in that same order.
        synchronized (mSessionStateLock) {
            mSessionState = state;
            if (mListener != null)
                AudioCommon.executeCB(() -> mListener.onSessionStateChange(state));
        }
    }

    private void appendManipulator(AudioManipulator manipulator) {
        PhLog.d(TAG, "appendManipulator: " + manipulator);
        // A null manipulator, such as makeConverter's result when no channel reduction is needed,
        // is skipped.
        Optional.ofNullable(manipulator)
                .ifPresent(f -> mAudioManipulator = mAudioManipulator.andThen(f::process));
    }

    private void effectStarting() {
        PhLog.d(TAG, "effect of Starting +++");

        if (mTonePlay) {
            TonePlayMan.nonBlockingBOSplay();
        }
        if (mVibrator) {
            VibrationMan.play();
        }
        PhLog.d(TAG, "effect of Starting ---");
    }

    private void effectEnding() {
        PhLog.d(TAG, "effect of Ending +++");
        if (mVibrator) {
            VibrationMan.play();
        }
        if (mTonePlay) {
            // The stop tone plays if a speech index past 0 was recorded, otherwise the unable
            // tone; both block until finished.
            if (mStorage.getLastSpeechIndex() != 0) {
                TonePlayMan.blockingEOSPlay();
            } else {
                TonePlayMan.blockingUDSPlay();
            }
        }
        PhLog.d(TAG, "effect of Ending ---");
    }

    private void chunkReceiver(AudioChunk audioChunk) {

        // Each call makes a fresh builder, because the bound receiver is created when this
        // expression runs. A null or filtered-out chunk leaves the Optional empty. Otherwise the
        // chunk is processed, built, saved and then tested, so shouldStop is true only when a
        // stored chunk makes the close checker pass.
        boolean shouldStop = Optional.ofNullable(audioChunk)
                .filter(mStartingFilter)
                .map(new AudioManipulator.ReadableChunkBuilder()::setAudioChunk)
                .map(mAudioManipulator)
                .map(AudioChunkBuilder::build)
                .map(mStorage::save)
                .filter(getCloseChecker())
                .isPresent();

        if (shouldStop) stopSession();
    }

    private Predicate<MyStorage> getCloseChecker() {
        // Example: after setEndPointDuration(1000) with no silence limit, the checker becomes the
        // size limit OR 50 chunks after speech. Null entries are dropped, and orElse is never
        // reached because the size limit is always present.
        if (mResetCloseChecker)
            mCloseChecker = Stream.of(storage -> defaultCloseChecker(storage),
                    mEpdChecker, mNoneSpeechChecker)
                    .filter(Objects::nonNull)
                    .reduce(Predicate::or)
                    .orElse(storage -> false);

        mResetCloseChecker = false;
        return mCloseChecker;
    }

}
