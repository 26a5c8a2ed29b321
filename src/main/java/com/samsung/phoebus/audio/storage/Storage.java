/*
 * Read access to kept chunks and their audio parameters; readers index the chunks from 0 to size()
 * - 1.
 */
package com.samsung.phoebus.audio.storage;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;

/**
 * The chunks a session has kept, in recording order; closed once recording has ended.
 */
public interface Storage {
    AudioParams getAudioParam();

    /**
     * Null while empty.
     */
    AudioChunk getLastChunk();

    AudioChunk getChunk(int idx);

    int size();

    boolean isClosed();
}
