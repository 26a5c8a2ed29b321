/*
 * Cuts a PipeMarkableAudio into consecutive pieces that share its read position. Each piece takes
 * its offset from the root's mark when it is constructed and reads through the root. Closing a
 * piece leaves the root open for the next piece. A piece ends when it is closed or when the root
 * closes.
 */
package com.samsung.phoebus.audio.pipe;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;

/**
 * One piece of a PipeMarkableAudio: it reads on from where the piece before it stopped until it is
 * closed or the whole audio ends, and getOffset tells where it starts.
 */
public class PipeSplitAudio implements AudioReader {
    private final PipeMarkableAudio mRoot;
    private final int mOffset;
    private volatile boolean mClosed;

    public PipeSplitAudio(PipeMarkableAudio root) {
        mRoot = root;
        mOffset = root.mark();
    }

    /**
     * All pieces read the same root, so two open pieces take alternate chunks rather than the same
     * ones.
     */
    @Override public AudioChunk getChunk()     { return mClosed ? null : mRoot.getChunk(); }
    @Override public boolean isClosed()        { return mClosed || mRoot.isClosed(); }

    /**
     * Ends this piece only; the next piece reads on from here.
     */
    @Override public void close()              { mClosed = true; }
    @Override public Integer getOffset()       { return mOffset; }
    @Override public int getReadBlockSize()    { return mRoot.getReadBlockSize(); }
    @Override public int getBufferSize()       { return mRoot.getBufferSize(); }
    @Override public int getSource()           { return mRoot.getSource(); }
    @Override public int getChannelConfig()    { return mRoot.getChannelConfig(); }
    @Override public int getSampleRate()       { return mRoot.getSampleRate(); }
    @Override public int getFormat()           { return mRoot.getFormat(); }
    /**
     * The clone starts at the root's current mark, not at this piece's offset.
     */
    @Override public AudioReader clone()       { return new PipeSplitAudio(mRoot); }
}
