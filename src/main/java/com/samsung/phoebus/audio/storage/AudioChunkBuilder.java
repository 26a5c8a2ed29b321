/*
 * Gathers one chunk's audio and EPD code and turns them into an AudioChunk whose level in decibels
 * is computed at build time. Every audio setter clears the other audio form, so build() passes on
 * only the form that was set last.
 */
package com.samsung.phoebus.audio.storage;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.utils.audio.AudioUtils;
import com.sec.vsg.voiceframework.process.SignalAttributes;

/**
 * Builds an AudioChunk and works out its energy; a chunk holds samples or bytes, whichever was set
 * last.
 */
public class AudioChunkBuilder {
    private short[] mShorts;
    private byte[] mBytes;
    private int mEpd = -1;

    /**
     * Starts from a copy of the chunk's audio and EPD code.
     */
    public AudioChunkBuilder setAudioChunk(AudioChunk o) {
        mShorts = (o.getByteAudio() == null) ? o.getShortAudio() : null;
        mBytes = o.getByteAudio();
        mEpd = o.getEpd();
        return this;
    }

    public AudioChunkBuilder setShortAudio(short[] shorts) {
        mShorts = shorts;
        mBytes = null;
        return this;
    }

    /**
     * 16-bit little-endian PCM.
     */
    public AudioChunkBuilder setByteAudio(byte[] bytes) {
        mBytes = bytes;
        mShorts = null;
        return this;
    }

    /**
     * The VAD's SpeechState code; -1 (not determined) unless set.
     */
    public AudioChunkBuilder setEpd(int epd) {
        mEpd = epd;
        return this;
    }

    public AudioChunk build() {
        // Bytes are converted to samples only to measure energy; the chunk itself still keeps the
        // bytes.
        short[] samples = (mShorts != null) ? mShorts : AudioUtils.getShortAudio(mBytes);
        int rms = (samples == null) ? 0 : SignalAttributes.computeEnergy(samples, samples.length, samples.length, 16);
        // The level is 20*log10(rms): an rms of 1000 gives 60 dB, while an rms of 0 or less, or no
        // audio at all, gives 0 rather than negative infinity.
        return new AudioChunk(mShorts, mBytes, mEpd, (rms > 0) ? (float) (20 * Math.log10(rms)) : 0);
    }
}
