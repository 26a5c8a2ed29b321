/*
 * Defines an immutable protobuf-lite message carrying an optional JSONEvent in a one-of slot
 * (field 1) and a deprecated client version string (field 10). Outside code changes it only
 * through Builder, which calls copyOnWrite and then the private setters on its own instance. The
 * static parseFrom overloads pass DEFAULT_INSTANCE to the runtime, which calls back into
 * dynamicMethod to create a mutable instance and fill it in MERGE_FROM_STREAM. writeTo and
 * getSerializedSize emit only a set one-of and a non-empty version, and the size is cached. The
 * one-of state lives in typeCase_ and type_, which every setter updates together.
 */
package com.samsung.dict.analytics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class AnalyticsRequest extends
        GeneratedMessageLite<AnalyticsRequest, AnalyticsRequest.Builder> implements
        AnalyticsRequestOrBuilder {
    /**
     * Field numbers on the wire; they fix the tags decoded in MERGE_FROM_STREAM, field 1 giving
     * tag 10 and field 10 giving tag 82.
     */
    public static final int JSONEVENT_FIELD_NUMBER = 1;
    public static final int CLIENTVERSION_FIELD_NUMBER = 10;
    /**
     * Shared empty message, frozen in the static block, used as the prototype for every parse and
     * every new builder.
     */
    private static final AnalyticsRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the lazily created parser published in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<AnalyticsRequest> PARSER;
    /**
     * 0 means no one-of value is set; 1 means type_ holds a JSONEvent, and type_ is only read as
     * one when this is 1.
     */
    private int typeCase_ = 0;
    private Object type_;
    /**
     * Kept non-null: the constructor sets "" and both setters reject null, which writeTo and
     * getSerializedSize rely on when they call isEmpty.
     */
    private String clientVersion_;

    static {
        DEFAULT_INSTANCE = new AnalyticsRequest();
        // Freezing the default instance lets it be shared as a prototype without any caller
        // changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AnalyticsRequest() {
        clientVersion_ = "";
    }

    public static AnalyticsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AnalyticsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AnalyticsRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnalyticsRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnalyticsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnalyticsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return  GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnalyticsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AnalyticsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message, so several
     * messages can share one stream.
     */
    public static AnalyticsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AnalyticsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnalyticsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AnalyticsRequest parseFrom(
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
     * Starts from the empty default and merges the prototype, so every field set in the prototype
     * ends up in the builder.
     */
    public static Builder newBuilder(AnalyticsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The shown code only ever stores 0 or 1 in typeCase_, so forNumber finds a case here rather
     * than returning null.
     */
    public TypeCase getTypeCase() {
        return TypeCase.forNumber(typeCase_);
    }

    private void clearType() {
        typeCase_ = 0;
        type_ = null;
    }

    /**
     * Returns the empty JSONEvent default rather than null when the slot is unset, so callers must
     * check getTypeCase to tell unset from an empty event.
     */
    public JSONEvent getJSONEvent() {
        if (typeCase_ == 1) {
            return (JSONEvent) type_;
        }
        return JSONEvent.getDefaultInstance();
    }

    private void setJSONEvent(JSONEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        type_ = value;
        typeCase_ = 1;
    }

    /**
     * The builder is built at once, so later changes to that builder do not reach this message.
     */
    private void setJSONEvent(
            JSONEvent.Builder builderForValue) {
        type_ = builderForValue.build();
        typeCase_ = 1;
    }

    /**
     * If an event other than the shared default is already set, value is merged field by field
     * into a copy of it; otherwise value simply replaces the slot. buildPartial skips the
     * initialization check.
     */
    private void mergeJSONEvent(JSONEvent value) {
        if (typeCase_ == 1 &&
                type_ != JSONEvent.getDefaultInstance()) {
            type_ = JSONEvent.newBuilder((JSONEvent) type_)
                    .mergeFrom(value).buildPartial();
        } else {
            type_ = value;
        }
        typeCase_ = 1;
    }

    /**
     * Only clears when the slot holds the JSONEvent; with typeCase_ already 0 it changes nothing.
     */
    private void clearJSONEvent() {
        if (typeCase_ == 1) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    @Deprecated
    public String getClientVersion() {
        return clientVersion_;
    }

    /**
     * Encodes the string to UTF-8 on every call, producing a new ByteString each time.
     */
    @Deprecated
    public com.google.protobuf.ByteString
    getClientVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(clientVersion_);
    }

    private void setClientVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        clientVersion_ = value;
    }

    private void clearClientVersion() {

        // The default instance holds "", so this resets the version to empty, which writeTo then
        // leaves out.
        clientVersion_ = getDefaultInstance().getClientVersion();
    }

    private void setClientVersionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are decoded into the string field.
        checkByteStringIsUtf8(value);
        clientVersion_ = value.toStringUtf8();

    }

    /**
     * Fields are written in ascending number order, and an unset slot or empty version writes
     * nothing. For example, version "1.2" alone writes tag 82, length 3 and the three bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (typeCase_ == 1) {
            output.writeMessage(1, (JSONEvent) type_);
        }
        if (!clientVersion_.isEmpty()) {
            output.writeString(10, getClientVersion());
        }
    }

    /**
     * memoizedSerializedSize is -1 until first computed; later calls return the cached value.
     * Version "1.2" alone gives 1 tag byte + 1 length byte + 3 bytes = 5.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (typeCase_ == 1) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, (JSONEvent) type_);
        }
        if (!clientVersion_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(10, getClientVersion());
        }
        memoizedSerializedSize = size;
        return size;
    }

    // Entry point the protobuf-lite runtime uses for building, merging and parsing.
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each MethodToInvoke the runtime sends is answered by one case; any other reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnalyticsRequest();
            }
            // No field is required, so a non-null value is returned, which the runtime reads as
            // initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields to freeze, so nothing is done.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Each field is handed to the visitor with a set flag for both messages, and the
            // visitor's result replaces this message's field; when merging, the other message's
            // non-empty version wins.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AnalyticsRequest other = (AnalyticsRequest) arg1;
                clientVersion_ = visitor.visitString(
                        !clientVersion_.isEmpty(), clientVersion_,
                        !other.clientVersion_.isEmpty(), other.clientVersion_);
                // The one-of is visited according to the other message's case only.
                switch (other.getTypeCase()) {
                    case JSONEVENT:
                        type_ = visitor.visitOneofMessage(
                                typeCase_ == 1, type_,
                                other.type_);
                        break;
                    case TYPE_NOT_SET:
                        visitor.visitOneofNotSet(typeCase_ != 0);
                        break;
                }
                // Only a merge updates typeCase_: if this was unset (0) and the other holds an
                // event (1), type_ takes the other's event and typeCase_ becomes 1.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    int otherTypeCase = other.typeCase_;
                    if (otherTypeCase != 0) {
                        typeCase_ = otherTypeCase;
                    }

                }
                return this;
            }
            // Reads tag after tag until tag 0 marks the end of input, or skipField reports an
            // end-group tag.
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
                            // Tag 10 is field 1 shifted left by 3 with wire type 2
                            // (length-delimited). If an event is already present, the newly read
                            // one is merged into it, so repeated occurrences combine rather than
                            // replace.
                            case 10: {
                                JSONEvent.Builder subBuilder = null;
                                if (typeCase_ == 1) {
                                    subBuilder = ((JSONEvent) type_).toBuilder();
                                }
                                type_ =
                                        input.readMessage(JSONEvent.parser(),
                                                extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((JSONEvent) type_);
                                    type_ = subBuilder.buildPartial();
                                }
                                typeCase_ = 1;
                                break;
                            }
                            // Tag 82 is (10 << 3) | 2; invalid UTF-8 makes the read throw, and a
                            // later occurrence overwrites an earlier one.
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                clientVersion_ = s;
                                break;
                            }
                            // Unknown fields are skipped and not kept on the message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception through
                    // setUnfinishedMessage, wrapped so it can leave this method.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into an InvalidProtocolBufferException so it
                    // takes the same path as a malformed-message error.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after a clean loop control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked check avoids synchronizing once the parser
                // exists, and the second check stops two threads both creating one.
                if (PARSER == null) {
                    synchronized (AnalyticsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new
                                    DefaultInstanceBasedParser<AnalyticsRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public enum TypeCase
            implements com.google.protobuf.Internal.EnumLite {
        JSONEVENT(1),
        TYPE_NOT_SET(0);
        private final int value;

        private TypeCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0 or 1.
         */
        public static TypeCase forNumber(int value) {
            switch (value) {
                case 1:
                    return JSONEVENT;
                case 0:
                    return TYPE_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable front for AnalyticsRequest; each setter calls copyOnWrite first, so messages already
     * built from this builder are not changed by later edits.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AnalyticsRequest, Builder> implements
            AnalyticsRequestOrBuilder {
        /**
         * Begins from the shared default instance, which copyOnWrite replaces with a private copy
         * before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public TypeCase getTypeCase() {
            return instance.getTypeCase();
        }

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        public JSONEvent getJSONEvent() {
            return instance.getJSONEvent();
        }

        public Builder setJSONEvent(JSONEvent value) {
            copyOnWrite();
            instance.setJSONEvent(value);
            return this;
        }

        public Builder setJSONEvent(
                JSONEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setJSONEvent(builderForValue);
            return this;
        }

        public Builder mergeJSONEvent(JSONEvent value) {
            copyOnWrite();
            instance.mergeJSONEvent(value);
            return this;
        }

        public Builder clearJSONEvent() {
            copyOnWrite();
            instance.clearJSONEvent();
            return this;
        }

        @Deprecated
        public String getClientVersion() {
            return instance.getClientVersion();
        }

        @Deprecated
        public com.google.protobuf.ByteString
        getClientVersionBytes() {
            return instance.getClientVersionBytes();
        }

        @Deprecated
        public Builder setClientVersion(
                String value) {
            copyOnWrite();
            instance.setClientVersion(value);
            return this;
        }

        @Deprecated
        public Builder clearClientVersion() {
            copyOnWrite();
            instance.clearClientVersion();
            return this;
        }

        @Deprecated
        public Builder setClientVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientVersionBytes(value);
            return this;
        }
    }

}
