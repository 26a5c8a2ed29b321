package com.samsung.dict.asr2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by Asr2Request and its Builder.
 */
public interface Asr2RequestOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>Asr2Request.Init initEvent = 1;</code>
     */
    Asr2Request.Init getInitEvent();

    /**
     * <code>Asr2Request.AudioData audioDataEvent = 2;</code>
     */
    Asr2Request.AudioData getAudioDataEvent();

    /**
     * <code>Asr2Request.AbortSession abortSessionEvent = 3;</code>
     */
    Asr2Request.AbortSession getAbortSessionEvent();

    /**
     * Tells which event of the "type" oneof is set, if any.
     */
    Asr2Request.TypeCase getTypeCase();
}
