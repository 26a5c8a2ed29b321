/*
 * Turns 16-bit sample arrays into bytes; init and release default to doing nothing.
 */
package com.samsung.android.recognizer.cloudstt.encode;

public interface IEncoder {
    default void init() {
    }

    byte[] encode(short[] in);

    default void release() {
    }
}
