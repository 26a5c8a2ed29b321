/*
 * Declares the chunk source a recorder drives: start it, poll chunks until it is closed, then stop
 * and release it.
 */
package com.samsung.phoebus.audio.generate;

import com.samsung.phoebus.audio.AudioChunk;

/**
 * A source PhRecorder records from, used like android.media.AudioRecord.
 */
public interface AudioChunkSource {
    void startRecording();

    /**
     * AudioRecord's recording state: 3 (RECORDSTATE_RECORDING) once recording.
     */
    int getRecordingState();

    /**
     * The next chunk, or null when none is ready.
     */
    AudioChunk getChunk();

    boolean isClosed();

    void stop();

    void release();
}
