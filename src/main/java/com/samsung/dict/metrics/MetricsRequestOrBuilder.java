package com.samsung.dict.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for MetricsRequest and its Builder; the string request id is deprecated in favour
 * of the numeric requestId.
 */
public interface MetricsRequestOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return The requestIdStr.
     */
    @Deprecated String getRequestIdStr();
    /**
     * @return The bytes for requestIdStr.
     */
    @Deprecated ByteString
    getRequestIdStrBytes();

    /**
     * @return The requestId.
     */
    long getRequestId();

    /**
     * @return The conversationId.
     */
    String getConversationId();
    /**
     * @return The bytes for conversationId.
     */
    ByteString
    getConversationIdBytes();

    /**
     * @return Whether the metrics field is set.
     */
    boolean hasMetrics();
    /**
     * @return The metrics.
     */
    MetricsRequest.Metrics getMetrics();
}
