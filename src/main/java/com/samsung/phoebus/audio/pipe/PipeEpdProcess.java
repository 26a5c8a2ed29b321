/*
 * Wraps a reader with a voice activity detector set up for the source's channel layout and sample
 * rate (8 kHz when the source says so, otherwise 16 kHz). getChunk pulls from the source, runs the
 * samples through the detector, and rebuilds the chunk with the detector's code. On the
 * end-of-speech state it closes itself and the source. From then on, chunks pass through untouched
 * until the source is drained. Every getter except getChunk forwards to the source.
 */
package com.samsung.phoebus.audio.pipe;

import android.media.AudioFormat;

import com.samsung.android.voice.engine.VoiceActivityDetector;
import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;

/**
 * Passes its source's chunks on with the voice activity detector's code set on each, and closes
 * itself at the end of speech that the detector finds. Closing ends the source: what it still
 * holds is read out, with no detector code.
 */
public class PipeEpdProcess implements AudioReader {
    private final AudioReader mSrc;
    private final VoiceActivityDetector mEpd = new VoiceActivityDetector();
    private boolean mClosed;

    public PipeEpdProcess(AudioReader src) {
        mSrc = src;
        mEpd.init(VoiceActivityDetector.VadDecision.DECISION_ACOUSTIC, VoiceActivityDetector.VadMode.MODE_DEFAULT,
                (src.getSampleRate() == 8000) ? VoiceActivityDetector.SampleRate.SAMPLE_RATE_8K : VoiceActivityDetector.SampleRate.SAMPLE_RATE_16K,
                (src.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO) ? VoiceActivityDetector.Channel.STEREO : VoiceActivityDetector.Channel.MONO);
    }

    @Override public synchronized AudioChunk getChunk() {
        AudioChunk chunk = mSrc.getChunk();
        if (chunk == null || mClosed) return chunk;
        short[] samples = chunk.getShortAudio();
        VoiceActivityDetector.SpeechState state = mEpd.process(samples, samples.length);
        // A null state is reported as the error code, and the chunk is still passed on.
        int code = (state == null) ? VoiceActivityDetector.SpeechState.STATE_ERROR.getCode() : state.getCode();
        // Closing happens before the chunk is returned, so the end-of-speech chunk still carries
        // its code and is the last chunk coded.
        if (state == VoiceActivityDetector.SpeechState.STATE_END_SPEECH) close();
        return new AudioChunkBuilder().setAudioChunk(chunk).setEpd(code).build();
    }

    /**
     * Follows the source, so after close the reader still counts as open while the source holds
     * chunks.
     */
    @Override public boolean isClosed()        { return mSrc.isClosed(); }

    @Override public synchronized void close() {
        // The detector is released only once. Later close calls only close the source again.
        if (!mClosed) mEpd.release();
        mClosed = true;
        mSrc.close();
    }
    @Override public Integer getOffset()       { return mSrc.getOffset(); }
    @Override public int getReadBlockSize()    { return mSrc.getReadBlockSize(); }
    @Override public int getBufferSize()       { return mSrc.getBufferSize(); }
    @Override public int getSource()           { return mSrc.getSource(); }
    @Override public int getChannelConfig()    { return mSrc.getChannelConfig(); }
    @Override public int getSampleRate()       { return mSrc.getSampleRate(); }
    @Override public int getFormat()           { return mSrc.getFormat(); }
    /**
     * The clone gets a fresh detector with no memory of the speech seen here.
     */
    @Override public AudioReader clone()       { return new PipeEpdProcess(mSrc.clone()); }
}
