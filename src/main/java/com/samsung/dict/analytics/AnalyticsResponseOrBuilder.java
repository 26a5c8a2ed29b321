/*
 * Read-only accessors shared by AnalyticsResponse and its Builder, so either can be read through
 * one type.
 */
package com.samsung.dict.analytics;

public interface AnalyticsResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean getOk();

    String getAnalyticsReqId();

    com.google.protobuf.ByteString
    getAnalyticsReqIdBytes();
}
