/*
 * Typed event channel: values put are recorded, delivered to registered listeners, and can be
 * forwarded to another track via link.
 */
package com.samsung.phoebus.container;

import java.util.List;
import java.util.function.Consumer;

public interface Track<T> {
    void put(T data);

    void register(Consumer<T> listener);

    void unregister(Consumer<T> listener);

    default void link(Track<T> another) {
        this.register(another::put);
    }

    List<TimeEvent<T>> dump();
}
