/*
 * Functional write contract; the two-argument default writes the whole buffer at the given
 * position.
 */
package com.samsung.phoebus.pipe;

@FunctionalInterface
public interface ByteWriteInterceptor {
    default int write(byte[] buffer, int position) {
        return write(buffer, 0, buffer.length, position);
    }

    int write(byte[] buffer, int offset, int length, int position);
}
