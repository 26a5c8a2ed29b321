/*
 * Routes posted objects to handlers by their class. Each class maps to one cached Key, and that
 * key's track, in a container on the main audio stream executor, holds the registered callbacks.
 * Posting for a class that has no track goes to a static hook shared by every dispatcher instead.
 */
package com.samsung.phoebus.event;

import com.samsung.phoebus.container.Container;
import com.samsung.phoebus.container.Key;
import com.samsung.phoebus.container.Track;
import com.samsung.phoebus.utils.concurrent.ThreadFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class EventDispatcher {
    /**
     * Called with the dispatcher and the object when no track exists; it does nothing until
     * registerUnHandleEventHandler replaces it.
     */
    private static BiConsumer<EventDispatcher,Object> unhandle = (s,z) -> {};
    private static final EventDispatcher sInstance = new EventDispatcher();
    private Container container;
    private final Map<Class<?>, Key<?>> mKeySet;

    public EventDispatcher() {
        container = new Container(ThreadFactory.mainAudioStreamExecutor);
        mKeySet = new HashMap<>();
    }

    static public EventDispatcher getDefault() {
        return sInstance;
    }

    /**
     * post an Object to related registered callback
     *
     * @param event the event to post
     * @deprecated use {@link #dispatchEvent(Class, Object)} instead
     */
    @Deprecated
    public void dispatchEvent(Event event) {
        dispatchEvent(Event.class, event);
    }

    @Deprecated
    public void registerHandler(Consumer<Event> callback) {
        registerHandler(Event.class, callback);
    }

    public <T> void dispatchEvent(Class<T> cls, T object) {
        Track track = container.getTrack(getKey(cls));
        // A track exists once any handler has been registered for cls, and unregistering does not
        // remove it, so later posts go to the track and skip the hook.
        if (track != null) {
            track.put(object);
        } else {
            unhandle.accept(this, object);
            System.out.println("NO LISTENER for " + cls);
        }
    }

    public <T> void registerHandler(Class<T> type, Consumer<T> callback) {
        container.getOrGenerateTrack(getKey(type))
                .register(callback);
    }

    public <T> void unregisterHandler(Class<T> type, Consumer<T> callback) {
        // Expects an earlier registerHandler for type, since the track is fetched without being
        // generated.
        container.getTrack(getKey(type))
                .unregister(callback);

    }

    public static void registerUnHandleEventHandler(BiConsumer<EventDispatcher,Object> consumer) {
        unhandle = consumer;
    }

    private <T> Key<T> getKey(Class<T> type) {
        // Keys are cached per class, so repeat calls for a type return the same Key, named from
        // its simple class name.
        return (Key<T>) mKeySet.computeIfAbsent(type, cls -> new Key<>("whole_" + cls.getSimpleName(), cls));
    }

    @Deprecated
    public void clear() {
        // Drops every track and registration, while the cached keys in mKeySet are kept and
        // reused.
        container = new Container(ThreadFactory.mainAudioStreamExecutor);
    }
}
