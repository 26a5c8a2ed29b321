/*
 * Audio-level source: integer RMS and spectrum are required, while float RMS and chunk default to
 * zero and null.
 */
package com.samsung.phoebus.gui.data;

import com.samsung.phoebus.audio.AudioChunk;

public interface AudioWaveReader {

    default float getFloatRms() {
        return 0;
    };

    int getRms();
    int [] getSpectrum();
    default AudioChunk getChunk(){
        return null;
    };
}
