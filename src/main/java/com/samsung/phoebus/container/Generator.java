/*
 * Feeds bytes into a 1,920,000-byte RingBuffer and hands that same buffer, as a ByteReader, to
 * each attached consumer after new data arrives. Two variants exist: a push variant that stores
 * whatever push receives, and a pull variant that repeatedly asks a Supplier for buffers while any
 * consumer is attached. Consumers read by absolute position, so each keeps its own read offset
 * against the shared buffer.
 */
package com.samsung.phoebus.container;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface Generator {
    static Generator create(Supplier<ByteBuffer> supplier) {
        return new GeneratorImpl(supplier);
    }

    static Generator create() {
        return new PushGeneratorImpl();
    }

    void attach(Consumer<? super ByteReader> consumer);

    void detach(Consumer<? super ByteReader> consumer);

    Generator setExecutor(Executor handler);

    void push(ByteBuffer buffer);

    class PushGeneratorImpl implements Generator {
        private static final String TAG = "PGenerator";
        private final List<Consumer<? super ByteReader>> receivers = new CopyOnWriteArrayList<>();
        private final RingBuffer mRingBuffer;
        /**
         * Notifications run inline on the pushing thread until setExecutor supplies another
         * executor.
         */
        private Executor mExecutor = Runnable::run;

        public PushGeneratorImpl() {
            mRingBuffer = new RingBuffer(1920000);
        }

        @Override
        public void attach(Consumer<? super ByteReader> consumer) {
            if (consumer != null) {
                receivers.add(consumer);
            }
        }

        @Override
        public void detach(Consumer<? super ByteReader> consumer) {
            receivers.remove(consumer);
        }

        @Override
        public PushGeneratorImpl setExecutor(Executor executor) {
            if (executor != null) {
                mExecutor = executor;
            }
            return this;
        }

        @Override
        public void push(ByteBuffer buffer) {
            // Empty buffers are ignored, so consumers are only woken when bytes were added.
            if (buffer.hasRemaining()) {
                mRingBuffer.put(buffer);

                if (!receivers.isEmpty()) {
                    mExecutor.execute(this::notifyToConsumer);
                }
            }
        }

        /**
         * synchronized keeps notifications from overlapping when the executor uses several
         * threads.
         */
        private synchronized void notifyToConsumer() {
            receivers.forEach(c -> c.accept(mRingBuffer));
        }
    }

    class GeneratorImpl implements Generator {
        private final static String TAG = "Generator";
        private final Supplier<ByteBuffer> mSupplier;
        private final List<Consumer<? super ByteReader>> receivers = new CopyOnWriteArrayList<>();
        private final RingBuffer mRingBuffer;
        private Executor mExecutor;
        /**
         * Holds the loop to start on the next attach, or a no-op while a loop is running, so
         * repeated attaches do not start a second loop.
         */
        private Runnable doRun;

        private GeneratorImpl(Supplier<ByteBuffer> supplier) {
            doRun = this::run;
            mRingBuffer = new RingBuffer(1920000);
            mSupplier = supplier;
        }

        @Override
        public void attach(Consumer<? super ByteReader> consumer) {
            receivers.add(consumer);

            // With an executor the loop runs in the background; without one, attach runs the loop
            // on the calling thread and returns only after it ends.
            if (mExecutor != null) {
                mExecutor.execute(doRun);
                doRun = () -> {
                };
            } else {
                doRun.run();
            }
        }

        @Override
        public void detach(Consumer<? super ByteReader> consumer) {
            receivers.remove(consumer);
        }

        private void run() {
            doRun = () -> {
            };

            // The loop ends once every consumer has detached or the thread is interrupted,
            // including an interrupt during the pause below.
            while (!receivers.isEmpty() && !Thread.currentThread().isInterrupted()) {
                ByteBuffer next = mSupplier.get();
                if (next.hasRemaining()) {
                    mRingBuffer.put(next);
                    receivers.forEach(c -> c.accept(mRingBuffer));
                }

                synchronized (TAG) {
                    try {
                        TAG.wait(0, 1);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }

            // Clears leftover consumers and rearms doRun so a later attach starts a fresh loop.
            receivers.clear();
            doRun = this::run;
        }

        @Override
        public Generator setExecutor(Executor executor) {
            mExecutor = executor;

            return this;
        }

        @Override
        public void push(ByteBuffer buffer) {
            throw new UnsupportedOperationException();
        }
    }

}
