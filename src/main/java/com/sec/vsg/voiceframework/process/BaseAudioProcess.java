/*
 * Splits a caller's sample buffer into fixed 10 ms frames and runs each one through the subclass's
 * processUnit, so the native side always receives exactly frameSize samples. The in-place overload
 * copies each frame into mFrame, processes it there and writes it back over the same slice of the
 * caller's array. The two-array overload reads from one array and writes the results into another
 * through mOutFrame. Both overloads are synchronized because every call on an instance shares the
 * same two scratch buffers. Subclasses supply processUnit and destroy, and keep their native
 * handle in id.
 */
package com.sec.vsg.voiceframework.process;

import android.media.AudioFormat;

import com.sec.vsg.voiceframework.SpeechKit;
import com.sec.vsg.voiceframework.SpeechKitWrapper;

/**
 * Base of the native Preprocess modules: cuts the input into 10 ms frames and hands each frame to
 * processUnit. VALib is null when the native library could not be loaded; id is the native handle
 * of the subclass, -1 for none or destroyed.
 */
public abstract class BaseAudioProcess extends ObjectAudio {

    private static final String TAG = BaseAudioProcess.class.getSimpleName();

    protected final SpeechKit VALib = SpeechKitWrapper.getInstance();
    protected long id = -1;
    /**
     * Samples of one 10 ms frame over all channels, e.g. 160 for 16 kHz mono.
     */
    protected final int frameSize;
    /**
     * Scratch frames allocated once in the constructor and reused by every call; sharing them is
     * why the process methods are synchronized.
     */
    private final short[] mFrame;
    private final short[] mOutFrame;

    /**
     * @param sampleRate  : in Hz, or in kHz when below 1000 (16 means 16000 Hz)
     * @param channelType : AudioFormat channel mask; CHANNEL_IN_STEREO means two channels
     */
    protected BaseAudioProcess(Enum<?> mode, int sampleRate, int channelType) {
        // Example: 16 becomes 16000 and 48 becomes 48000, while 16000 and 44100 pass through
        // unchanged.
        int rate = (sampleRate < 1000) ? sampleRate * 1000 : sampleRate;
        int channels = (channelType == AudioFormat.CHANNEL_IN_STEREO) ? 2 : 1;
        // Divides before multiplying, so the rate loses its remainder first: 16000 stereo gives
        // 160 * 2 = 320, and 22050 mono gives 220.
        frameSize = rate / 100 * channels;
        mFrame = new short[frameSize];
        mOutFrame = new short[frameSize];
        ProcessLOGS.info(TAG, "mode " + mode + " rate " + rate + " frame " + frameSize);
    }

    /**
     * The native mode value: the ordinal of the module's Mode enum.
     */
    protected int getMode(Enum<?> mode) {
        return mode.ordinal();
    }

    public int process(short[] input, int inputSize) {
        return process(input, 0, inputSize);
    }

    /**
     * Processes input[offset, offset + inputSize) in place, frame by frame; a trailing part shorter
     * than a frame is left as it is.
     *
     * @return the result of the last frame, 0 when no whole frame was given
     */
    public synchronized int process(short[] input, int offset, int inputSize) {
        int ret = 0;
        // The bound keeps every frame inside the given range. With offset 0, inputSize 350 and
        // frameSize 160, frames start at 0 and 160, and samples 320..349 are left untouched.
        for (int pos = offset; pos + frameSize <= offset + inputSize; pos += frameSize) {
            System.arraycopy(input, pos, mFrame, 0, frameSize);
            // Each frame's result overwrites the previous one, so only the last frame's result
            // reaches the caller.
            ret = processUnit(mFrame, frameSize);
            System.arraycopy(mFrame, 0, input, pos, frameSize);
        }
        return ret;
    }

    /**
     * Processes inputSize samples of inputArray into outputArray frame by frame.
     *
     * @return the number of samples written to outputArray
     */
    @Override
    public synchronized int process(short[] inputArray, int inputSize,
                                   short[] outputArray, int outputSize) {
        int done = 0;
        // The bound is the smaller of the two sizes. With input 480, output 320 and frameSize 160,
        // only two frames run, 320 is returned, and the rest of the input is neither processed nor
        // copied.
        for (; done + frameSize <= Math.min(inputSize, outputSize); done += frameSize) {
            System.arraycopy(inputArray, done, mFrame, 0, frameSize);
            processUnit(mFrame, frameSize, mOutFrame, frameSize);
            System.arraycopy(mOutFrame, 0, outputArray, done, frameSize);
        }
        return done;
    }

    /**
     * Processes one frame of size samples; changes made to input are written back.
     */
    protected abstract int processUnit(short[] input, int size);

    protected abstract int processUnit(short[] input, int size, short[] output, int outputSize);

    /**
     * Frees the native handle; later calls process nothing.
     */
    public abstract void destroy();
}
