/*
 * Read-only view shared by AnalyticsRequest and its Builder, so callers can read either one
 * through one type.
 */
package com.samsung.dict.analytics;

public interface AnalyticsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    JSONEvent getJSONEvent();

    @Deprecated
    String getClientVersion();

    @Deprecated
    com.google.protobuf.ByteString
    getClientVersionBytes();

    AnalyticsRequest.TypeCase getTypeCase();
}
