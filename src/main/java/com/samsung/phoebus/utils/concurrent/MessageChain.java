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
    <T> Future<T> thenRunInChain(final Supplier<T> runnable);

    /**
     * Shared default chain on the common ForkJoinPool.
     */
    MessageChain c = MessageChain.create();

    class MessageChainImpl implements MessageChain {
        private final Executor executor;
        private CompletableFuture<Void> chain;
        private MessageChainImpl(final Executor executor) {
            this.executor = executor;
            chain = CompletableFuture.completedFuture(null);
        }
        
        public synchronized Future<Void> thenRunInChain(final Runnable runnable) {
            // A failed or cancelled link would stop every later stage, so a fresh completed future
            // is started instead.
            if(chain.isCancelled() || chain.isCompletedExceptionally()) {
                System.out.println("chain renew " + chain);
                chain = CompletableFuture.completedFuture(null);
            }
            // Each runnable runs only after the previous chained task has completed.
            return chain = chain.thenRunAsync(runnable, executor);
        }

        @Override
        public <T> Future<T> thenRunInChain(final Supplier<T> runnable) {
            if(chain.isCancelled() || chain.isCompletedExceptionally()) {
                System.out.println("chain renew " + chain);
                CompletableFuture<T> ret = CompletableFuture.supplyAsync(runnable, executor);
                chain = ret.thenRun(()->{});
                return ret;
            }
            // futureChain completes only when the supplier returns normally. If the supplier
            // throws, futureChain never completes and every later task stays blocked.
            CompletableFuture<Void> futureChain = new CompletableFuture<>();
            // No executor is given, so this runs on the common pool whatever executor was passed
            // in.
            final CompletableFuture<T> ret = chain.thenApplyAsync(v-> {
                T t = runnable.get();
                futureChain.complete(null);
                return t;
            });
            chain = futureChain;
            return ret;
        }
    }

}
