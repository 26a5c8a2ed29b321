/*
 * Buffers pushed PCM bytes in one growable array and serves them back as AudioChunks of one block
 * each. mStart and mLength mark the unread bytes within mBuffer. Every method that touches them is
 * synchronized, and mClosed is volatile, so close() needs no lock.
 */
package com.samsung.phoebus.utils.audio;

import android.media.AudioFormat;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;

import java.util.Arrays;

/**
 * An AudioReader fed with PCM bytes: it hands them out again in chunks of 20 ms; after close the
 * remainder comes as a last chunk filled up with silence.
 */
public class ByteToAudioReader implements AudioReader {
    private final int mSampleRate;
    private final int mFormat;
    private final int mChannelConfig;
    private final int mBlockSize;
    private byte[] mBuffer = new byte[0];
    private int mStart;
    private int mLength;
    private volatile boolean mClosed;

    public ByteToAudioReader(int sampleRate, int format, int channelConfig) {
        mSampleRate = sampleRate;
        mFormat = format;
        mChannelConfig = channelConfig;
        // One 20 ms block: 16000 Hz mono 16-bit audio gives 16000 / 50 * 1 * 2 = 640 bytes.
        mBlockSize = sampleRate / 50 * ((channelConfig == AudioFormat.CHANNEL_IN_STEREO) ? 2 : 1)
                * AudioUtils.getBytePerSample(format);
    }

    /**
     * Ignored once closed.
     */
    public synchronized void putAudioData(byte[] data) {
        if (mClosed || data == null) return;
        // When new data does not fit after the unread bytes, those bytes are moved to the front of
        // a new array at least twice the size needed. For example, an empty reader given 640 bytes
        // gets a buffer of max(0, 1280) = 1280 bytes.
        if (mStart + mLength + data.length > mBuffer.length) {
            byte[] buffer = new byte[Math.max(mBuffer.length, (mLength + data.length) * 2)];
            System.arraycopy(mBuffer, mStart, buffer, 0, mLength);
            mBuffer = buffer;
            mStart = 0;
        }
        System.arraycopy(data, 0, mBuffer, mStart + mLength, data.length);
        mLength += data.length;
    }

    /**
     * Bytes held and not read yet.
     */
    public synchronized int size() {
        return mLength;
    }

    @Override public synchronized AudioChunk getChunk() {
        // Before close only whole blocks are served; after close the tail is served as well, and
        // when nothing is left the method returns null.
        int n = (mLength >= mBlockSize) ? mBlockSize : (mClosed ? mLength : 0);
        if (n == 0) return null;
        // Always a full block; on the last chunk the bytes past n stay zero.
        byte[] bytes = new byte[mBlockSize];
        System.arraycopy(mBuffer, mStart, bytes, 0, n);
        mStart += n;
        mLength -= n;
        return new AudioChunkBuilder().setByteAudio(bytes).build();
    }

    @Override public synchronized boolean isClosed() { return mClosed && mLength == 0; }
    @Override public void close()                    { mClosed = true; }
    @Override public int getReadBlockSize()          { return mBlockSize; }
    @Override public int getBufferSize()             { return size(); }
    @Override public int getSource()                 { return 0; }
    @Override public int getChannelConfig()          { return mChannelConfig; }
    @Override public int getSampleRate()             { return mSampleRate; }
    @Override public int getFormat()                 { return mFormat; }

    /**
     * A closed copy of the bytes not read yet.
     */
    @Override public synchronized AudioReader clone() {
        ByteToAudioReader copy = new ByteToAudioReader(mSampleRate, mFormat, mChannelConfig);
        // Copies only the unread range, so the clone starts at this reader's position and later
        // reads here do not affect it.
        copy.putAudioData(Arrays.copyOfRange(mBuffer, mStart, mStart + mLength));
        copy.close();
        return copy;
    }
}
