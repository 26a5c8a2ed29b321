package com.samsung.phoebus.utils;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Executor that holds back submitted tasks until an init runnable has finished on the wrapped
 * executor, then forwards them. Until init completes, execute queues tasks into mKeeps under the
 * instance lock. init then resubmits the queued tasks in order and switches both delegates to the
 * wrapped executor, so later tasks go straight through.
 */
public class InitializedExecutor implements Executor {
    private static final String TAG = "InitializedExecutor";
    private final Runnable mInitFunc;
    private final Executor mExecutor;
    /**
     * Guarded by the instance lock and read only while initialization is in progress.
     */
    private final Queue<Runnable> mKeeps = new ArrayDeque<>();
    private Executor mInner;
    /**
     * Swapped under the lock in init, so a keepExecute that acquires the lock after init forwards
     * directly instead of queueing into an already flushed queue.
     */
    private Executor mWhileInitializing = InitializedExecutor.this::innerKeepExecute;

    public InitializedExecutor(Executor executor, Runnable initFunc) {
        mInitFunc = initFunc;
        mExecutor = executor;
        executor.execute(InitializedExecutor.this::init);
        mInner = InitializedExecutor.this::keepExecute;
    }

    private void init() {
        PhLog.i(TAG, "initialize START");
        mInitFunc.run();
        PhLog.i(TAG, "initialize DONE");

        synchronized (InitializedExecutor.this) {

            PhLog.d(TAG, "keep executes : " + mKeeps.size());
            // Queued tasks are resubmitted in FIFO order. The queue is not cleared, so the next
            // log line shows the same count.
            mKeeps.forEach(mExecutor::execute);
            PhLog.d(TAG, "flush keeps !" + mKeeps.size());
            mInner = mWhileInitializing = mExecutor;
        }
    }

    private void keepExecute(Runnable runnable) {
        synchronized (InitializedExecutor.this) {
            mWhileInitializing.execute(runnable);
        }
    }

    private void innerKeepExecute(Runnable runnable) {
        mKeeps.offer(runnable);
    }

    @Override
    public void execute(Runnable command) {
        mInner.execute(command);
    }
}
