/*
 * Runs a task over and over on a ScheduledExecutorService until a condition says stop.
 * runAtFixedRate wraps the callbacks in a RepeatableTask and submits it. The task runs pre once,
 * then repeats exec and asks the condition after each run, scheduling the next run one period
 * later while the condition stays true. When the condition turns false it runs post once. A static
 * counter tracks how many tasks are still running, across all chains.
 */
package com.samsung.phoebus.utils.concurrent;

import com.samsung.phoebus.utils.LogDog;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

public interface MessageAtRateChain {
    /**
     * Each chain only wraps the given executor; chains created over the same executor share its
     * threads.
     */
    static MessageAtRateChain create(final ScheduledExecutorService executor) {
        return new MessageChainImpl(executor);
    }

    /**
     * Convenience form with no pre or post step.
     */
    default void runAtFixedRate(final Runnable exec, long millis, final BooleanSupplier until) {
        runAtFixedRate(null, exec, null, millis, until);
    }

    void runAtFixedRate(final Runnable pre,
                        final Runnable exec,
                        final Runnable post,
                        long millis,
                        final BooleanSupplier until);

    default void shutdown() {
    }

    class MessageChainImpl implements MessageAtRateChain {
        private final ScheduledExecutorService executor;

        private MessageChainImpl(final ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public void runAtFixedRate(final Runnable pre,
                                   final Runnable exec,
                                   final Runnable post,
                                   long millis,
                                   final BooleanSupplier until) {
            RepeatableTask task = new RepeatableTask(executor, pre, exec, post, millis, until);
            // The first run is submitted right away, not after one period.
            executor.execute(task::exec);
        }

        @Override
        public void shutdown() {
        }
    }

    /**
     * One run of runAtFixedRate: it holds the callbacks, the period and the stop condition, and
     * schedules itself until done.
     */
    class RepeatableTask {
        private static final String TAG = "RepeatableTask";
        private final ScheduledExecutorService mExecutor;
        private final BooleanSupplier mUntil;
        /**
         * Static, so it counts live tasks across every chain: it goes up in the constructor and
         * down when post has run.
         */
        private static final AtomicInteger mCounting = new AtomicInteger();

        private final Runnable mPre;
        private final Runnable mExec;
        private final Runnable mPost;
        private final long mPeriodInMs;

        private RepeatableTask(final ScheduledExecutorService executor,
                               final Runnable pre,
                               final Runnable exec,
                               final Runnable post,
                               long periodInMs,
                               final BooleanSupplier until
        ) {
            this.mExecutor = executor;
            this.mPre = pre;
            this.mExec = exec;
            this.mPost = post;
            this.mPeriodInMs = periodInMs;
            this.mUntil = until;
            LogDog.i(TAG, "inc+ ", mCounting.incrementAndGet(), " with interval: ", this.mPeriodInMs);
        }

        /**
         * exec always runs at least once because the condition is checked after it. Example: with
         * a condition that yields true, true, false, exec runs three times and post runs once. If
         * exec throws, no next run is scheduled, and post and the counter decrement are skipped.
         */
        private void iteration() {
            mExec.run();
            if(hasNext()) {
                // The delay starts when exec returns, so runs are spaced by the period plus exec's
                // own running time, not at a strict rate.
                mExecutor.schedule(this::iteration, mPeriodInMs, TimeUnit.MILLISECONDS);
            }
            else {
                if(mPost != null) {
                    mPost.run();
                }
                LogDog.i(TAG, "dec- ", mCounting.decrementAndGet());
            }
        }

        private boolean hasNext() {
            // True means keep going; this is the opposite of what the name until suggests.
            return mUntil.getAsBoolean();
        }

        /**
         * Entry point submitted by runAtFixedRate; pre runs on the executor thread just before the
         * first exec.
         */
        private void exec() {
            if (mPre != null)
                mPre.run();
            iteration();
        }
    }
}
