/*
 * Holds a location as latitude, longitude and accuracy doubles plus a location-disabled flag,
 * encoded in the protocol buffer wire format on the lite runtime. Values change only through the
 * nested Builder, whose setters copy the shared instance before calling the private setters, so
 * messages already built stay fixed. Serialization writes only fields that differ from zero or
 * false, and the byte count is cached after it is first computed. The static parse methods hand
 * the immutable default instance to the runtime, which calls dynamicMethod to create a mutable
 * instance and fill it from the tag loop.
 */
package com.samsung.dict.shared;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GeoPosition extends
        GeneratedMessageLite<GeoPosition, GeoPosition.Builder> implements
        GeoPositionOrBuilder {
    /**
     * Private, so instances come only from the default instance, the builder, or the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private GeoPosition() {
    }

    /**
     * Field numbers 1 to 4 match the literals used in writeTo, getSerializedSize and the parse
     * loop, which do not read these constants, so a change has to be made in each of those places.
     */
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    @Override
    public double getLatitude() {
        return latitude_;
    }

    /**
     * Private: code outside this class goes through Builder.setLatitude, which copies the message
     * first.
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }

    /**
     * Resetting to 0 makes the field look as if it was never set, because writeTo skips zero
     * values.
     */
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    @Override
    public double getLongitude() {
        return longitude_;
    }

    private void setLongitude(double value) {

        longitude_ = value;
    }

    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ACCURACY_FIELD_NUMBER = 3;
    private double accuracy_;

    @Override
    public double getAccuracy() {
        return accuracy_;
    }

    private void setAccuracy(double value) {

        accuracy_ = value;
    }

    private void clearAccuracy() {

        accuracy_ = 0D;
    }

    public static final int LOCATIONDISABLED_FIELD_NUMBER = 4;
    private boolean locationDisabled_ = false;

    @Override
    public boolean getLocationDisabled() {
        return locationDisabled_;
    }

    private void setLocationDisabled(boolean value) {

        locationDisabled_ = value;
    }

    private void clearLocationDisabled() {

        locationDisabled_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Zero fields are omitted, so a point at exactly latitude 0 is sent as if unset. Java
        // treats -0.0 as equal to 0D, so -0.0 is dropped too and reads back as 0.0, while NaN
        // differs from 0 and is written.
        if (latitude_ != 0D) {
            output.writeDouble(1, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(2, longitude_);
        }
        if (accuracy_ != 0D) {
            output.writeDouble(3, accuracy_);
        }
        // The flag costs bytes only when it is true.
        if (locationDisabled_ != false) {
            output.writeBool(4, locationDisabled_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed. The cache holds because a built message's
        // fields are not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Each double costs one tag byte plus eight data bytes. With all three doubles set and the
        // flag true, that gives 9 + 9 + 9 + 2 = 29 bytes, and an all-default message is 0 bytes.
        if (latitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(1, latitude_);
        }
        if (longitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(2, longitude_);
        }
        if (accuracy_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(3, accuracy_);
        }
        if (locationDisabled_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, locationDisabled_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes the immutable default instance as the template; the runtime
     * fills a fresh instance and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static GeoPosition parseFrom(
            com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeoPosition parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GeoPosition parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeoPosition parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GeoPosition parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPosition parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another on one stream.
     */
    public static GeoPosition parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPosition parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GeoPosition parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GeoPosition parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at zero or false.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * mergeFrom copies the given instance's non-default fields onto the builder's fresh copy.
     */
    public static Builder newBuilder(GeoPosition instance) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(instance);
    }

    /**
     * Wraps a private message instance. Each setter and clear calls copyOnWrite first, so a
     * message already returned by build is copied rather than changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GeoPosition, Builder>
            implements
            GeoPositionOrBuilder {
        /**
         * Begins by sharing the immutable default instance until the first copyOnWrite gives it a
         * mutable copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public double getLatitude() {
            return instance.getLatitude();
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        @Override
        public double getLongitude() {
            return instance.getLongitude();
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        @Override
        public double getAccuracy() {
            return instance.getAccuracy();
        }

        public Builder setAccuracy(double value) {
            copyOnWrite();
            instance.setAccuracy(value);
            return this;
        }

        public Builder clearAccuracy() {
            copyOnWrite();
            instance.clearAccuracy();
            return this;
        }

        @Override
        public boolean getLocationDisabled() {
            return instance.getLocationDisabled();
        }

        public Builder setLocationDisabled(boolean value) {
            copyOnWrite();
            instance.setLocationDisabled(value);
            return this;
        }

        public Builder clearLocationDisabled() {
            copyOnWrite();
            instance.clearLocationDisabled();
            return this;
        }
    }

    /**
     * The lite runtime calls this single entry point for each per-type operation, chosen by
     * method. The two Object arguments carry what that operation needs, and any case not listed
     * throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GeoPosition();
            }
            // A non-null result means initialized; with no required fields, this message always
            // is.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing because every field is a primitive.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging: for each field the visitor receives whether each side holds a
            // non-default value, plus both values, and its result is stored back. For the boolean,
            // the value serves as its own presence flag.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GeoPosition other = (GeoPosition) arg1;
                latitude_ = visitor.visitDouble(latitude_ != 0D,
                        latitude_, other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(longitude_ != 0D,
                        longitude_, other.longitude_ != 0D, other.longitude_);
                accuracy_ = visitor.visitDouble(accuracy_ != 0D, accuracy_,
                        other.accuracy_ != 0D, other.accuracy_);
                locationDisabled_ = visitor
                        .visitBoolean(
                                locationDisabled_,
                                locationDisabled_, other.locationDisabled_,
                                other.locationDisabled_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until the input ends. If a field appears twice, the later value wins
            // because each read overwrites the field.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input.
                            case 0: {
                                done = true;
                                break;
                            }
                            // 9 = (1 << 3) | 1, which is field 1 with the 64-bit wire type used by
                            // doubles. Likewise 17 and 25 are fields 2 and 3.
                            case 9: {

                                latitude_ = input.readDouble();
                                break;
                            }
                            case 17: {

                                longitude_ = input.readDouble();
                                break;
                            }
                            case 25: {

                                accuracy_ = input.readDouble();
                                break;
                            }
                            // 32 = (4 << 3) | 0, which is field 4 encoded as a varint.
                            case 32: {

                                locationDisabled_ = input.readBool();
                                break;
                            }
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which also ends this message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with the partly filled message
                    // attached, and the runtime unwraps them for parseFrom callers.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException in the same
                    // way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through into this case after
            // its loop, so it also returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock lets only one parser be stored.
                if (PARSER == null) {
                    synchronized (GeoPosition.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GeoPosition>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<GeoPosition> PARSER;

    /**
     * Made immutable once when the class loads. It serves as the template for parsing and for new
     * builders, and getDefaultInstance returns it to all callers.
     */
    private final static GeoPosition DEFAULT_INSTANCE = new GeoPosition();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GeoPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the GET_PARSER case of dynamicMethod, so the first call creates the shared
     * parser.
     */
    public static com.google.protobuf.Parser<GeoPosition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
