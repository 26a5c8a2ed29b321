/*
 * Abstract link in a singly linked chain of byte writers. Subclasses write their own bytes and
 * forward through writeNext, while complete and close propagate down the chain.
 */
package com.samsung.phoebus.pipe;

import java.util.Optional;

public abstract class DecoratorChain implements ByteWriteInterceptor, AutoCloseable {
    private DecoratorChain mNext;

    public final DecoratorChain setNext(DecoratorChain next) {
        this.mNext = next;
        return this;
    }

    public DecoratorChain getNext() {
        return mNext;
    }

    protected int writeNext(byte[] buffer, int position) {
        // With no next link this yields 0; otherwise it yields the next link's result for the
        // whole buffer.
        return Optional.ofNullable(mNext)
                .map(chain -> chain.write(buffer, position))
                .orElse(0);
    }

    public void complete() {
        if (mNext != null) {
            mNext.complete();
        }
    }

    @Override
    public void close() {
        // Failures from later links are printed, not rethrown, so close never throws.
        try {
            if (null != mNext) {
                mNext.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasNext(){
        return mNext != null;
    }
}
