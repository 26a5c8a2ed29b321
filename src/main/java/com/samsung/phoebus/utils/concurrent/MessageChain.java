/*
 * Runs submitted tasks one after another on an executor, each starting only after the previous one
 * has finished. The chain field holds the tail future; each call appends to it under the object
 * lock and stores the new tail. A failed predecessor is mapped to a normal completion before the
 * next task is attached, so one failure does not stop later tasks. A tail that is cancelled or
 * completed with an error is replaced by a completed future before appending.
 */
package com.samsung.phoebus.utils.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.function.Supplier;

public interface MessageChain {
    static MessageChain create(final Executor executor) {
        return new MessageChainImpl(executor);
    }
    static MessageChain create() {
        return new MessageChainImpl(ForkJoinPool.commonPool());
    }


    Future<Void> thenRunInChain(final Runnable runnable);
    <T> Future<T> thenRunInChain(final Supplier<T> supplier);

    /**
     * Shared chain on the common ForkJoinPool, created when the interface is initialized.
     */
    MessageChain c = MessageChain.create();

    class MessageChainImpl implements MessageChain {
        private final Executor executor;
        private CompletableFuture<Void> chain;
        private MessageChainImpl(final Executor executor) {
            this.executor = executor;
            chain = CompletableFuture.completedFuture(null);
        }
        
        /**
         * The returned future is also the new tail, so a failure or cancellation of it is seen by
         * the next call, which then starts a fresh chain.
         */
        public synchronized Future<Void> thenRunInChain(final Runnable runnable) {
            if(chain.isCancelled() || chain.isCompletedExceptionally()) {
                System.out.println("chain renew " + chain);
                chain = CompletableFuture.completedFuture(null);
            }
            // exceptionally(e -> null) turns a failed predecessor into a normal completion, so the
            // runnable still runs after it.
            return chain = chain.exceptionally(e -> null).thenRunAsync(runnable, executor);
        }

        @Override
        public synchronized <T> Future<T> thenRunInChain(final Supplier<T> supplier) {
            if(chain.isCancelled() || chain.isCompletedExceptionally()) {
                System.out.println("chain renew " + chain);
                // On a broken tail the supplier starts at once, with nothing to wait for.
                CompletableFuture<T> ret = CompletableFuture.supplyAsync(supplier, executor);
                // The tail follows ret, so a throwing supplier leaves the tail completed with an
                // error, and the next call renews it again.
                chain = ret.thenRun(()->{});
                return ret;
            }
            // futureChain completes once the supplier has finished, whether it returns or
            // throws, so later tasks are never blocked.
            CompletableFuture<Void> futureChain = new CompletableFuture<>();
            // Runs on the executor that was passed in.
            final CompletableFuture<T> ret = chain.exceptionally(e -> null).thenApplyAsync(v-> {
                try {
                    return supplier.get();
                } finally {
                    futureChain.complete(null);
                }
            }, executor);
            // The tail is futureChain, not ret, so the value or error of ret does not reach later
            // tasks.
            chain = futureChain;
            return ret;
        }
    }

}
