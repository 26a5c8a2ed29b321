/*
 * Keeps a set of typed event tracks, one per key, each recording every value put into it together
 * with its creation time. A put stores the value, hands it at once to the track's optional history
 * consumer, then queues delivery to registered listeners on the container's executor. All tracks
 * of one container share that executor, a single worker thread by default. dumpTracks gathers
 * every recorded event from all tracks into one time-ordered list.
 */
package com.samsung.phoebus.container;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class Container {
    private final Map<Key<?>, Track<?>> tracks = new ConcurrentHashMap<>();
    private final Executor mExecutor;

    public Container(Executor executor) {
        mExecutor = executor;
    }

    public Container() {
        this(Executors.newSingleThreadExecutor());
    }

    public <T> Track<T> generateTrack(Key<T> key) {
        return generateTrack(key, null);
    }

    /**
     * Replaces any track already held for this key; listeners registered on the old track stay
     * with it and no longer receive puts made through later lookups.
     */
    public <T> Track<T> generateTrack(Key<T> key, Consumer<T> history) {
        Track<T> track = new TrackImpl<>(history, mExecutor);
        tracks.put(key, track);

        return track;
    }

    public <T> Track<T> getTrack(Key<T> key) {
        return (Track<T>) tracks.get(key);
    }

    /**
     * computeIfAbsent creates at most one track per key even under concurrent calls; tracks made
     * this way have no history consumer.
     */
    public <T> Track<T> getOrGenerateTrack(Key<T> key) {
        return (Track<T>) tracks.computeIfAbsent(key, this::makeTrack);
    }

    private <T> Track<T> makeTrack(Key<T> key) {
        return new TrackImpl<>(null, mExecutor);
    }

    /**
     * A listener for a key that has no track yet is dropped silently.
     */
    public <T> void listen(Key<T> key, Consumer<T> consumer) {
        Track<T> track = (Track<T>) tracks.get(key);
        if (track != null) {
            track.register(consumer);
        }
    }

    public List<TimeEvent<?>> dumpTracks() {
        return tracks.values().parallelStream()
                .map(Track::dump)
                .flatMap(Collection::stream)
                .sorted()
                .collect(Collectors.toList());
    }

    private static class TrackImpl<T> implements Track<T> {
        private final Set<Consumer<T>> listeners = ConcurrentHashMap.newKeySet(1);
        private final Consumer<T> mConsumer;
        private final LinkedList<TimeEvent<T>> mList = new LinkedList<>();
        private final Executor mExecutor;

        private TrackImpl(Consumer<T> history, Executor executor) {
            mConsumer = history;
            mExecutor = executor;
        }

        @Override
        public void put(T data) {
            synchronized (mList) {
                mList.add(new TimeEvent<>(data));
            }
            if (mConsumer != null) {
                mConsumer.accept(data);
            }

            mExecutor.execute(() -> notifyAll(data));
        }

        /**
         * parallelStream lets the listeners of one value run concurrently and in no fixed order.
         */
        private void notifyAll(T data) {
            listeners.parallelStream()
                    .forEach(l -> l.accept(data));
        }

        @Override
        public void register(Consumer<T> listener) {
            listeners.add(listener);
        }

        @Override
        public void unregister(Consumer<T> listener) {
            listeners.remove(listener);
        }

        @Override
        public List<TimeEvent<T>> dump() {
            // Returns a snapshot copy of the list.
            synchronized (mList) {
                return new LinkedList<>(mList);
            }
        }
    }

}
