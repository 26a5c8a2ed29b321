/*
 * Read-only view of the four position fields, shared by the message and its builder.
 */
package com.samsung.dict.shared;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GeoPositionOrBuilder extends
        MessageLiteOrBuilder {

    double getLatitude();

    double getLongitude();

    double getAccuracy();

    boolean getLocationDisabled();
}
