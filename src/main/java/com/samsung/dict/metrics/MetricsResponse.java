/*
 * Carries one boolean, ok (field 1), as an immutable protocol buffer lite message whose only
 * public setters are on its Builder. The static parse methods pass DEFAULT_INSTANCE to the
 * library, which fills a new instance through dynamicMethod with MERGE_FROM_STREAM. writeTo and
 * getSerializedSize leave out a false value, so the default message encodes to zero bytes and true
 * encodes to two.
 */
package com.samsung.dict.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MetricsResponse extends
        GeneratedMessageLite<MetricsResponse, MetricsResponse.Builder> implements
        MetricsResponseOrBuilder {
    /**
     * ok_ starts as false, Java's default for boolean, which is also the value writeTo leaves out.
     */
    private MetricsResponse() {
    }

    /**
     * Wire field number for ok; with varint wire type 0 its tag is 1 << 3 | 0 = 8.
     */
    public static final int OK_FIELD_NUMBER = 1;
    private boolean ok_;
    /**
     * <code>bool ok = 1;</code>
     * @return The ok.
     */
    @Override
    public boolean getOk() {
        return ok_;
    }
    /**
     * <code>bool ok = 1;</code>
     * @param value The ok to set.
     */
    private void setOk(boolean value) {

        ok_ = value;
    }
    /**
     * <code>bool ok = 1;</code>
     */
    private void clearOk() {

        // false is the default, so clearing removes the field from the encoded output.
        ok_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only true is written. A parser that meets no field 1 keeps false, so either value
        // survives a round trip.
        if (ok_) {
            output.writeBool(1, ok_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed once; the builder's copy-before-change keeps
        // the cached size valid for a built message.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (ok_) {
            // For true this is 1 tag byte plus 1 value byte = 2 bytes.
            size += CodedOutputStream.computeBoolSize(1, ok_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the library as the prototype, and malformed
     * input ends in InvalidProtocolBufferException.
     */
    public static MetricsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetricsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetricsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MetricsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then only that many bytes, so consecutive messages can
     * share one stream.
     */
    public static MetricsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MetricsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the default, so ok is false until set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MetricsResponse prototype) {
        // Merging onto the default copies ok only when the prototype's ok is true, which gives the
        // same value either way.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code MetricsResponse}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MetricsResponse, Builder> implements
            MetricsResponseOrBuilder {
        // Construct using com.samsung.dict.metrics.MetricsResponse.newBuilder()
        private Builder() {
            // Shares the default instance until the first change triggers copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool ok = 1;</code>
         * @return The ok.
         */
        @Override
        public boolean getOk() {
            return instance.getOk();
        }
        /**
         * <code>bool ok = 1;</code>
         * @param value The ok to set.
         * @return This builder for chaining.
         */
        public Builder setOk(boolean value) {
            // copyOnWrite must come first so the change never reaches a shared instance, such as
            // the default or an already built message.
            copyOnWrite();
            instance.setOk(value);
            return this;
        }
        /**
         * <code>bool ok = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearOk() {
            copyOnWrite();
            instance.clearOk();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MetricsResponse();
            }
            // Non-null means initialized to the library; there are no required fields, so every
            // instance passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MetricsResponse other = (MetricsResponse) arg1;
                // visitBoolean's "has value" flags are the values themselves. In a merge, a true
                // in other sets ok_ to true, while a false in other leaves ok_ as it was: true
                // merged with false stays true.
                ok_ = visitor.visitBoolean(
                        ok_, ok_,
                        other.ok_, other.ok_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Parse errors are rethrown unchecked, carrying the partially parsed message.
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means end of input and ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; an end-group tag makes
                                // skipField return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint. readBool treats any nonzero varint as
                            // true, and if the tag repeats, the last value is kept.
                            case 8: {

                                ok_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error carries this partly filled instance and is wrapped unchecked
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Converts a plain IOException into an InvalidProtocolBufferException so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // A clean parse falls through here from MERGE_FROM_STREAM; the parsed value stays in
            // this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (MetricsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MetricsResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case ends here.
        throw new UnsupportedOperationException();
    }


    private static final MetricsResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MetricsResponse();
        // Frozen right after construction in the static block, before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetricsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MetricsResponse> PARSER;

    public static Parser<MetricsResponse> parser() {
        // Goes through the library to GET_PARSER, creating the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
