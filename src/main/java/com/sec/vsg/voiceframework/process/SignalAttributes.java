/*
 * Computes the root-mean-square level of a short sample buffer in plain Java, optionally dropping
 * low bits first to emulate a lower resolution.
 */
package com.sec.vsg.voiceframework.process;

/**
 * Signal measures computed in Java.
 */
public class SignalAttributes {

    /**
     * Root mean square of the first samplesRead samples (at most size), with the samples scaled
     * down to the given bit resolution (16 keeps them as they are).
     *
     * @return the RMS, 0 for silence or when no samples are given
     */
    public static int computeEnergy(short[] samples, int size, int samplesRead, int resolution) {
        int count = Math.min(size, samplesRead);
        if (count <= 0) {
            return 0;
        }
        // Example: a resolution of 8 shifts by 8, so a sample of 1000 becomes 3. A resolution of
        // 16 or more shifts by 0.
        int shift = Math.max(0, 16 - resolution);
        // The sum is a long because one full-scale sample squares to about 1.07e9, so two of them
        // would already overflow an int.
        long sum = 0;
        for (int i = 0; i < count; i++) {
            long s = samples[i] >> shift;
            sum += s * s;
        }
        return (int) Math.sqrt((double) sum / count);
    }
}
