/*
 * Holds two text values, rampcode (field 1) and language (field 2), as an immutable protocol
 * buffer lite message whose only public setters are on its Builder. Values arrive in one of two
 * ways. Builder setters copy the builder's instance and call the private setters. The static parse
 * methods hand bytes to the library, which fills a fresh instance through dynamicMethod with
 * MERGE_FROM_STREAM. writeTo and getSerializedSize both skip empty strings, so a field left at its
 * default costs no bytes. DEFAULT_INSTANCE, built once in the static block, is the prototype for
 * every parse, builder and parser.
 */
package com.samsung.dict.healthCheck;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ServiceParams extends
        GeneratedMessageLite<ServiceParams, ServiceParams.Builder> implements
        ServiceParamsOrBuilder {
    /**
     * Both fields start as empty strings. That is the value writeTo treats as unset and the value
     * the clear methods restore from the default instance. Fields never hold null, because every
     * setter rejects it.
     */
    private ServiceParams() {
        rampcode_ = "";
        language_ = "";
    }

    /**
     * Wire field number for rampcode; combined with length-delimited wire type 2 it gives the tag
     * 1 << 3 | 2 = 10, which is the case the stream parser matches.
     */
    public static final int RAMPCODE_FIELD_NUMBER = 1;
    private String rampcode_;
    /**
     * <code>string rampcode = 1;</code>
     * @return The rampcode.
     */
    @Override
    public String getRampcode() {
        return rampcode_;
    }
    /**
     * <code>string rampcode = 1;</code>
     * @return The bytes for rampcode.
     */
    @Override
    public ByteString
            getRampcodeBytes() {
        // Encodes the stored string to UTF-8 on every call, so each call builds a new ByteString;
        // for "en" it returns two bytes.
        return ByteString.copyFromUtf8(rampcode_);
    }
    /**
     * <code>string rampcode = 1;</code>
     * @param value The rampcode to set.
     */
    private void setRampcode(
            String value) {
        // Null is refused so that rampcode_ stays non-null, which writeTo, getSerializedSize and
        // VISIT rely on when they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        rampcode_ = value;
    }
    /**
     * <code>string rampcode = 1;</code>
     */
    private void clearRampcode() {

        // The default instance always holds "", so clearing makes the field unset again and it
        // drops out of serialization.
        rampcode_ = getDefaultInstance().getRampcode();
    }
    /**
     * <code>string rampcode = 1;</code>
     * @param value The bytes for rampcode to set.
     */
    private void setRampcodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before decoding,
        // so the stored string always re-encodes to the same bytes in getRampcodeBytes.
        checkByteStringIsUtf8(value);
        rampcode_ = value.toStringUtf8();

    }

    /**
     * Wire field number for language; with wire type 2 its tag is 2 << 3 | 2 = 18.
     */
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private String language_;
    /**
     * <code>string language = 2;</code>
     * @return The language.
     */
    @Override
    public String getLanguage() {
        return language_;
    }
    /**
     * <code>string language = 2;</code>
     * @return The bytes for language.
     */
    @Override
    public ByteString
            getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 2;</code>
     * @param value The language to set.
     */
    private void setLanguage(
            String value) {
        // Same null rule as setRampcode: language_ must stay non-null for the isEmpty checks in
        // writeTo, getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        language_ = value;
    }
    /**
     * <code>string language = 2;</code>
     */
    private void clearLanguage() {

        // Restores "" from the default instance, which removes language from the encoded output.
        language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>string language = 2;</code>
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setRampcodeBytes, applied before the bytes are decoded into
        // language_.
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    /**
     * Writes fields in field-number order and omits any empty string. A message with both fields
     * empty therefore serializes to zero bytes, and parsing that output gives back "" for each
     * field.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!rampcode_.isEmpty()) {
            output.writeString(1, getRampcode());
        }
        if (!language_.isEmpty()) {
            output.writeString(2, getLanguage());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call computes it; later calls return the
        // cached number. This works because builders copy before changing anything, so a built
        // message's fields stay fixed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!rampcode_.isEmpty()) {
            // Example: rampcode "en" costs 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
            size += CodedOutputStream.computeStringSize(1, getRampcode());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLanguage());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the library as the prototype. The library
     * creates a mutable instance through NEW_MUTABLE_INSTANCE and fills it through
     * MERGE_FROM_STREAM. A malformed input ends in InvalidProtocolBufferException.
     */
    public static ServiceParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServiceParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServiceParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceParams parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServiceParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Unlike parseFrom, this first reads a varint length prefix and then consumes only that many
     * bytes, so several messages can follow one another on one stream.
     */
    public static ServiceParams parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServiceParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the all-empty default instance, so both fields are "" until set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ServiceParams prototype) {
        // The merge copies only the prototype's non-empty fields onto the empty default, so the
        // builder starts with the same values as the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code ServiceParams}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServiceParams, Builder> implements
            ServiceParamsOrBuilder {
        // Construct using com.samsung.dict.healthCheck.ServiceParams.newBuilder()
        private Builder() {
            // The builder shares this default instance until its first change, when copyOnWrite
            // replaces it with a private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string rampcode = 1;</code>
         * @return The rampcode.
         */
        @Override
        public String getRampcode() {
            return instance.getRampcode();
        }
        /**
         * <code>string rampcode = 1;</code>
         * @return The bytes for rampcode.
         */
        @Override
        public ByteString
                getRampcodeBytes() {
            return instance.getRampcodeBytes();
        }
        /**
         * <code>string rampcode = 1;</code>
         * @param value The rampcode to set.
         * @return This builder for chaining.
         */
        public Builder setRampcode(
                String value) {
            // copyOnWrite must run before the private setter. Without it, the change would land on
            // a shared instance, such as the default instance or a message already returned by
            // build().
            copyOnWrite();
            instance.setRampcode(value);
            return this;
        }
        /**
         * <code>string rampcode = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRampcode() {
            copyOnWrite();
            instance.clearRampcode();
            return this;
        }
        /**
         * <code>string rampcode = 1;</code>
         * @param value The bytes for rampcode to set.
         * @return This builder for chaining.
         */
        public Builder setRampcodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRampcodeBytes(value);
            return this;
        }

        /**
         * <code>string language = 2;</code>
         * @return The language.
         */
        @Override
        public String getLanguage() {
            return instance.getLanguage();
        }
        /**
         * <code>string language = 2;</code>
         * @return The bytes for language.
         */
        @Override
        public ByteString
                getLanguageBytes() {
            return instance.getLanguageBytes();
        }
        /**
         * <code>string language = 2;</code>
         * @param value The language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguage(
                String value) {
            // Same copy-then-set order as setRampcode, and null is still rejected by the private
            // setter.
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }
        /**
         * <code>string language = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }
        /**
         * <code>string language = 2;</code>
         * @param value The bytes for language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes every lite operation through this one method, choosing the action by
        // the MethodToInvoke value.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServiceParams();
            }
            // Any non-null result is read by the library as "initialized"; neither field is
            // required, so every instance passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing because both fields are immutable Strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ServiceParams other = (ServiceParams) arg1;
                // visitString takes a "has value" flag for each side, computed here as non-empty.
                // In a merge, the other side's value replaces this one only when it is non-empty,
                // so merging an other with rampcode "" keeps the current rampcode.
                rampcode_ = visitor.visitString(
                        !rampcode_.isEmpty(), rampcode_,
                        !other.rampcode_.isEmpty(), other.rampcode_);
                language_ = visitor.visitString(
                        !language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 fails on
                            // invalid UTF-8, which lands in the catch below. If tag 10 appears
                            // twice, the last string wins.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                rampcode_ = s;
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2; it follows the same UTF-8 and
                            // last-value-wins rules as tag 10.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                language_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error has to
                    // travel inside a RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into an InvalidProtocolBufferException with
                    // the same message, so both failure kinds reach the caller as one exception
                    // type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // After a clean parse, MERGE_FROM_STREAM has no return and falls through to here. The
            // parsed values live in this instance, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock, and the
                // class lock is taken only while it is still null, so one parser is created even
                // when several threads ask at once.
                if (PARSER == null) {
                    synchronized (ServiceParams.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ServiceParams>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached by any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * All-empty prototype shared by the parse methods, newBuilder, the clear methods and the
     * parser.
     */
    private static final ServiceParams DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ServiceParams();
        // Frozen in the static block right after construction, before it is handed out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ServiceParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServiceParams> PARSER;

    public static Parser<ServiceParams> parser() {
        // Goes through the library to GET_PARSER, so the parser is created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
