/*
 * Captures audio on a background task and passes each chunk to every registered receiver. The
 * constructor hands execute() to AudioCommon.execute. That task waits on a one-shot latch, then
 * runs the pre callback and picks the source given to setChunkSource or builds one from the
 * AudioSrc. It starts the source, runs the execute callback and reads chunks while mWorking holds.
 * The post callback and source release sit in a finally block.
 */
package com.samsung.phoebus.audio.generate;

import android.media.AudioRecord;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioSrc;
import com.samsung.phoebus.audio.beta.AudioCommon;
import com.samsung.phoebus.utils.PhLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

public class PhRecorder {
    private static final String TAG = "PhRecorder";
    private final AudioSrc mSrc;
    /**
     * Copy-on-write, so receivers can be added or removed while the read loop iterates with
     * forEach.
     */
    private List<Consumer<AudioChunk>> mReceivers = new CopyOnWriteArrayList<>();
    /**
     * Released by the first startRecording or by a stopRecording that empties the receivers; later
     * countDown calls do nothing.
     */
    private CountDownLatch mLatch = new CountDownLatch(1);
    private AudioParams mAudioParam;
    /**
     * Only stopRecording clears this, and each stage of execute checks it before going on.
     */
    private boolean mWorking = true;
    private AudioChunkSource mExternalSource;
    private Consumer<PhRecorder> mPreConsumer;
    private Consumer<PhRecorder> mPostConsumer;
    private Consumer<PhRecorder> mConsumer;

    private PhRecorder(AudioSrc src) {
        mSrc = src;
        AudioCommon.execute(() -> execute());
    }

    public static PhRecorder useRecorder(AudioSrc src) {
        return new PhRecorder(src);
    }

    public void setPreExecute(Consumer<PhRecorder> preExec) {
        mPreConsumer = preExec;
    }

    /**
     * Sets the callback that runs once the audio source is recording.
     * The worker only proceeds after the first receiver has been registered.
     */
    public void setExecute(Consumer<PhRecorder> exec) {
        mConsumer = exec;
    }

    public void setPostExecute(Consumer<PhRecorder> postExec) {
        mPostConsumer = postExec;
    }

    public void startRecording(Consumer<AudioChunk> receiver) {
        mReceivers.add(receiver);
        PhLog.d(TAG, "registered " + receiver);
        mLatch.countDown();
    }

    public void stopRecording(Consumer<AudioChunk> receiver) {
        PhLog.d(TAG, "unregistered " + receiver);
        // A null receiver unregisters all of them at once.
        if (receiver == null) {
            mReceivers.clear();
        } else {
            mReceivers.remove(receiver);
        }
        // Counting down here lets the worker leave await even if startRecording never ran: it
        // skips both callbacks, never starts the source, then runs post and releases the source.
        if (mReceivers.size() == 0) {
            mWorking = false;
            mLatch.countDown();

        }
    }

    private void execute() {
        AudioChunkSource source = null;
        try {
            PhLog.d(TAG, "INIT to " + mSrc);
            prepareAudioSource(mSrc);
            mLatch.await();
            PhLog.d(TAG, "READY call preExecute " + mPreConsumer);
            if (mWorking && mPreConsumer != null) {
                mPreConsumer.accept(this);
            }
            // The source is chosen after the pre callback, so a setChunkSource call made inside
            // that callback still takes effect.
            if (mExternalSource != null) {
                source = mExternalSource;
            } else {
                source = attachToAudioSource(mSrc);
            }
            if (mWorking) {
                source.startRecording();
            }

            // Retries every 50 ms until the source reports RECORDSTATE_RECORDING or stopRecording
            // clears mWorking.
            while (mWorking && source.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                Thread.sleep(50);
                source.startRecording();
            }
            PhLog.d(TAG, "onExecute called with Recording State:" + source.getRecordingState());
            if (mWorking && mConsumer != null) {
                mConsumer.accept(this);
            }
            while (mWorking) {
                AudioChunk chunk = source.getChunk();
                // A null chunk from an open source just repeats the loop; a null chunk from a
                // closed source ends it.
                if (chunk != null) {
                    mReceivers.forEach(
                            (consumer) -> consumer.accept(chunk)
                    );
                } else if (source.isClosed()) {
                    break;
                }
                Thread.sleep(0);
            }
        } catch (InterruptedException e) {
            PhLog.d(TAG, "who interrupt me? ");
        } finally {
            PhLog.d(TAG, "onPostExecute called");
            // The callback is read once, so the null check and the call see the same one.
            Consumer<PhRecorder> postConsumer = mPostConsumer;
            if (postConsumer != null) {
                postConsumer.accept(this);
            }
            // An interrupt during await leaves source null, so there is nothing to stop or
            // release.
            if (source != null) {
                PhLog.d(TAG, "Release Audio Source state " + source.getRecordingState());
                source.stop();
                source.release();
            }
        }
    }

    private void prepareAudioSource(AudioSrc src) {
        PhLog.d(TAG, "Prepare to " + src);
        return;
    }

    private AudioChunkSource attachToAudioSource(AudioSrc src) {
        switch (src) {
            case BUILTIN_MIC:
                mAudioParam = AudioParams.createDualMicStereoParam();
                return new AudioMicInput(mAudioParam);
            case WAKEUP:
                // mAudioParam is only assigned on the mic paths, so for WAKEUP getAudioParam
                // returns null.
                return new ExternalWakeUpAudioInput();
            default:
                mAudioParam = AudioParams.createDefaultParams();
                return new AudioMicInput(mAudioParam);
        }
    }

    public AudioParams getAudioParam() {
        return mAudioParam;
    }

    public void setChunkSource(AudioChunkSource src) {
        mExternalSource = src;
    }
}
