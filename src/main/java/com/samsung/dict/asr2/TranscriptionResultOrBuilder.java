package com.samsung.dict.asr2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by TranscriptionResult and its Builder.
 */
public interface TranscriptionResultOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string text = 1;</code>
     */
    @Deprecated
    String getText();

    /**
     * <code>string text = 1;</code>
     */
    @Deprecated
    ByteString getTextBytes();

    /**
     * <code>string tokenizedText = 2;</code>
     */
    String getTokenizedText();

    /**
     * <code>string tokenizedText = 2;</code>
     */
    ByteString getTokenizedTextBytes();

    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    String getTextAnimationTimings();

    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    ByteString getTextAnimationTimingsBytes();

    /**
     * <code>bool invalidWakeup = 4;</code>
     */
    boolean getInvalidWakeup();

    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    boolean hasFormattedTranscription();

    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    TranscriptionResult.FormattedTranscription getFormattedTranscription();

    /**
     * <code>bool transcriptionCompleted = 6;</code>
     */
    boolean getTranscriptionCompleted();
}
