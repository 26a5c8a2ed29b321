/*
 * Exercises the event dispatcher and the track container. Delivered objects are collected in
 * blocking queues and read with a timeout, because delivery need not happen on the calling thread.
 * The dispatcher test puts a no-op unhandled hook back at the end, so later tests do not add to
 * this test's list.
 */
package com.samsung.phoebus.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.samsung.phoebus.event.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {

    /** The dispatcher hands each object to the handlers of its class only; the rest goes to the unhandled hook. */
    @Test
    public void dispatcherDeliversByClass() throws Exception {
        EventDispatcher bus = new EventDispatcher();
        BlockingQueue<Object> got = new LinkedBlockingQueue<>();
        List<Object> unhandled = new ArrayList<>();
        // The unhandled hook is registered statically, not on bus.
        EventDispatcher.registerUnHandleEventHandler((dispatcher, object) -> unhandled.add(object));
        Consumer<String> handler = got::add;
        bus.registerHandler(String.class, handler);
        bus.dispatchEvent(String.class, "hello");
        // No handler is registered for Integer, so 5 goes to the unhandled hook.
        bus.dispatchEvent(Integer.class, 5);
        assertEquals("hello", got.poll(5, TimeUnit.SECONDS));
        assertEquals(List.of(5), unhandled);
        bus.unregisterHandler(String.class, handler);
        bus.dispatchEvent(String.class, "again");
        // After unregistering, nothing reaches the handler within 300 ms.
        assertNull(got.poll(300, TimeUnit.MILLISECONDS));
        EventDispatcher.registerUnHandleEventHandler((dispatcher, object) -> { });
    }

    /** Tracks found by equal keys, history on the putting thread, linked tracks, and the time-ordered dump. */
    @Test
    public void tracksLinkAndDump() throws Exception {
        Container container = new Container();
        List<String> history = new ArrayList<>();
        // The history consumer runs on the putting thread, so history can be read right after each
        // put without waiting.
        Track<String> words = container.generateTrack(new Key<>("words", String.class), history::add);
        Track<String> copy = container.generateTrack(new Key<>("copy", String.class));
        BlockingQueue<String> copied = new LinkedBlockingQueue<>();
        container.listen(new Key<>("copy", String.class), copied::add);
        // A new Key with the same name and class finds the track made above, so keys compare by
        // value.
        container.getTrack(new Key<>("words", String.class)).link(copy);
        words.put("one");
        assertEquals("one", copied.poll(5, TimeUnit.SECONDS));
        // Moves the clock 10 ms so that "two" is stamped later than "one" and the dump can order
        // them.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        words.put("two");
        assertEquals("two", copied.poll(5, TimeUnit.SECONDS));
        assertEquals(List.of("one", "two"), history);
        // Each put appears twice, once on words and once on the linked copy track, sorted by time.
        assertEquals(List.of("one", "one", "two", "two"),
                container.dumpTracks().stream().map(TimeEvent::getItem).collect(Collectors.toList()));
    }
}
