package com.samsung.dict.asr2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by Asr2Response and its Builder. Each getter returns the default instance
 * when its case is not the one set.
 */
public interface Asr2ResponseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>AsrReady asrReady = 1;</code>
     */
    AsrReady getAsrReady();

    /**
     * <code>TranscriptionResult transcriptionResult = 2;</code>
     */
    TranscriptionResult getTranscriptionResult();

    /**
     * <code>VoiceRecognitionInvalid voiceRecognitionInvalid = 3;</code>
     */
    VoiceRecognitionInvalid getVoiceRecognitionInvalid();

    /**
     * <code>VoiceEnrollmentResult voiceEnrollmentResult = 4;</code>
     */
    VoiceEnrollmentResult getVoiceEnrollmentResult();

    /**
     * <code>VoiceModelDeletedResult voiceModelDeletedResult = 5;</code>
     */
    VoiceModelDeletedResult getVoiceModelDeletedResult();

    /**
     * <code>AsrFinished asrFinished = 6;</code>
     */
    AsrFinished getAsrFinished();

    /**
     * Tells which member of the "type" oneof is set, if any.
     */
    Asr2Response.TypeCase getTypeCase();
}
