/*
 * Defines an immutable protobuf-lite reply message holding an ok flag (field 1) and a request id
 * string (field 2). Outside code changes it only through Builder, which calls copyOnWrite and then
 * the private setters. The static parseFrom overloads pass DEFAULT_INSTANCE to the runtime, which
 * calls back into dynamicMethod to create a mutable instance and fill it in MERGE_FROM_STREAM.
 * Default values, false and "", are never written, and getSerializedSize caches its result.
 */
package com.samsung.dict.analytics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class AnalyticsResponse extends
        GeneratedMessageLite<
                AnalyticsResponse,
                AnalyticsResponse.Builder> implements
        AnalyticsResponseOrBuilder {
    /**
     * These numbers give the wire tags decoded below: 8 for the ok flag and 18 for the request id.
     */
    public static final int OK_FIELD_NUMBER = 1;
    public static final int ANALYTICSREQID_FIELD_NUMBER = 2;
    /**
     * Frozen empty message shared as the prototype for parsing and new builders.
     */
    private static final AnalyticsResponse DEFAULT_INSTANCE;
    /**
     * Volatile so the parser created lazily in GET_PARSER is seen fully built by other threads.
     */
    private static volatile com.google.protobuf.Parser<AnalyticsResponse> PARSER;
    private boolean ok_;
    /**
     * Kept non-null by the constructor and the null-checking setters, since writeTo calls isEmpty
     * on it directly.
     */
    private String analyticsReqId_;

    static {
        DEFAULT_INSTANCE = new AnalyticsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AnalyticsResponse() {
        analyticsReqId_ = "";
    }

    public static AnalyticsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getOk() {
        return ok_;
    }

    private void setOk(boolean value) {

        ok_ = value;
    }

    private void clearOk() {

        ok_ = false;
    }

    public String getAnalyticsReqId() {
        return analyticsReqId_;
    }

    public com.google.protobuf.ByteString
    getAnalyticsReqIdBytes() {
        // Encodes to UTF-8 on each call, returning a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(analyticsReqId_);
    }

    private void setAnalyticsReqId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        analyticsReqId_ = value;
    }

    private void clearAnalyticsReqId() {

        // Resets to the default instance's value, "", which writeTo then leaves out.
        analyticsReqId_ = getDefaultInstance().getAnalyticsReqId();
    }

    private void setAnalyticsReqIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding them.
        checkByteStringIsUtf8(value);
        analyticsReqId_ = value.toStringUtf8();

    }

    public static AnalyticsResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnalyticsResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnalyticsResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnalyticsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnalyticsResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AnalyticsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then a message of exactly that length.
     */
    public static AnalyticsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AnalyticsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnalyticsResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AnalyticsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty builder, copying every field the prototype has set.
     */
    public static Builder newBuilder(AnalyticsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * false and "" are skipped. For example, ok true with an empty id writes tag 8 and the value
     * 1, two bytes in all.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (ok_ != false) {
            output.writeBool(1, ok_);
        }
        if (!analyticsReqId_.isEmpty()) {
            output.writeString(2, getAnalyticsReqId());
        }
    }

    /**
     * -1 marks a size not yet computed. ok true with id "ab" gives 2 bytes for the flag plus 1 + 1
     * + 2 for the string, 6 in all.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (ok_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(1, ok_);
        }
        if (!analyticsReqId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getAnalyticsReqId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    // Entry point the protobuf-lite runtime uses for building, merging and parsing.
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Answers each runtime request by its MethodToInvoke; any other value reaches the
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnalyticsResponse();
            }
            // No required fields exist, so a non-null value is returned, which the runtime reads
            // as initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing mutable like a list or map needs freezing.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // A field counts as set only when it differs from its default, so in a merge a true ok
            // is kept when the other's ok is false, and a non-empty id from the other replaces
            // this one.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AnalyticsResponse other = (AnalyticsResponse) arg1;
                ok_ = visitor.visitBoolean(ok_ != false, ok_,
                        other.ok_ != false, other.ok_);
                analyticsReqId_ = visitor.visitString(
                        !analyticsReqId_.isEmpty(), analyticsReqId_,
                        !other.analyticsReqId_.isEmpty(), other.analyticsReqId_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Loops over tags until tag 0 or until skipField meets an end-group tag.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0, a varint-encoded bool.
                            case 8: {

                                ok_ = input.readBool();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, length-delimited; invalid UTF-8 throws, and
                            // the last occurrence wins.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                analyticsReqId_ = s;
                                break;
                            }
                            // Unknown fields are skipped, not stored.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the wrapped exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Converts a plain IOException into an InvalidProtocolBufferException carrying
                    // the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // A clean parse falls through from MERGE_FROM_STREAM into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking around the volatile PARSER creates the parser once and
                // shares it.
                if (PARSER == null) {
                    synchronized (AnalyticsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new
                                    DefaultInstanceBasedParser<AnalyticsResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Mutable front for AnalyticsResponse; each setter calls copyOnWrite first so already built
     * messages stay unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AnalyticsResponse, Builder> implements
            AnalyticsResponseOrBuilder {
        /**
         * Starts from the shared default, copied before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getOk() {
            return instance.getOk();
        }

        public Builder setOk(boolean value) {
            copyOnWrite();
            instance.setOk(value);
            return this;
        }

        public Builder clearOk() {
            copyOnWrite();
            instance.clearOk();
            return this;
        }

        public String getAnalyticsReqId() {
            return instance.getAnalyticsReqId();
        }

        public com.google.protobuf.ByteString
        getAnalyticsReqIdBytes() {
            return instance.getAnalyticsReqIdBytes();
        }

        public Builder setAnalyticsReqId(
                String value) {
            copyOnWrite();
            instance.setAnalyticsReqId(value);
            return this;
        }

        public Builder clearAnalyticsReqId() {
            copyOnWrite();
            instance.clearAnalyticsReqId();
            return this;
        }

        public Builder setAnalyticsReqIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAnalyticsReqIdBytes(value);
            return this;
        }
    }

}
