/*
 * Holds one recognition result: its text, a space-separated list of timing spans and a last flag.
 * Once linkAudioReader attaches a reader, getTimingInfo rewrites every span by adding twice that
 * reader's offset, and toString shows the rewritten form through it. Without a reader, the stored
 * timing string is returned unchanged. The score is fixed at zero and reliability at true.
 */
package com.samsung.android.recognizer.cloudstt.data;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.recognizer.SyncData;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AsrData implements SttData, SyncData {
    private static final String TIMING_INFO_DELIMITER = " ";

    private AudioReader srcAudio;
    private final String text;
    private final String timingInfo;
    private final boolean isLast;

    public AsrData(String text, String timingInfo, boolean isLast) {
        this.text = text;
        this.timingInfo = timingInfo;
        this.isLast = isLast;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTimingInfo() {
        return Optional.ofNullable(srcAudio)
                .map(AudioReader::getOffset)
                .map(offset -> getAbsoluteTiming(offset))
                .orElse(this.timingInfo);
    }

    /**
     * Each space-separated span is parsed, shifted and joined again with single spaces. Example:
     * "100_to_250 300_to_400" with an offset of 10 gives "120_to_270 320_to_420". An empty timing
     * string gives an empty string.
     */
    private String getAbsoluteTiming(int offset) {
        return Stream.of(timingInfo.split(TIMING_INFO_DELIMITER))
                .map(InnerTimingInfo::new)
                .map(timingInfo -> timingInfo.moveTo(offset * 2))
                .map(InnerTimingInfo::toString)
                .collect(Collectors.joining(TIMING_INFO_DELIMITER));
    }

    @Override
    public boolean isLast() {
        return isLast;
    }

    @Override
    public String toString() {
        return "AsrData{" +
                "text='" + text + '\'' +
                ", timingInfo=" + getTimingInfo() +
                ", isLast=" + isLast +
                '}';
    }

    @Override
    public void linkAudioReader(AudioReader srcAudio) {
        this.srcAudio = srcAudio;
    }

    @Override
    public double getScore() {
        return 0;
    }

    @Override
    public boolean isReliable() {
        return true;
    }

    /**
     * Parses one span by splitting on whitespace or the "_to_" separator and dropping empty
     * pieces. Any piece that is not a number makes Integer.valueOf throw NumberFormatException.
     * moveTo only stores the shift, which toString applies on output. toString always joins the
     * numbers with "_to_", so "5 9" comes back as "5_to_9".
     */
    private static class InnerTimingInfo {
        private final String SINGLE_TIMING_INFO_DELIMITER = "(\\s+|_to_)";
        private final Integer[] timings;
        private int offset;

        InnerTimingInfo(String singleTimingInfo) {
            timings = Stream.of(singleTimingInfo.split(SINGLE_TIMING_INFO_DELIMITER))
                    .filter(s -> !s.isEmpty())
                    .mapToInt(Integer::valueOf)
                    .boxed()
                    .toArray(Integer[]::new);
        }

        InnerTimingInfo moveTo(int offset) {
            this.offset = offset;
            return this;
        }

        @Override public String toString() {
            return Stream.of(timings)
                    .map(t -> t + offset)
                    .map(String::valueOf)
                    .reduce((a, b) -> a + "_to_" + b)
                    .orElse("");
        }
    }
}
