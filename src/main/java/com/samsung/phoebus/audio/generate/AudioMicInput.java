/*
 * Wraps one AudioRecord as an AudioChunkSource. The constructor sizes the record buffer, and
 * getChunk reads one block of samples into a new chunk. stop marks the input closed before
 * stopping the record, and release then frees it.
 */
package com.samsung.phoebus.audio.generate;

import android.media.AudioRecord;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;
import com.samsung.phoebus.utils.PhLog;

/**
 * Microphone input through AudioRecord, read in chunks of 20 ms.
 */
public class AudioMicInput implements AudioChunkSource {
    private static final String TAG = "AudioMicInput";
    private final AudioRecord mRecord;
    private final int mBlock;
    private boolean mClosed;

    public AudioMicInput(AudioParams params) {
        // Samples per chunk: 16000 / 50 = 320 for mono, 640 for stereo.
        mBlock = params.getSampleRate() / 50 * params.getChannelCount();
        // The buffer, in bytes, is the larger of the platform minimum and eight chunks; for mono
        // that is 320 * 2 * 8 = 5120.
        int minSize = AudioRecord.getMinBufferSize(params.getSampleRate(), params.getChannelConfig(), params.getFormat());
        // Room for at least eight chunks, so a late reader does not lose audio.
        mRecord = new AudioRecord(params.getSource(), params.getSampleRate(), params.getChannelConfig(),
                params.getFormat(), Math.max(minSize, mBlock * 2 * 8));
        PhLog.d(TAG, "created " + params + " state:" + mRecord.getState());
    }

    /**
     * Throws IllegalStateException when the AudioRecord could not be set up.
     */
    @Override public void startRecording()     { mRecord.startRecording(); }
    @Override public int getRecordingState()   { return mRecord.getRecordingState(); }
    @Override public boolean isClosed()        { return mClosed; }

    /**
     * Blocks until a chunk is read; a short read is filled up with silence, and a read error closes
     * the input.
     */
    @Override public AudioChunk getChunk() {
        // A fresh zeroed array is made on every call, so chunks already handed out never share
        // storage. Samples past a short read stay zero.
        short[] buffer = new short[mBlock];
        int read = mRecord.read(buffer, 0, mBlock);
        // Negative counts are AudioRecord error codes. A count of zero only yields null and leaves
        // the input open.
        if (read < 0) {
            PhLog.e(TAG, "read error " + read);
            mClosed = true;
        }
        if (read <= 0) return null;
        return new AudioChunkBuilder().setShortAudio(buffer).build();
    }

    @Override public void stop() {
        mClosed = true;
        // Only a recording AudioRecord is stopped, so calling stop twice, or before start, leaves
        // the record untouched.
        if (mRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) mRecord.stop();
    }

    @Override public void release() {
        mRecord.release();
    }
}
