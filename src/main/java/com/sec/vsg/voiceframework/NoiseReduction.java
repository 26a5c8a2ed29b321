/*
 * Runs frames through a native noise-suppression instance whose handle lives in the inherited id
 * field. The constructor creates the handle, both processUnit variants use it, and destroy() frees
 * it and sets id to -1. After that, processing passes audio through unchanged.
 */
package com.sec.vsg.voiceframework;

import com.sec.vsg.voiceframework.process.BaseAudioProcess;
import com.sec.vsg.voiceframework.process.ProcessLOGS;

/**
 * Noise suppression over the native DoNS routines; without the native library (VALib null)
 * audio passes through unchanged.
 */
public class NoiseReduction extends BaseAudioProcess {

    private static final String TAG = NoiseReduction.class.getSimpleName();

    public enum Mode {
        /** Full suppression. */
        DEFAULT,
        /** Milder suppression, used for dual-mic input. */
        LESS
    }

    private final short[] mOut;

    /**
     * @param mode        : processing mode
     * @param channelType : AudioFormat channel mask of the input
     * @param sampleRate  : input sample rate
     */
    public NoiseReduction(Mode mode, int channelType, int sampleRate) {
        super(mode, sampleRate, channelType);
        // Scratch output for in-place processing, so size must not exceed frameSize.
        mOut = new short[frameSize];
        if (VALib != null) {
            // The handle returned here must be released once through destroy().
            this.id = VALib.initializeDoNS(sampleRate, frameSize, getMode(mode));
            ProcessLOGS.info(TAG, "NS initialized");
        }
    }

    @Override
    protected int processUnit(short[] input, int size) {
        if (VALib == null || this.id == -1) {
            return 0;
        }
        int ret = VALib.processDoNSFrame(this.id, input, size, mOut, size);
        // The denoised frame is copied back so that the caller's array holds the result.
        System.arraycopy(mOut, 0, input, 0, size);
        return ret;
    }

    @Override
    protected int processUnit(short[] input, int size, short[] output, int outputSize) {
        if (VALib != null && this.id != -1) {
            // Returns the native result code unchanged.
            return VALib.processDoNSFrame(this.id, input, size, output, outputSize);
        }
        // Without a handle the input is copied as it is, cut to the shorter of the two lengths.
        System.arraycopy(input, 0, output, 0, Math.min(size, outputSize));
        return 0;
    }

    @Override
    public void destroy() {
        ProcessLOGS.info(TAG, "NS destroy()");
        // Cleared before freeing so a second destroy() never frees the handle twice.
        long ptr = this.id;
        this.id = -1;
        if (VALib != null && ptr != -1) {
            VALib.freeMemoryDoNS(ptr);
        }
    }
}
