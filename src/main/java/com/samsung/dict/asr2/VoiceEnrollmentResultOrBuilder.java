package com.samsung.dict.asr2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by VoiceEnrollmentResult and its Builder.
 */
public interface VoiceEnrollmentResultOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    boolean hasAsrResultStatus();

    /**
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    AsrResultStatus getAsrResultStatus();

    /**
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    VoiceEnrollmentResult.ValidUtterance getValidUtterance();

    /**
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    VoiceEnrollmentResult.EnrollmentFinished getEnrollmentFinished();

    /**
     * Tells which member of the "type" oneof is set, if any.
     */
    VoiceEnrollmentResult.TypeCase getTypeCase();
}
