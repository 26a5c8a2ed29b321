/*
 * Counts the chunks taken from its source so that PipeSplitAudio pieces can record where they
 * start; mark adds this count to the source's own offset. getChunk and mark share the object lock,
 * so a mark never falls between a read and its count.
 */
package com.samsung.phoebus.audio.pipe;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;

/**
 * Reads on from its source and counts the chunks read, so that a PipeSplitAudio cut from it knows
 * where in the audio it starts.
 */
public class PipeMarkableAudio implements AudioReader {
    private final AudioReader mSrc;
    private int mPosition;
    private volatile boolean mClosed;

    public PipeMarkableAudio(AudioReader src) {
        mSrc = src;
    }

    /**
     * Chunks read so far, counted from the start of the source.
     */
    synchronized int mark() {
        // For a source with offset 50, after 10 chunks have been read, mark gives 60. A null
        // offset counts as 0.
        return mPosition + ((mSrc.getOffset() == null) ? 0 : mSrc.getOffset());
    }

    @Override public synchronized AudioChunk getChunk() {
        // Once closed, no more chunks are taken from the source, so the count stops.
        AudioChunk chunk = mClosed ? null : mSrc.getChunk();
        if (chunk != null) mPosition++;
        return chunk;
    }

    /**
     * Closing this stops reading but leaves the source open.
     */
    @Override public boolean isClosed()        { return mClosed || mSrc.isClosed(); }
    @Override public void close()              { mClosed = true; }
    @Override public Integer getOffset()       { return mSrc.getOffset(); }
    @Override public int getReadBlockSize()    { return mSrc.getReadBlockSize(); }
    @Override public int getBufferSize()       { return mSrc.getBufferSize(); }
    @Override public int getSource()           { return mSrc.getSource(); }
    @Override public int getChannelConfig()    { return mSrc.getChannelConfig(); }
    @Override public int getSampleRate()       { return mSrc.getSampleRate(); }
    @Override public int getFormat()           { return mSrc.getFormat(); }
    /**
     * The clone counts from 0 on a cloned source.
     */
    @Override public AudioReader clone()       { return new PipeMarkableAudio(mSrc.clone()); }
}
