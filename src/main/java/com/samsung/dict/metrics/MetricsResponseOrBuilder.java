package com.samsung.dict.metrics;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor shared by MetricsResponse and its Builder.
 */
public interface MetricsResponseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>bool ok = 1;</code>
     * @return The ok.
     */
    boolean getOk();
}
