/*
 * Hands out pooled objects through get(), reusing any whose idle predicate passes and otherwise
 * constructing a new one unless the size cap is reached. A single-thread scheduled ticker runs
 * checker() at a fixed rate while the pool holds entries. Each run advances every entry's
 * consecutive-idle count, finalizes and drops those idle past the allowed time, and cancels its
 * own schedule once the pool is empty. get(), checker() and clear() all lock on the pool instance,
 * because the ticker thread works on the same list as the callers.
 */
package com.samsung.phoebus.recognizer;

import com.samsung.phoebus.utils.PhLog;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * It helps to allocate a specified type of resource.
 * Existing objects are reused, as needed, and new objects are created if no old objects is available.
 * Objects that stay idle for too long are finalized and dropped from the pool.
 */
public class ObjectPool<T> implements Supplier<T> {
    private static final String TAG = "ObjectPool";

    /**
     * Single background thread on which checker() runs, so idle checks never overlap one another.
     */
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
    private final ArrayList<IdleChecker<T>> mPool = new ArrayList<>();
    private final Supplier<T> mConstructor;
    private final Predicate<T> mIdlePredicate;
    private final Consumer<T> mInUse;
    private final Consumer<T> mFinalizer;
    /**
     * Decides whether an entry has been idle too long by comparing its consecutive idle ticks with
     * the allowed idle time divided by the tick interval.
     */
    private final Predicate<IdleChecker<T>> exceedChecker;
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Zero or negative means no cap, since get() enforces it only when positive.
     */
    private int mMaxPoolSize = 0;
    private final int CHECK_INITIAL_DELAY;
    private final int CHECK_INTERVAL;

    public ObjectPool(Supplier<T> constructor, Predicate<T> idlePredicate, Consumer<T> inUse, Consumer<T> finalizer,
                      long allowedMaxTimeToIdle, int checkDelay, int checkInterval) {
        CHECK_INITIAL_DELAY = checkDelay;
        // A zero interval is raised to 1 ms, which keeps the division in exceedChecker defined and
        // gives scheduleAtFixedRate the positive period it requires.
        CHECK_INTERVAL = (checkInterval == 0 ? checkInterval + 1 : checkInterval);
        mConstructor = constructor;
        mIdlePredicate = idlePredicate;
        mInUse = inUse;
        mFinalizer = finalizer;
        // Integer division: with 5000 ms allowed and a 100 ms interval the threshold is 50, so an
        // object is finalized on its 51st consecutive idle tick, about 5.1 s of uninterrupted
        // idleness.
        exceedChecker = (IdleChecker<T> idle) ->
                idle.mCount > allowedMaxTimeToIdle / CHECK_INTERVAL;
    }

    public ObjectPool(Supplier<T> constructor, Predicate<T> idlePredicate, Consumer<T> inUse, Consumer<T> finalizer, long allowedMaxTimeToVanish) {
        // Uses a first check after 1000 ms and a check every 100 ms.
        this(constructor, idlePredicate, inUse, finalizer, allowedMaxTimeToVanish, 1000, 100);
    }


    /**
     * Set the maximum number of objects in the pool
     * @param maxPoolSize the maximum number of objects in the pool
     */
    public void setPoolMaxSize(int maxPoolSize){
        mMaxPoolSize = maxPoolSize;
    }

    /**
     * Runs on the ticker thread. Finalizing comes before removeIf because remove() only nulls the
     * slot, and the emptied wrappers are then dropped from the list.
     */
    private void checker() {
        synchronized (this) {
            mPool.stream()
                    .map(IdleChecker::tick)
                    .filter(exceedChecker)
                    .map(IdleChecker::remove)
                    .filter(Objects::nonNull)
                    .forEach(mFinalizer);
            mPool.removeIf(IdleChecker::isEmpty);

            // Stopping the ticker when nothing is pooled avoids empty runs; get() restarts it
            // because the cancelled future then reports isDone().
            if(mPool.isEmpty()){
                scheduledFuture.cancel(true);
                PhLog.e(TAG, "Pool isEmpty: " + scheduledFuture.isDone());

            }
        }
    }

    @Override
    public T get() {
        synchronized (this) {
            // findAny picks any idle entry, not necessarily the oldest. When none is idle, a new
            // object is built and appended, or null is returned if a positive cap has already been
            // reached.
            IdleChecker<T> idleResource = mPool.stream().filter(entry -> mIdlePredicate.test(entry.object)).findAny()
                    .orElseGet(() -> {
                        if (mMaxPoolSize > 0 && mPool.size() >= mMaxPoolSize) {
                            return null;
                        } else {
                            IdleChecker<T> created = new IdleChecker<>(mConstructor.get(), mIdlePredicate);
                            mPool.add(created);
                            return created;
                        }
                    });

            if (idleResource == null) {
                return null;
            }
            // Applied to every object handed out, whether reused or newly built, before it is
            // returned.
            mInUse.accept(idleResource.object);


            // Schedules the ticker only when no live task exists, so repeated calls do not stack
            // several schedules.
            if (!mPool.isEmpty() && (scheduledFuture == null || scheduledFuture.isDone())) {
                scheduledFuture = ticker.scheduleAtFixedRate(this::checker, CHECK_INITIAL_DELAY, CHECK_INTERVAL, TimeUnit.MILLISECONDS);
            }

            return idleResource.object;
        }
    }

    /**
     * Finalizes every pooled object, empties the list and stops the ticker. The pool stays usable,
     * and the next get() builds afresh and reschedules.
     */
    public void clear(){
        synchronized (this) {
            PhLog.d(TAG, "clear");
            mPool.stream()
                    .map(IdleChecker::remove)
                    .filter(Objects::nonNull)
                    .forEach(mFinalizer);

            mPool.clear();

            if(scheduledFuture != null){
                scheduledFuture.cancel(true);
            }
        }
    }

    /**
     * Pairs a pooled object with the number of consecutive checks in which it tested idle.
     */
    private static class IdleChecker<T> {
        private T object;
        private Predicate<T> idleChecker;
        private int mCount = 0;

        private IdleChecker(T object, Predicate<T> idleChecker) {
            this.object = object;
            this.idleChecker = idleChecker;
        }

        /**
         * A single non-idle check resets the count, so only uninterrupted idleness leads to
         * finalization.
         */
        private IdleChecker<T> tick() {
            if (idleChecker.test(object)) {
                mCount++;
            } else {
                mCount = 0;
            }
            return this;
        }

        /**
         * Returns the object and nulls the slot so that isEmpty() marks the wrapper for removal; a
         * second call returns null.
         */
        private T remove() {
            T old = object;
            object = null;
            return old;
        }

        private boolean isEmpty() {
            return object == null;
        }
    }
}
