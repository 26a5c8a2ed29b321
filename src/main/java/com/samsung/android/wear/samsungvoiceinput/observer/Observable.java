/*
 * Lazily created process singleton holding a copy-on-write list of observers. notifyObservers
 * passes itself and the given data to each observer's update.
 */
package com.samsung.android.wear.samsungvoiceinput.observer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide subject for record and audio focus codes. Observers are called on the thread that
 * notifies, in the order they were added.
 */
public class Observable {
    private static Observable sInstance;

    /**
     * Copy-on-write lets an observer add or remove observers, itself included, during a
     * notification without a ConcurrentModificationException. The running loop keeps iterating
     * over the list as it was when the loop began.
     */
    private final CopyOnWriteArrayList<Observer> mObservers = new CopyOnWriteArrayList<>();

    public static synchronized Observable getInstance() {
        if (sInstance == null) {
            sInstance = new Observable();
        }
        return sInstance;
    }

    /**
     * Adding the same observer twice keeps a single registration.
     */
    public void addObserver(Observer observer) {
        mObservers.addIfAbsent(observer);
    }

    public void deleteObserver(Observer observer) {
        // Removing an observer that was never added changes nothing.
        mObservers.remove(observer);
    }

    public void notifyObservers(Object data) {
        for (Observer observer : mObservers) {
            observer.update(this, data);
        }
    }
}
