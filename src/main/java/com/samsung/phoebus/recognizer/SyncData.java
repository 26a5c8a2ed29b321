/*
 * Lets a result be tied to its source audio; the default does nothing.
 */
package com.samsung.phoebus.recognizer;

import com.samsung.phoebus.audio.AudioReader;

public interface SyncData {
    default void linkAudioReader(AudioReader srcAudio) {
    }
}
