package com.samsung.dict.healthCheck;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by ConnectionTestResponse and its Builder.
 */
public interface ConnectionTestResponseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string connectionTestId = 1;</code>
     */
    String getConnectionTestId();

    /**
     * <code>string connectionTestId = 1;</code>
     */
    ByteString getConnectionTestIdBytes();

    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    java.util.List<ConnectionTestResponse.ConnectionResult> getResultsList();

    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    ConnectionTestResponse.ConnectionResult getResults(int index);

    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    int getResultsCount();
}
