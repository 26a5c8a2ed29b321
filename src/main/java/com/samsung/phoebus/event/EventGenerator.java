/*
 * Declares a consumer of the dispatcher that can report the event classes it produces, which is
 * none unless overridden.
 */
package com.samsung.phoebus.event;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public interface EventGenerator extends Consumer<EventDispatcher> {
    default List<Class<?>> getEventType() {
        return Collections.emptyList();
    }
}
