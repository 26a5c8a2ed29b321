/*
 * Names where a session's input comes from and gives each source a predicate over its leading
 * chunks.
 */
package com.samsung.phoebus.audio;

import java.util.function.Predicate;

/**
 * Where a session takes its audio from.
 */
public enum AudioSrc {
    /**
     * The microphone gives zeros while it starts up; those leading chunks are left out.
     */
    BUILTIN_MIC(chunk -> {
        // True as soon as one sample is nonzero. An all-zero chunk, or one with no samples, gives
        // false.
        for (short s : chunk.getShortAudio()) if (s != 0) return true;
        return false;
    }),
    /**
     * Wake-up audio keeps every chunk.
     */
    WAKEUP(chunk -> true);

    private final Predicate<AudioChunk> mExcludeFilter;

    AudioSrc(Predicate<AudioChunk> filter) {
        mExcludeFilter = filter;
    }

    /**
     * Passes the leading chunks a session keeps.
     */
    public Predicate<AudioChunk> getExcludeFilter() {
        return mExcludeFilter;
    }
}
