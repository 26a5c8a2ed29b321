/*
 * Holds a nested encoder that wraps the concentus Opus encoder for one channel of speech.
 * initEncoder must run first. Each encodeBuffer call then sets the bit rate and encodes one frame
 * into a new packet, and destroyEncoder drops the encoder.
 */
package com.samsung.phoebus.audio.pipe;

import com.samsung.phoebus.utils.PhLog;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusException;
import io.github.jaredmdobson.concentus.OpusSignal;

import java.util.Arrays;

/**
 * Opus encoding of 16-bit mono PCM.
 */
public class PipeOpusEncoder {

    /**
     * One Opus packet per buffer, through the concentus encoder. A buffer must hold one Opus frame:
     * 2.5, 5, 10, 20, 40 or 60 ms of samples.
     */
    public static class OpusEncoder {
        private static final String TAG = "OpusEncoder";
        /**
         * Largest Opus packet.
         */
        private static final int MAX_PACKET = 1275;
        private io.github.jaredmdobson.concentus.OpusEncoder mEncoder;

        public void initEncoder(int sampleRate) {
            try {
                mEncoder = new io.github.jaredmdobson.concentus.OpusEncoder(sampleRate, 1, OpusApplication.OPUS_APPLICATION_VOIP);
                mEncoder.setSignalType(OpusSignal.OPUS_SIGNAL_VOICE);
            } catch (OpusException e) {
                // Opus accepts only 8, 12, 16, 24 or 48 kHz, so any other rate ends here as an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Opus init " + sampleRate + ": " + e.getMessage(), e);
            }
        }

        /**
         * @param bitRate : target bit rate in bit/s
         * @return the packet
         */
        public byte[] encodeBuffer(short[] pcm, int bitRate) {
            // Each call allocates the largest packet and trims it with Arrays.copyOf, so returned
            // arrays are never shared.
            byte[] packet = new byte[MAX_PACKET];
            try {
                // The bit rate is set on every call, so consecutive buffers may use different
                // rates.
                mEncoder.setBitrate(bitRate);
                // At 16 kHz a 20 ms frame is 320 samples. A pcm length that is not a frame size
                // makes encode throw, which surfaces as IllegalArgumentException.
                int size = mEncoder.encode(pcm, 0, pcm.length, packet, 0, MAX_PACKET);
                return Arrays.copyOf(packet, size);
            } catch (OpusException e) {
                PhLog.e(TAG, "encode " + pcm.length + ": " + e.getMessage());
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }

        public void destroyEncoder() {
            // After this, encodeBuffer needs another initEncoder.
            mEncoder = null;
        }
    }
}
