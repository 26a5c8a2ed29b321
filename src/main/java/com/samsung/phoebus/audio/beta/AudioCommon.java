/*
 * Runs background work on a shared cached pool and user callbacks on a single-thread pool, so
 * callbacks execute one at a time in submission order.
 */
package com.samsung.phoebus.audio.beta;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AudioCommon {
    private static Executor executor        = Executors.newCachedThreadPool();
    private static Executor userCbExecutor  = Executors.newFixedThreadPool(1);

    public static void execute(Runnable r)     { executor.execute(r); }
    public static void executeCB(Runnable r)   { userCbExecutor.execute(r); }
}
