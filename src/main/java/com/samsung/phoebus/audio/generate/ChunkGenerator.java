/*
 * A single-method sink, so a lambda can serve as a recorder's pipe.
 */
package com.samsung.phoebus.audio.generate;

import com.samsung.phoebus.audio.AudioChunk;

/**
 * The pipe a Recorder pushes each recorded chunk into, on the recording thread.
 */
@FunctionalInterface
public interface ChunkGenerator {
    void push(AudioChunk chunk);
}
