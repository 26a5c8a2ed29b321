/*
 * Declares a filter that registers listeners against a chunk size and lets a custom listener judge
 * each chunk's validity.
 */
package com.samsung.phoebus.audio;

/**
 * An interface for an optional microphone audio filter.
 */
public interface AudioReaderFilter {
    void registerFilter(int mChunkSize, AudioSessionListener listener);

    void unregisterFilter(AudioSessionListener listener);

    interface CustomValidListener {
        /**
         * Throwing ChunkSkipException lets the listener skip a chunk instead of returning true or
         * false.
         */
        boolean onIsValid(int chunkSize, float volume, boolean exceedsVolumeThreshold)
                throws ChunkSkipException;
    }

    void registerCustomValidListener(CustomValidListener listener);

    class ChunkSkipException extends Exception {
    }
}
