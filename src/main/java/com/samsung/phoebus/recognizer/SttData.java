/*
 * Read-only view of one speech-to-text result. create() builds the default implementation, and the
 * optional accessors have neutral defaults (empty bundles and strings, -1 latency, false flags)
 * that implementations may override.
 */
package com.samsung.phoebus.recognizer;

import android.os.Bundle;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface SttData {
    /**
     * The created result has a score of 0 and is marked reliable.
     */
    static SttData create(String text, String timingInfo, boolean last) {
        return new SttDataImpl(text, timingInfo, last);
    }

    String getText();

    boolean isLast();

    double getScore();

    boolean isReliable();

    String getTimingInfo();

    default List<Integer> getTimingInfos() {
        // Splits on whitespace or "_to_" and parses every token, so "100_to_250 300_to_420" gives
        // [100, 250, 300, 420]. A non-numeric token throws NumberFormatException.
        return Stream.of(getTimingInfo().split("(\\s+|_to_)"))
                .filter(str -> !str.isEmpty())
                .mapToInt(Integer::valueOf)
                .boxed()
                .collect(Collectors.toList());
    }

    default Bundle getResourceVersion() {
        return new Bundle();
    }

    default Bundle getExtras() {
        return new Bundle();
    }

    default String getExtHypothesis(){
        return "";
    }

    default int getLatency() {
        return -1;
    }

    default boolean hasSlot() {
        return false;
    }

    default String getMetadata() {
        return "";
    }

    default String getRawText() {
        return "";
    }

    default boolean isRejected() {
        return false;
    }
}
