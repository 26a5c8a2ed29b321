/*
 * Fixed-size circular byte store that addresses bytes by absolute offset since the first write
 * rather than by array index. limit() is the total count written and position() the oldest offset
 * still held; reads outside that window throw. Once full, writes overwrite the oldest bytes, and
 * slices expose a narrower window over the same storage.
 */
package com.samsung.phoebus.container;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class RingBuffer implements ByteReader {
    /**
     * Shared counter giving each buffer made through the public constructor a new id; slices reuse
     * their parent's id.
     */
    private static final AtomicInteger mCounting = new AtomicInteger(722);
    private final ByteBuffer mBuffer;
    private final int mId;
    /**
     * Number of times writing has wrapped back to index 0.
     */
    private int round = 0;

    private RingBuffer(ByteBuffer buffer, int round, int id) {
        this.mBuffer = buffer;
        this.round = round;
        mId = id;
    }

    public RingBuffer(int capacity) {
        this(ByteBuffer.allocate(capacity));
    }

    private RingBuffer(ByteBuffer buffer) {
        this(buffer, 0);
    }

    private RingBuffer(ByteBuffer buffer, int round) {
        this(buffer, round, mCounting.getAndIncrement());
    }

    @Override
    public int limit() {
        // Example: capacity 4 after 6 writes has round 1 and array position 2, so limit is 6,
        // position is 2, and get(5) reads index 5 % 4 = 1.
        return round * mBuffer.capacity() + mBuffer.position();
    }

    @Override
    public int position() {
        return Math.max(limit() - mBuffer.capacity(), 0);
    }

    public int capacity() {
        return mBuffer.capacity();
    }

    public void put(byte aByte) {
        // Wraps only when the array is full, so before the first wrap position() stays 0 and
        // limit() equals the bytes written.
        if (!mBuffer.hasRemaining()) {
            ((Buffer) mBuffer).position(0);
            round++;
        }

        mBuffer.put(aByte);
    }

    public void put(ByteBuffer input) {
        while (input.hasRemaining()) {
            put(input.get());
        }
    }

    @Override
    public String toString() {
        if (mBuffer.hasArray()) {
            return getClass().getName()
                    + "[pos=" + position()
                    + " lim=" + limit()
                    + " cap=" + capacity()
                    + "] inner::" + mBuffer.toString();
        } else {
            return getClass().getName()
                    + "[pos=" + position()
                    + " lim=" + limit()
                    + " cap=" + capacity()
                    + "] inner::" + mBuffer.toString()
                    + "\n==>> NO ARRAY";
        }
    }

    @Override
    public int get(int pos, int length, ByteBuffer output) {
        if (pos < position()) {
            throw new BufferUnderflowException();
        }

        // Copying stops at whichever comes first: length, the output's free space or limit(); the
        // return value is the count copied, 0 when pos is at or beyond limit().
        int end = Math.min(pos + Math.min(output.remaining(), length), limit());
        int i;
        for (i = pos; i < end; i++) {
            output.put(get(i));
        }
        return i - pos;
    }

    @Override
    public int id() {
        return mId;
    }

    @Override
    public int get(int pos, int length, ShortBuffer output) {
        if (pos < position()) {
            throw new BufferUnderflowException();
        }

        int read;
        int next;
        // Counts whole two-byte samples available before limit(), capped at the requested
        // length.
        int end = Math.min((limit() - pos) / 2, length);
        for (read = 0; read < end; read++) {
            next = pos + read * 2;
            // little-endian 16-bit sample
            output.put((short) ((get(next + 1) & 0xff) << 8 | (get(next) & 0xff)));
        }
        return read;
    }

    @Override
    public byte get(int pos) {
        if (pos < position()) {
            throw new BufferUnderflowException();
        }

        if (pos >= limit()) {
            throw new IndexOutOfBoundsException();
        }

        return mBuffer.get(pos % mBuffer.capacity());
    }

    @Override
    public ByteReader slice(int from, int limit) {
        if (from < position()) {
            throw new BufferUnderflowException();
        }

        // The slice shares the backing array, so its bytes change if the parent later wraps past
        // from; its window stays fixed at from to limit.
        return new RingBuffer(mBuffer, round, id()) {
            @Override
            public int limit() {
                return limit;
            }

            @Override
            public int position() {
                return from;
            }
        };
    }
}
