/*
 * Random-access byte source addressed by absolute position, readable between position() and
 * limit(), copying into byte or short buffers, or slicing.
 */
package com.samsung.phoebus.container;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public interface ByteReader {
    byte get(int pos);

    int position();

    int limit();

    default int id() {
        return 0;
    }

    int get(int pos, int length, ByteBuffer output);

    int get(int pos, int length, ShortBuffer output);

    ByteReader slice(int pos, int limit);
}
