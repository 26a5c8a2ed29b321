/*
 * Stores one recognition result and, once an audio reader is linked, reports its timing info
 * shifted by that reader's offset. Timing info is space-separated segments of "_to_"-joined
 * integers. getTimingInfo parses each segment into an InnerTimingInfo, adds twice the offset to
 * every number and joins the segments back in the same format.
 */
package com.samsung.phoebus.recognizer;

import com.samsung.phoebus.audio.AudioReader;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class SttDataImpl implements SttData, SyncData {
    private static final String TIMING_INFO_DELIMITER = " ";
    private final String SINGLE_TIMING_INFO_DELIMITER = "_to_";

    private final String text;
    private final double score;
    private final boolean isLast;
    private final boolean isReliable;
    private final String timingInfo;
    private AudioReader srcAudio;

    public SttDataImpl(final String text, double score, final boolean isLast, final boolean isReliable, final String timingInfo) {
        this.text = text;
        this.score = score;
        this.isLast = isLast;
        this.isReliable = isReliable;
        this.timingInfo = timingInfo;
    }

    public SttDataImpl(final String text, final String timingInfo, final boolean isLast) {
        this(text, 0d, isLast, true, timingInfo);
    }

    public String getText() {
        return text;
    }

    public String getTimingInfo() {
        // Without a linked reader, or when its offset is null, the stored string is returned
        // unchanged. toString uses this method, so it also shows shifted values.
        return Optional.ofNullable(srcAudio).map(AudioReader::getOffset)
                .map(i -> getAbsoluteTiming(i.intValue())).orElse(timingInfo);
    }

    /**
     * Every number moves by offset * 2, so with offset 50, "100_to_250 300_to_420" becomes
     * "200_to_350 400_to_520". An empty segment yields an empty string.
     */
    private String getAbsoluteTiming(int offset) {
        return Stream.of(timingInfo.split(TIMING_INFO_DELIMITER))
                .map(InnerTimingInfo::new)
                .map(timingInfo -> timingInfo.moveTo(offset * 2))
                .map(InnerTimingInfo::toString)
                .collect(Collectors.joining(TIMING_INFO_DELIMITER));


    }

    public boolean isLast() {
        return isLast;
    }

    public double getScore() {
        return score;
    }

    public boolean isReliable() {
        return isReliable;
    }

    @Override
    public String toString() {
        return "AsrData{" +
                "text='" + text + '\'' +
                ", score=" + score +
                ", timingInfo=" + getTimingInfo() +
                ", isLast=" + isLast +
                ", isReliable=" + isReliable +
                '}';
    }

    /**
     * Replaces any earlier link. The reader is queried on each getTimingInfo call, so its current
     * offset is used rather than the offset at link time.
     */
    @Override
    public void linkAudioReader(AudioReader srcAudio) {
        this.srcAudio = srcAudio;
    }

    /**
     * Non-static so it can use the instance delimiter. It holds one segment's numbers plus the
     * shift applied when it is printed.
     */
    private class InnerTimingInfo{
        private final Integer[] timings;
        private int offset;
        InnerTimingInfo(final String timing) {
            timings = Stream.of(timing.split(SINGLE_TIMING_INFO_DELIMITER))
                    .filter(str -> !str.isEmpty())
                    .mapToInt(Integer::valueOf)
                    .boxed()
                    .toArray(Integer[]::new);
        }
        InnerTimingInfo moveTo(int offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public String toString() {
            return Stream.of(timings)
                    .map(integer -> integer + offset)
                    .map(String::valueOf)
                    .reduce((result, next) -> result + SINGLE_TIMING_INFO_DELIMITER + next)
                    .orElse("");
        }
    }
}
