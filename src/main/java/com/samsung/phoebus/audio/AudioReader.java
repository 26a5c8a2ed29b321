/*
 * Declares the pull interface that pipe stages wrap around each other. Each stage forwards the
 * format getters to its source and adds its own handling of chunks and closing.
 */
package com.samsung.phoebus.audio;

/**
 * A pull reader of recorded audio: getChunk returns null while no chunk is ready, and isClosed
 * turns true only once the reader is closed and everything in it has been read.
 */
public interface AudioReader {
    /**
     * Bytes of one chunk as the reader hands them out.
     */
    int getReadBlockSize();

    AudioChunk getChunk();

    boolean isClosed();

    void close();

    /**
     * Bytes held by the reader and not read yet.
     */
    int getBufferSize();

    int getSource();

    int getChannelConfig();

    int getSampleRate();

    int getFormat();

    /**
     * Each pipe stage shown clones its source and wraps the copy in a fresh stage of its own kind.
     */
    AudioReader clone();

    /**
     * Position of this reader's first chunk in the audio it was cut from, counted in chunks of
     * 20 ms; null when the reader starts at the beginning of its audio.
     */
    default Integer getOffset() {
        return null;
    }
}
