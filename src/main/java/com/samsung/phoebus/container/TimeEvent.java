/*
 * Wraps a value with the uptime clock reading taken at construction and orders events by that
 * timestamp, which Container uses to sort dumped tracks.
 */
package com.samsung.phoebus.container;

import android.os.SystemClock;

public final class TimeEvent<T> implements Comparable<TimeEvent<?>> {
    private final long created;
    private final T item;

    public TimeEvent(T data) {
        // Uptime excludes deep sleep, so gaps between events ignore time the device slept.
        created = SystemClock.uptimeMillis();
        item = data;
    }

    @Override
    public int compareTo(TimeEvent<?> other) {
        return (int) (this.created - other.created);
    }

    public T getItem() {
        return item;
    }

    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        return "[Created:" + created + " ?={" + item + "}@" + Integer.toHexString(hashCode()) + "]";
    }
}
