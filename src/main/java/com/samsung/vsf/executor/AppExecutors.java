/*
 * Wraps a Handler on the main looper as an Executor, created once per AppExecutors instance.
 */
package com.samsung.vsf.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors shared by the recognizers.
 */
public class AppExecutors {
    /**
     * Bound to Handler.post; the boolean that post returns is ignored.
     */
    private final Executor mMainThread = new Handler(Looper.getMainLooper())::post;

    /**
     * Runs tasks on the main looper, in the order given.
     */
    public Executor mainThread() {
        return mMainThread;
    }
}
