/*
 * Exposes a Storage as an AudioReader. The reader keeps only a read index and asks the storage for
 * its size and chunks on every call, so chunks stored after the reader was made are still read.
 * Clones share the storage but move their own index.
 */
package com.samsung.phoebus.audio.storage;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioReader;

public class AudioReaderUtils {
    private AudioReaderUtils() {
    }

    /**
     * A reader of its own over the storage from its first chunk; it is closed once the storage is
     * closed and every chunk has been read, or once close() is called.
     */
    public static AudioReader getAudioReaderFromStorage(Storage storage) {
        return new StorageReader(storage, 0);
    }

    private static class StorageReader implements AudioReader {
        private final Storage mStorage;
        private final AudioParams mParams;
        private int mIdx;
        private boolean mClosed;

        private StorageReader(Storage storage, int idx) {
            mStorage = storage;
            mParams = storage.getAudioParam();
            mIdx = idx;
        }

        @Override public int getReadBlockSize() {
            // One 20 ms block of 16-bit audio: at 16000 Hz mono this is 16000 / 50 * 1 * 2 = 640
            // bytes.
            return mParams.getSampleRate() / 50 * mParams.getChannelCount() * 2;
        }

        @Override public synchronized AudioChunk getChunk() {
            // Returns null both when the reader is closed and when it has caught up with a storage
            // that may still grow; isClosed() tells the two cases apart.
            AudioChunk chunk = (!mClosed && mIdx < mStorage.size()) ? mStorage.getChunk(mIdx) : null;
            if (chunk != null) mIdx++;
            return chunk;
        }

        @Override public boolean isClosed() {
            return mClosed || (mStorage.isClosed() && mIdx >= mStorage.size());
        }

        @Override public void close()           { mClosed = true; }
        /**
         * Counts each chunk not yet read as one block, so 5 chunks left at 640 bytes each give
         * 3200.
         */
        @Override public int getBufferSize()    { return (mStorage.size() - mIdx) * getReadBlockSize(); }
        @Override public int getSource()        { return mParams.getSource(); }
        @Override public int getChannelConfig() { return mParams.getChannelConfig(); }
        @Override public int getSampleRate()    { return mParams.getSampleRate(); }
        @Override public int getFormat()        { return mParams.getFormat(); }

        /**
         * Reads on from the same position, independently of this reader.
         */
        @Override public AudioReader clone()    { return new StorageReader(mStorage, mIdx); }
    }
}
