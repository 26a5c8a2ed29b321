/*
 * Holds one block of audio with its energy and end-point code. Either array may carry the samples,
 * and readers always get 16-bit samples whichever form was stored.
 */
package com.samsung.phoebus.audio;

import com.samsung.phoebus.utils.audio.AudioUtils;

/**
 * One block of recorded audio, as 16-bit samples or as the bytes it was given in, with its energy
 * and the end-point code the EPD gave it. Made by AudioChunkBuilder.
 */
public class AudioChunk {
    private final short[] mShorts;
    private final byte[] mBytes;
    private final int mEpd;
    private final float mEnergyLevel;

    public AudioChunk(short[] shorts, byte[] bytes, int epd, float energyLevel) {
        // The arrays are kept as given and not copied, so changing them afterwards changes the
        // chunk.
        mShorts = shorts;
        mBytes = bytes;
        mEpd = epd;
        mEnergyLevel = energyLevel;
    }

    /**
     * Samples of a chunk given as bytes are read little-endian.
     */
    public short[] getShortAudio() {
        // Samples win when both arrays are set. Byte input goes through AudioUtils again on every
        // call.
        return (mShorts != null) ? mShorts : AudioUtils.getShortAudio(mBytes);
    }

    /**
     * Null for a chunk that was given as samples.
     */
    public byte[] getByteAudio() {
        return mBytes;
    }

    /**
     * RMS level in dB (0 for silence, about 90 for full scale).
     */
    public float getAudioEnergyLevel() {
        return mEnergyLevel;
    }

    public int getEpd() {
        return mEpd;
    }

    /**
     * True for the VAD's speech and start-of-speech codes (SpeechState 1 and 3).
     */
    public boolean isSpeech() {
        return mEpd == 1 || mEpd == 3;
    }
}
