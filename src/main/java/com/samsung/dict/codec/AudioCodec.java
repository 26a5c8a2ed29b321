/*
 * Maps each audio codec constant to its wire number and back: getNumber returns the number stored
 * at construction, and forNumber turns a number into a constant or null.
 */
package com.samsung.dict.codec;

import com.google.protobuf.Internal;

/**
 * Codec of the audio sent in AudioData events, named in Asr2Request.AudioParams. The numbers
 * 1 and 2 were picked here and are the ones the speech-server stand-in reads: LINEAR16 is
 * 16-bit little-endian PCM, SAMSUNG_OPUS one Opus packet per AudioData event.
 */
public enum AudioCodec implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    UNSPECIFIED(0),
    /**
     * <code>LINEAR16 = 1;</code>
     */
    LINEAR16(1),
    /**
     * <code>SAMSUNG_OPUS = 2;</code>
     */
    SAMSUNG_OPUS(2),
    /**
     * Stands for wire numbers with no constant; getNumber returns -1 for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number that names no constant, so callers must handle null.
     */
    public static AudioCodec forNumber(int value) {
        // Example: forNumber(2) yields SAMSUNG_OPUS, while 3 or -1 fall to default and give null.
        switch (value) {
            case 0: return UNSPECIFIED;
            case 1: return LINEAR16;
            case 2: return SAMSUNG_OPUS;
            default: return null;
        }
    }

    /**
     * Set once by the constructor and never changed; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    private AudioCodec(int value) {
        this.value = value;
    }
}
