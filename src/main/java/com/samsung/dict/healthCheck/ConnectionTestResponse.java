/*
 * Defines the messages for a connection-test reply, encoded in the protocol buffers wire format.
 * The outer message holds a test id string and an ordered list of results. Each result carries at
 * most one of two entries: an error entry (service, code, details and two error strings) or a
 * response entry (service, ok flag and two error strings). Each message keeps private mutators
 * behind a Builder that copies on write and forwards to them. The library drives creation,
 * merging, stream parsing and parser lookup through each class's dynamicMethod switch, and sizes
 * are cached in memoizedSerializedSize.
 */
package com.samsung.dict.healthCheck;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.samsung.dict.status.GrpcErrorCode;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one test id and an ordered list of ConnectionResult entries. Values change only through
 * the nested Builder. The static DEFAULT_INSTANCE below is the prototype that every parseFrom and
 * newBuilder call starts from.
 */
public final class ConnectionTestResponse extends
        GeneratedMessageLite<ConnectionTestResponse,
                ConnectionTestResponse.Builder> implements
        ConnectionTestResponseOrBuilder {
    /**
     * Sets the values that writeTo treats as unset, so a new instance serializes to zero bytes.
     * results_ starts as the shared immutable empty list, and the first mutation replaces it with
     * a private copy in ensureResultsIsMutable.
     */
    private ConnectionTestResponse() {
        connectionTestId_ = "";
        results_ = emptyProtobufList();
    }

    /**
     * One response entry: a ServiceType number, an ok flag and two strings. Only fields that
     * differ from their defaults are written, so an entry with every field at its default encodes
     * to zero bytes. A reader cannot tell an explicit false or empty string from an unset one.
     */
    public static final class ConnectionResultResponse extends
            GeneratedMessageLite<ConnectionResultResponse,
                    ConnectionResultResponse.Builder> implements
            ConnectionResultResponseOrBuilder {
        /**
         * Starting values for a fresh instance. VISIT treats 0, false and the empty strings as
         * absent when it merges.
         */
        private ConnectionResultResponse() {
            service_ = 0;
            ok_ = false;
            errId_ = "";
            errExtended_ = "";
        }

        /**
         * Field 1 is sent as a varint, so its wire tag is (1 << 3) | 0 = 8, which is the case the
         * stream parser matches.
         */
        public static final int SERVICE_FIELD_NUMBER = 1;
        /**
         * Stores the raw enum number rather than a ServiceType constant. A number that ServiceType
         * does not define still survives parsing and is written back unchanged.
         */
        private int service_;
        /**
         * <code>ServiceType service = 1;</code>
         */
        public int getServiceValue() {
            return service_;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        public ServiceType getService() {
            // forNumber returns null for numbers ServiceType does not list, and that null becomes
            // UNRECOGNIZED. For example, a service value read from a newer peer yields
            // UNRECOGNIZED here, while getServiceValue still returns the original number.
            @SuppressWarnings("deprecation")
            ServiceType result = ServiceType.forNumber(service_);
            return result == null ? ServiceType.UNRECOGNIZED : result;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void setServiceValue(int value) {
            // Stores any int without checking it, so callers can set numbers outside ServiceType.
            // getService will then report UNRECOGNIZED for them.
            service_ = value;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void setService(ServiceType value) {
            // throw null raises a NullPointerException, so a null argument leaves service_
            // untouched.
            if (value == null) {
                throw null;
            }
            service_ = value.getNumber();

        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void clearService() {

            // Resets to 0, which VISIT treats as not set when merging.
            service_ = 0;
        }

        public static final int OK_FIELD_NUMBER = 2;
        /**
         * Written only when true. After a parse, false and absent look the same.
         */
        private boolean ok_;
        /**
         * <code>bool ok = 2;</code>
         */
        public boolean getOk() {
            return ok_;
        }
        /**
         * <code>bool ok = 2;</code>
         */
        private void setOk(boolean value) {

            ok_ = value;
        }
        /**
         * <code>bool ok = 2;</code>
         */
        private void clearOk() {

            ok_ = false;
        }

        /**
         * Field 3 is length-delimited, so its tag is (3 << 3) | 2 = 26. ConnectionResultError uses
         * number 4 for its own errId, so the two classes cannot share tag constants.
         */
        public static final int ERRID_FIELD_NUMBER = 3;
        /**
         * Never null: the constructor assigns it, every setter rejects null, and the parser
         * assigns decoded strings. writeTo, getSerializedSize and VISIT call isEmpty on it without
         * a null check.
         */
        private String errId_;
        /**
         * <code>string errId = 3;</code>
         */
        public String getErrId() {
            return errId_;
        }
        /**
         * <code>string errId = 3;</code>
         */
        public ByteString getErrIdBytes() {
            // Encodes the string to UTF-8 on every call and returns a new ByteString each time.
            // For example, "abc" gives 3 bytes, and a two-byte character such as "é" counts as 2.
            return ByteString.copyFromUtf8(errId_);
        }
        /**
         * <code>string errId = 3;</code>
         */
        private void setErrId(
                String value) {
            if (value == null) {
                throw null;
            }

            errId_ = value;
        }
        /**
         * <code>string errId = 3;</code>
         */
        private void clearErrId() {

            // Copies the value held by the immutable default instance, so a cleared field equals a
            // never-set one and writeTo skips it.
            errId_ = getDefaultInstance().getErrId();
        }
        /**
         * <code>string errId = 3;</code>
         */
        private void setErrIdBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Rejects byte strings that are not valid UTF-8 before decoding, so the stored text
            // re-encodes to exactly the bytes that were given.
            checkByteStringIsUtf8(value);

            errId_ = value.toStringUtf8();
        }

        public static final int ERREXTENDED_FIELD_NUMBER = 4;
        /**
         * Same null-free rule as errId_. It is written under tag (4 << 3) | 2 = 34.
         */
        private String errExtended_;
        /**
         * <code>string errExtended = 4;</code>
         */
        public String getErrExtended() {
            return errExtended_;
        }
        /**
         * <code>string errExtended = 4;</code>
         */
        public ByteString getErrExtendedBytes() {
            return ByteString.copyFromUtf8(errExtended_);
        }
        /**
         * <code>string errExtended = 4;</code>
         */
        private void setErrExtended(
                String value) {
            if (value == null) {
                throw null;
            }

            errExtended_ = value;
        }
        /**
         * <code>string errExtended = 4;</code>
         */
        private void clearErrExtended() {

            errExtended_ = getDefaultInstance().getErrExtended();
        }
        /**
         * <code>string errExtended = 4;</code>
         */
        private void setErrExtendedBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            errExtended_ = value.toStringUtf8();
        }

        /**
         * Writes fields in ascending number order and skips each one at its default. The output
         * length must match getSerializedSize exactly, because enclosing messages write that size
         * as a length prefix before calling this. Any new field has to be added to both methods
         * with the same condition.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The service number is skipped when it equals the number of ServiceType.ALL, so that
            // constant is never sent explicitly and a reader sees it only as an absent field.
            if (service_ != ServiceType.ALL.getNumber()) {
                output.writeEnum(1, service_);
            }
            // Only true is written. For example, ok = true costs tag byte 16 plus value byte 1,
            // which is 2 bytes.
            if (ok_ != false) {
                output.writeBool(2, ok_);
            }
            // Each string is written as tag, varint length, then UTF-8 bytes, and only when
            // non-empty.
            if (!errId_.isEmpty()) {
                output.writeString(3, getErrId());
            }
            if (!errExtended_.isEmpty()) {
                output.writeString(4, getErrExtended());
            }
        }

        /**
         * Caches the computed size in memoizedSerializedSize, where -1 marks a size not yet
         * computed. The cache holds because a built message's fields no longer change. Its
         * conditions mirror writeTo line for line.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Worked size: ok = true plus a 5-character ASCII errId gives 2 bytes + (1 tag + 1
            // length + 5 data) = 9 bytes, with service at ALL and errExtended empty adding
            // nothing.
            if (service_ != ServiceType.ALL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, service_);
            }
            if (ok_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, ok_);
            }
            if (!errId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getErrId());
            }
            if (!errExtended_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getErrExtended());
            }
            // Stores the result so later calls, including the length prefix written by an
            // enclosing ConnectionResult, return it without recounting.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one message, using DEFAULT_INSTANCE as the prototype.
         * Malformed input or invalid UTF-8 in a string field ends in
         * InvalidProtocolBufferException.
         */
        public static ConnectionResultResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed through to the library, but this message's MERGE_FROM_STREAM loop
         * never consults it.
         */
        public static ConnectionResultResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Same as the ByteString form, reading from a byte array.
         */
        public static ConnectionResultResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionResultResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Treats everything up to the end of the stream as one message, so the stream must not
         * carry other data after it.
         */
        public static ConnectionResultResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, which lets several
         * messages share one stream. For example, prefix 9 followed by the 9 bytes from the size
         * example above. At end of stream it returns null instead of a message.
         */
        public static ConnectionResultResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the CodedInputStream's current position until a zero tag or the end of its
         * current limit.
         */
        public static ConnectionResultResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder from the default instance, so every field begins at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype into a fresh builder by merging it onto the defaults. Fields the
         * prototype has at their defaults simply stay at default.
         */
        public static Builder newBuilder(ConnectionResultResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite before touching the instance and then forwards to the
         * message's private setter. It returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ConnectionResultResponse, Builder> implements
                ConnectionResultResponseOrBuilder {
            /**
             * Starts from DEFAULT_INSTANCE. The base class gets its working instance through the
             * NEW_MUTABLE_INSTANCE case of dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>ServiceType service = 1;</code>
             */
            public int getServiceValue() {
                // Getters read the current working instance directly and trigger no copy.
                return instance.getServiceValue();
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder setServiceValue(int value) {
                // copyOnWrite runs before every change, so a message returned by an earlier
                // build() keeps its values when this builder is changed afterwards.
                copyOnWrite();
                instance.setServiceValue(value);
                return this;
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            @Override
            public ServiceType getService() {
                return instance.getService();
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder setService(ServiceType value) {
                copyOnWrite();
                // A null value throws NullPointerException from the instance setter after the copy
                // has already been made, and the field keeps its previous number.
                instance.setService(value);
                return this;
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder clearService() {
                copyOnWrite();
                instance.clearService();
                return this;
            }

            /**
             * <code>bool ok = 2;</code>
             */
            public boolean getOk() {
                return instance.getOk();
            }
            /**
             * <code>bool ok = 2;</code>
             */
            public Builder setOk(boolean value) {
                // Setting false is allowed but serializes the same as never setting the flag.
                copyOnWrite();
                instance.setOk(value);
                return this;
            }
            /**
             * <code>bool ok = 2;</code>
             */
            public Builder clearOk() {
                copyOnWrite();
                instance.clearOk();
                return this;
            }

            /**
             * <code>string errId = 3;</code>
             */
            @Override
            public String getErrId() {
                return instance.getErrId();
            }
            /**
             * <code>string errId = 3;</code>
             */
            @Override
            public ByteString getErrIdBytes() {
                return instance.getErrIdBytes();
            }
            /**
             * <code>string errId = 3;</code>
             */
            public Builder setErrId(
                    String value) {
                copyOnWrite();
                // Forwards to the private setter, which rejects null with NullPointerException.
                instance.setErrId(value);
                return this;
            }
            /**
             * <code>string errId = 3;</code>
             */
            public Builder clearErrId() {
                copyOnWrite();
                instance.clearErrId();
                return this;
            }
            /**
             * <code>string errId = 3;</code>
             */
            public Builder setErrIdBytes(ByteString value) {
                copyOnWrite();
                // Bytes that are not valid UTF-8 are rejected by the instance setter, and errId
                // keeps its previous value.
                instance.setErrIdBytes(value);
                return this;
            }

            /**
             * <code>string errExtended = 4;</code>
             */
            public String getErrExtended() {
                return instance.getErrExtended();
            }
            /**
             * <code>string errExtended = 4;</code>
             */
            @Override
            public ByteString getErrExtendedBytes() {
                return instance.getErrExtendedBytes();
            }
            /**
             * <code>string errExtended = 4;</code>
             */
            public Builder setErrExtended(
                    String value) {
                copyOnWrite();
                // Same null rule as setErrId. The value is written under tag 34.
                instance.setErrExtended(value);
                return this;
            }
            /**
             * <code>string errExtended = 4;</code>
             */
            public Builder clearErrExtended() {
                copyOnWrite();
                instance.clearErrExtended();
                return this;
            }
            /**
             * <code>string errExtended = 4;</code>
             */
            public Builder setErrExtendedBytes(ByteString value) {
                copyOnWrite();
                // Validates UTF-8 exactly as setErrIdBytes does.
                instance.setErrExtendedBytes(value);
                return this;
            }
        }

        /**
         * Single dispatch point that the library calls for instance creation, the initialization
         * check, freezing, builder creation, merging, stream parsing, the default instance and the
         * parser. The fallthrough warning is suppressed because MERGE_FROM_STREAM has no return
         * and continues into the next case.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a new instance with the constructor's defaults. Builders and parsing
                    // fill it in.
                    return new ConnectionResultResponse();
                }
                case IS_INITIALIZED: {
                    // Any non-null result means initialized. This message has no required fields,
                    // so it returns a value in every case.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Scalars and Strings cannot be changed from outside, so nothing needs
                    // freezing here.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines this instance with other field by field. The visitor gets each side's
                // presence flag and value and returns the value to keep. For merging, other's
                // value wins only when other has it set. For example, our errId "abc" and other's
                // empty errId leave "abc" in place.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ConnectionResultResponse other = (ConnectionResultResponse) arg1;
                    // Presence for service is a non-zero number. An other whose service is 0
                    // therefore cannot overwrite a number already set here.
                    service_ = visitor.visitInt(service_ != 0, service_,
                            other.service_ != 0, other.service_);
                    // Presence for ok is true, so merging an other with ok false never turns a
                    // true flag off.
                    ok_ = visitor.visitBoolean(ok_ != false, ok_,
                            other.ok_ != false, other.ok_);
                    errId_ = visitor.visitString(!errId_.isEmpty(), errId_,
                            !other.errId_.isEmpty(), other.errId_);
                    errExtended_ = visitor.visitString(!errExtended_.isEmpty(), errExtended_,
                            !other.errExtended_.isEmpty(), other.errExtended_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tag after tag until the input ends (tag 0) or skipField reports an
                // end-group tag. Each recognised tag overwrites its field, so when a field appears
                // twice the later value wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is (field number << 3) | wire type. Field 1 varint gives 8,
                            // field 2 varint gives 16, field 3 length-delimited gives 26, and
                            // field 4 length-delimited gives 34.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags not listed below are skipped and discarded, including a
                                // known field number sent with an unexpected wire type. For
                                // example, tag 10 (field 1 as length-delimited) is skipped.
                                // Unknown fields are not kept and disappear on re-serialization.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // readEnum returns the raw number without checking it against
                                    // ServiceType, matching how service_ is stored.
                                    service_ = input.readEnum();

                                    break;
                                }
                                case 16: {

                                    // Any non-zero varint decodes as true.
                                    ok_ = input.readBool();
                                    break;
                                }
                                case 26: {
                                    // Fails with InvalidProtocolBufferException when the bytes are
                                    // not valid UTF-8, so errId_ only ever receives valid text.
                                    String s = input.readStringRequireUtf8();

                                    errId_ = s;
                                    break;
                                }
                                case 34: {
                                    // Field 4 (errExtended), tag 34. It has the same UTF-8
                                    // requirement as errId.
                                    String s = input.readStringRequireUtf8();

                                    errExtended_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException. The partly filled message is attached
                        // with setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException first,
                        // so every parse failure reaches the caller in the same shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Reached on direct request and also by fall-through after MERGE_FROM_STREAM
                // finishes its loop without an exception.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily. The volatile read goes into a local, and the lock is
                // taken only while PARSER is still null.
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionResultResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                ConnectionResultResponse.class) {
                            // Re-reads inside the lock so two threads racing past the first check
                            // do not create two parsers.
                            parser = PARSER;
                            if (parser == null) {
                                // The parser copies DEFAULT_INSTANCE for each parse and fills it
                                // through MERGE_FROM_STREAM.
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionResultResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any MethodToInvoke value without a case here throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared all-default instance. It is the prototype for parsing and builders, the value the
         * oneof getters of ConnectionResult return when this case is not set, and the source of
         * the cleared string values.
         */
        private static final ConnectionResultResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConnectionResultResponse();
            // Runs the MAKE_IMMUTABLE case before any builder or parser can copy from this
            // instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ConnectionResultResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Holds the lazily created parser. It is volatile so the double-checked lock in GET_PARSER
         * publishes it fully built.
         */
        private static volatile com.google.protobuf.Parser<ConnectionResultResponse> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case above.
         */
        public static com.google.protobuf.Parser<ConnectionResultResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either one.
     */
    public interface ConnectionResultResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>ServiceType service = 1;</code>
         */
        int getServiceValue();
        /**
         * <code>ServiceType service = 1;</code>
         */
        ServiceType getService();

        /**
         * <code>bool ok = 2;</code>
         */
        boolean getOk();

        /**
         * <code>string errId = 3;</code>
         */
        String getErrId();
        /**
         * <code>string errId = 3;</code>
         */
        ByteString getErrIdBytes();

        /**
         * <code>string errExtended = 4;</code>
         */
        String getErrExtended();
        /**
         * <code>string errExtended = 4;</code>
         */
        ByteString getErrExtendedBytes();
    }

    /**
     * One error entry: a ServiceType number, a GrpcErrorCode number and three strings. Field
     * numbers run 1 to 5, so errId is 4 and errExtended is 5 here, one higher than in
     * ConnectionResultResponse. Fields at their defaults are left out when encoding.
     */
    public static final class ConnectionResultError extends
            GeneratedMessageLite<ConnectionResultError,
                    ConnectionResultError.Builder> implements
            ConnectionResultErrorOrBuilder {
        /**
         * Starting values for a fresh instance. VISIT treats 0 and the empty strings as absent.
         */
        private ConnectionResultError() {
            service_ = 0;
            code_ = 0;
            details_ = "";
            errId_ = "";
            errExtended_ = "";
        }

        public static final int SERVICE_FIELD_NUMBER = 1;
        /**
         * Raw ServiceType number. Unknown numbers are kept as they are and reported through
         * getService as UNRECOGNIZED.
         */
        private int service_;
        /**
         * <code>ServiceType service = 1;</code>
         */
        @Override
        public int getServiceValue() {
            return service_;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        @Override
        public ServiceType getService() {
            // forNumber gives null for numbers ServiceType does not list, and that null is mapped
            // to UNRECOGNIZED.
            @SuppressWarnings("deprecation")
            ServiceType result = ServiceType.forNumber(service_);
            return result == null ? ServiceType.UNRECOGNIZED : result;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void setServiceValue(int value) {
            // Stores the number unchecked.
            service_ = value;
        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void setService(ServiceType value) {
            if (value == null) {
                // A null enum throws NullPointerException and leaves service_ unchanged.
                throw null;
            }
            service_ = value.getNumber();

        }
        /**
         * <code>ServiceType service = 1;</code>
         */
        private void clearService() {

            service_ = 0;
        }

        /**
         * Field 2 as a varint gives wire tag (2 << 3) | 0 = 16.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Raw GrpcErrorCode number, kept even when GrpcErrorCode does not define it.
         */
        private int code_;
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        @Override
        public int getCodeValue() {
            return code_;
        }
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        @Override
        public GrpcErrorCode getCode() {
            // Unknown code numbers come back as UNRECOGNIZED, while getCodeValue still returns the
            // number itself.
            final GrpcErrorCode result = GrpcErrorCode.forNumber(code_);
            return result == null ? GrpcErrorCode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        private void setCodeValue(int value) {
            // Accepts any int, including numbers GrpcErrorCode does not define.
            code_ = value;
        }
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        private void setCode(GrpcErrorCode value) {
            // Null is rejected before the number is read from the enum.
            if (value == null) {
                throw null;
            }
            code_ = value.getNumber();

        }
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        private void clearCode() {

            // Resets to 0, which VISIT treats as not set.
            code_ = 0;
        }

        public static final int DETAILS_FIELD_NUMBER = 3;
        /**
         * Never null, by the same rules as the other string fields. It is written under tag (3 <<
         * 3) | 2 = 26.
         */
        private String details_;
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        @Override
        public String getDetails() {
            return details_;
        }
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        @Override
        public ByteString getDetailsBytes() {
            // Encodes to UTF-8 on each call, returning a new ByteString every time.
            return ByteString.copyFromUtf8(details_);
        }
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        private void setDetails(
                String value) {
            if (value == null) {
                throw null;
            }

            details_ = value;
        }
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        private void clearDetails() {

            // Takes the default instance's value, so a cleared details field is skipped by
            // writeTo.
            details_ = getDefaultInstance().getDetails();
        }
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        private void setDetailsBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Invalid UTF-8 is rejected before decoding, so details_ keeps its previous value in
            // that case.
            checkByteStringIsUtf8(value);

            details_ = value.toStringUtf8();
        }

        public static final int ERRID_FIELD_NUMBER = 4;
        /**
         * Field 4 here, tag (4 << 3) | 2 = 34.
         */
        private String errId_;
        /**
         * <code>string errId = 4;</code>
         */
        @Override
        public String getErrId() {
            return errId_;
        }
        /**
         * <code>string errId = 4;</code>
         */
        @Override
        public ByteString getErrIdBytes() {
            return ByteString.copyFromUtf8(errId_);
        }
        /**
         * <code>string errId = 4;</code>
         */
        private void setErrId(
                String value) {
            if (value == null) {
                throw null;
            }

            errId_ = value;
        }
        /**
         * <code>string errId = 4;</code>
         */
        private void clearErrId() {

            errId_ = getDefaultInstance().getErrId();
        }
        /**
         * <code>string errId = 4;</code>
         */
        private void setErrIdBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            // Stores the decoded text only after the UTF-8 check has passed.
            errId_ = value.toStringUtf8();
        }

        public static final int ERREXTENDED_FIELD_NUMBER = 5;
        /**
         * Field 5 here, tag (5 << 3) | 2 = 42.
         */
        private String errExtended_;
        /**
         * <code>string errExtended = 5;</code>
         */
        @Override
        public String getErrExtended() {
            return errExtended_;
        }
        /**
         * <code>string errExtended = 5;</code>
         */
        @Override
        public ByteString getErrExtendedBytes() {
            return ByteString.copyFromUtf8(errExtended_);
        }
        /**
         * <code>string errExtended = 5;</code>
         */
        private void setErrExtended(
                String value) {
            if (value == null) {
                throw null;
            }

            errExtended_ = value;
        }
        /**
         * <code>string errExtended = 5;</code>
         */
        private void clearErrExtended() {

            errExtended_ = getDefaultInstance().getErrExtended();
        }
        /**
         * <code>string errExtended = 5;</code>
         */
        private void setErrExtendedBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            errExtended_ = value.toStringUtf8();
        }

        /**
         * Writes fields 1 to 5 in order, skipping defaults. Its conditions must stay identical to
         * getSerializedSize, because ConnectionResult writes that size as the length prefix before
         * this runs.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Skipped when the number equals ServiceType.ALL's number, so that constant is sent
            // only as an absent field.
            if (service_ != ServiceType.ALL.getNumber()) {
                output.writeEnum(1, service_);
            }
            // The code is skipped when it equals GrpcErrorCode.OK's number. A reader sees OK as an
            // absent code.
            if (code_ != GrpcErrorCode.OK.getNumber()) {
                output.writeEnum(2, code_);
            }
            // The three strings follow in field-number order, each only when non-empty.
            if (!details_.isEmpty()) {
                output.writeString(3, getDetails());
            }
            if (!errId_.isEmpty()) {
                output.writeString(4, getErrId());
            }
            if (!errExtended_.isEmpty()) {
                output.writeString(5, getErrExtended());
            }
        }

        /**
         * Same caching rule as the other messages, with -1 meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (service_ != ServiceType.ALL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, service_);
            }
            // Worked size: a code number below 128 costs 1 tag byte + 1 value byte = 2. Adding a
            // 10-character ASCII details string adds 1 + 1 + 10 = 12, for 14 bytes in total.
            if (code_ != GrpcErrorCode.OK.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, code_);
            }
            if (!details_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getDetails());
            }
            if (!errId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getErrId());
            }
            if (!errExtended_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getErrExtended());
            }
            // The cached value serves later calls, including the length prefix in
            // ConnectionResult.writeTo.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a ByteString with DEFAULT_INSTANCE as the prototype. Failures arrive as
         * InvalidProtocolBufferException.
         */
        public static ConnectionResultError parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionResultError parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionResultError parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionResultError parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end as a single message.
         */
        public static ConnectionResultError parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultError parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes. It returns null when the stream
         * is already at its end.
         */
        public static ConnectionResultError parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultError parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the CodedInputStream's current position.
         */
        public static ConnectionResultError parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResultError parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting from all defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the defaults and merges the prototype in, which copies its non-default
         * fields.
         */
        public static Builder newBuilder(ConnectionResultError prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutators copy on write and forward to the private setters. Getters read the working
         * instance directly.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ConnectionResultError, Builder> implements
                ConnectionResultErrorOrBuilder {
            /**
             * The working instance comes from the NEW_MUTABLE_INSTANCE case of dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>ServiceType service = 1;</code>
             */
            @Override
            public int getServiceValue() {
                return instance.getServiceValue();
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder setServiceValue(int value) {
                // Copies before changing, so messages built earlier keep their service number.
                copyOnWrite();
                instance.setServiceValue(value);
                return this;
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            @Override
            public ServiceType getService() {
                return instance.getService();
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder setService(ServiceType value) {
                copyOnWrite();
                instance.setService(value);
                return this;
            }
            /**
             * <code>ServiceType service = 1;</code>
             */
            public Builder clearService() {
                copyOnWrite();
                instance.clearService();
                return this;
            }

            /**
             * <pre>
             * что случилось
             * </pre>
             *
             * <code>GrpcErrorCode code = 2;</code>
             */
            @Override
            public int getCodeValue() {
                return instance.getCodeValue();
            }
            /**
             * <pre>
             * что случилось
             * </pre>
             *
             * <code>GrpcErrorCode code = 2;</code>
             */
            public Builder setCodeValue(int value) {
                // Accepts raw numbers, which is how a code GrpcErrorCode does not list can still
                // be set and sent.
                copyOnWrite();
                instance.setCodeValue(value);
                return this;
            }
            /**
             * <pre>
             * что случилось
             * </pre>
             *
             * <code>GrpcErrorCode code = 2;</code>
             */
            @Override
            public GrpcErrorCode getCode() {
                return instance.getCode();
            }
            /**
             * <pre>
             * что случилось
             * </pre>
             *
             * <code>GrpcErrorCode code = 2;</code>
             */
            public Builder setCode(GrpcErrorCode value) {
                copyOnWrite();
                // A null code throws NullPointerException and keeps the previous number.
                instance.setCode(value);
                return this;
            }
            /**
             * <pre>
             * что случилось
             * </pre>
             *
             * <code>GrpcErrorCode code = 2;</code>
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             * что пришло в ответ
             * </pre>
             *
             * <code>string details = 3;</code>
             */
            @Override
            public String getDetails() {
                return instance.getDetails();
            }
            /**
             * <pre>
             * что пришло в ответ
             * </pre>
             *
             * <code>string details = 3;</code>
             */
            @Override
            public ByteString getDetailsBytes() {
                return instance.getDetailsBytes();
            }
            /**
             * <pre>
             * что пришло в ответ
             * </pre>
             *
             * <code>string details = 3;</code>
             */
            public Builder setDetails(
                    String value) {
                copyOnWrite();
                // Null is rejected by the instance setter with NullPointerException.
                instance.setDetails(value);
                return this;
            }
            /**
             * <pre>
             * что пришло в ответ
             * </pre>
             *
             * <code>string details = 3;</code>
             */
            public Builder clearDetails() {
                copyOnWrite();
                instance.clearDetails();
                return this;
            }
            /**
             * <pre>
             * что пришло в ответ
             * </pre>
             *
             * <code>string details = 3;</code>
             */
            public Builder setDetailsBytes(ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 is rejected and the previous details text stays.
                instance.setDetailsBytes(value);
                return this;
            }

            /**
             * <code>string errId = 4;</code>
             */
            @Override
            public String getErrId() {
                return instance.getErrId();
            }
            /**
             * <code>string errId = 4;</code>
             */
            @Override
            public ByteString getErrIdBytes() {
                return instance.getErrIdBytes();
            }
            /**
             * <code>string errId = 4;</code>
             */
            public Builder setErrId(
                    String value) {
                copyOnWrite();
                // Stored as field 4, tag 34.
                instance.setErrId(value);
                return this;
            }
            /**
             * <code>string errId = 4;</code>
             */
            public Builder clearErrId() {
                copyOnWrite();
                instance.clearErrId();
                return this;
            }
            /**
             * <code>string errId = 4;</code>
             */
            public Builder setErrIdBytes(ByteString value) {
                copyOnWrite();
                instance.setErrIdBytes(value);
                return this;
            }

            /**
             * <code>string errExtended = 5;</code>
             */
            @Override
            public String getErrExtended() {
                return instance.getErrExtended();
            }
            /**
             * <code>string errExtended = 5;</code>
             */
            @Override
            public ByteString getErrExtendedBytes() {
                return instance.getErrExtendedBytes();
            }
            /**
             * <code>string errExtended = 5;</code>
             */
            public Builder setErrExtended(
                    String value) {
                copyOnWrite();
                // Stored as field 5, tag 42.
                instance.setErrExtended(value);
                return this;
            }
            /**
             * <code>string errExtended = 5;</code>
             */
            public Builder clearErrExtended() {
                copyOnWrite();
                instance.clearErrExtended();
                return this;
            }
            /**
             * <code>string errExtended = 5;</code>
             */
            public Builder setErrExtendedBytes(ByteString value) {
                copyOnWrite();
                instance.setErrExtendedBytes(value);
                return this;
            }
        }

        /**
         * Library dispatch point with the same shape as in the other messages. MERGE_FROM_STREAM
         * falls through into GET_DEFAULT_INSTANCE when its loop ends.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectionResultError();
                }
                // A non-null answer means initialized. There are no required fields, so the check
                // always passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only scalars and Strings are held, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges or compares field by field. For merging, a value from other replaces ours
                // only when other's presence flag is true.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ConnectionResultError other = (ConnectionResultError) arg1;
                    service_ = visitor.visitInt(service_ != 0, service_,
                            other.service_ != 0, other.service_);
                    // Presence for code is a non-zero number. Merging an other whose code is 0
                    // keeps our code.
                    code_ = visitor.visitInt(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    // An empty details string in other leaves our details as they are.
                    details_ = visitor.visitString(!details_.isEmpty(), details_,
                            !other.details_.isEmpty(), other.details_);
                    errId_ = visitor.visitString(!errId_.isEmpty(), errId_,
                            !other.errId_.isEmpty(), other.errId_);
                    errExtended_ = visitor.visitString(!errExtended_.isEmpty(), errExtended_,
                            !other.errExtended_.isEmpty(), other.errExtended_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tags until the input ends or an end-group tag stops skipField. Later
                // values of the same field replace earlier ones.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unlisted tags are skipped and lost. For example, field 2
                                // arriving as a length-delimited record (tag 18) is skipped rather
                                // than read as a code.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // Field 1, tag 8. The raw enum number is kept unchecked.
                                    service_ = input.readEnum();

                                    break;
                                }
                                case 16: {
                                    // Field 2, tag 16. The code number is read raw, so unknown
                                    // codes survive.
                                    code_ = input.readEnum();

                                    break;
                                }
                                case 26: {
                                    // Field 3, tag 26. Invalid UTF-8 aborts the parse with
                                    // InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();

                                    details_ = s;
                                    break;
                                }
                                case 34: {
                                    // Field 4, tag 34, holds errId in this message.
                                    String s = input.readStringRequireUtf8();

                                    errId_ = s;
                                    break;
                                }
                                case 42: {
                                    // Field 5, tag (5 << 3) | 2 = 42, holds errExtended.
                                    String s = input.readStringRequireUtf8();

                                    errExtended_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions. The
                        // partly parsed message rides along via setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException before
                        // wrapping, so callers see one exception shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also the end point of a successful MERGE_FROM_STREAM, which falls through to
                // this case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with a double-checked lock on the volatile PARSER.
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionResultError> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                ConnectionResultError.class) {
                            // A second read under the lock prevents two threads from each
                            // installing their own parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionResultError>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any MethodToInvoke value without a case here throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        /**
         * All-default, immutable instance. It serves as prototype and as the fallback that
         * ConnectionResult.getConnectionResultError returns when no error is held.
         */
        private static final ConnectionResultError DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConnectionResultError();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ConnectionResultError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so the parser created under the lock is seen fully by other threads.
         */
        private static volatile com.google.protobuf.Parser<ConnectionResultError> PARSER;

        /**
         * Goes through getParserForType to the GET_PARSER case.
         */
        public static com.google.protobuf.Parser<ConnectionResultError> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both ConnectionResultError and its Builder.
     */
    public interface ConnectionResultErrorOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>ServiceType service = 1;</code>
         */
        int getServiceValue();
        /**
         * <code>ServiceType service = 1;</code>
         */
        ServiceType getService();

        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        int getCodeValue();
        /**
         * <pre>
         * что случилось
         * </pre>
         *
         * <code>GrpcErrorCode code = 2;</code>
         */
        GrpcErrorCode getCode();

        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        String getDetails();
        /**
         * <pre>
         * что пришло в ответ
         * </pre>
         *
         * <code>string details = 3;</code>
         */
        ByteString getDetailsBytes();

        /**
         * <code>string errId = 4;</code>
         */
        String getErrId();
        /**
         * <code>string errId = 4;</code>
         */
        ByteString getErrIdBytes();

        /**
         * <code>string errExtended = 5;</code>
         */
        String getErrExtended();
        /**
         * <code>string errExtended = 5;</code>
         */
        ByteString getErrExtendedBytes();
    }

    /**
     * Holds at most one of two alternatives: an error entry (field 1) or a response entry (field
     * 2). Setting one replaces the other. The held message sits in type_, and typeCase_ records
     * which class it is.
     */
    public static final class ConnectionResult extends
            GeneratedMessageLite<ConnectionResult, ConnectionResult.Builder> implements
            ConnectionResultOrBuilder {
        /**
         * Leaves typeCase_ at 0 and type_ at null, meaning neither alternative is set.
         */
        private ConnectionResult() {
        }

        /**
         * Both alternatives are length-delimited, so their tags are (1 << 3) | 2 = 10 and (2 << 3)
         * | 2 = 18.
         */
        public static final int CONNECTIONRESULTERROR_FIELD_NUMBER = 1;
        public static final int CONNECTIONRESULTRESPONSE_FIELD_NUMBER = 2;
        /**
         * Holds a ConnectionResultError when typeCase_ is 1, a ConnectionResultResponse when it is
         * 2, and null when it is 0. Every cast in this class relies on that pairing, so type_ and
         * typeCase_ must always be changed together.
         */
        private Object type_;
        /**
         * The shown code stores only 0, 1 or 2 here, which are the numbers TypeCase.forNumber
         * maps.
         */
        private int typeCase_ = 0;
        @Override
        public TypeCase
        getTypeCase() {
            // Converts the stored number to a TypeCase. Callers should check this before the
            // getters, because both getters return a default instance rather than null when their
            // alternative is not held.
            return TypeCase.forNumber(
                    typeCase_);
        }

        private void clearType() {
            // Clears both fields together so the type_ and typeCase_ pairing holds.
            typeCase_ = 0;
            type_ = null;
        }

        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        @Override
        public ConnectionResultError getConnectionResultError() {
            // Returns the held error only when case 1 is active. Otherwise it returns the shared
            // default error, so an unset entry and an all-default error look alike here.
            if (typeCase_ == 1) {
                return (ConnectionResultError) type_;
            }
            return ConnectionResultError.getDefaultInstance();
        }
        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        private void setConnectionResultError(ConnectionResultError value) {
            // A null value throws NullPointerException before anything changes. Otherwise any held
            // response is dropped and case 1 becomes active.
            if (value == null) {
                throw null;
            }
            type_ = value;
            typeCase_ = 1;
        }
        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        private void setConnectionResultError(
                ConnectionResultError.Builder builderForValue) {
            // Builds the message from the given builder first. A null builder throws
            // NullPointerException from that call before the case changes.
            type_ = builderForValue.build();
            typeCase_ = 1;
        }
        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        @SuppressWarnings("unchecked")
        private void mergeConnectionResultError(ConnectionResultError value) {
            // Merges field by field only when an error that is not the shared default is already
            // held. Otherwise the given value is taken as is. For example, a held error with code
            // set, merged with one carrying only details, ends with both. If a response was held,
            // it is replaced.
            if (
                    typeCase_ == 1 && type_ != ConnectionResultError.getDefaultInstance()) {
                type_ = ConnectionResultError.newBuilder((ConnectionResultError) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 1;
        }
        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        private void clearConnectionResultError() {
            // Acts only when case 1 is active, so calling it while a response is held leaves that
            // response in place.
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        @Override
        public ConnectionResultResponse getConnectionResultResponse() {
            // Returns the held response only for case 2, otherwise the shared default response.
            if (typeCase_ == 2) {
                return (ConnectionResultResponse) type_;
            }
            return ConnectionResultResponse.getDefaultInstance();
        }
        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        private void setConnectionResultResponse(ConnectionResultResponse value) {
            // Rejects null, then replaces whatever alternative was held and marks case 2.
            if (value == null) {
                throw null;
            }
            type_ = value;
            typeCase_ = 2;
        }
        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        private void setConnectionResultResponse(
                ConnectionResultResponse.Builder builderForValue) {
            // Stores the built message. A null builder fails inside build() before typeCase_
            // changes.
            type_ = builderForValue.build();
            typeCase_ = 2;
        }
        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        @SuppressWarnings("unchecked")
        private void mergeConnectionResultResponse(ConnectionResultResponse value) {
            // Same merge rule as the error side: field-by-field only onto a held, non-default
            // response. Otherwise the given value replaces type_.
            if (
                    typeCase_ == 2 && type_ != ConnectionResultResponse.getDefaultInstance()) {
                type_ = ConnectionResultResponse.newBuilder((ConnectionResultResponse) type_)
                        .mergeFrom(value).buildPartial();
            } else {
                type_ = value;
            }
            typeCase_ = 2;
        }
        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        private void clearConnectionResultResponse() {
            // Clears only when case 2 is active.
            if (typeCase_ == 2) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        /**
         * At most one branch runs because typeCase_ has one value. A set alternative is written
         * even when all its fields are defaults, as tag plus zero length (2 bytes), so a reader
         * still learns which case was chosen.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (typeCase_ == 1) {
                output.writeMessage(1, (ConnectionResultError) type_);
            }
            if (typeCase_ == 2) {
                output.writeMessage(2, (ConnectionResultResponse) type_);
            }
        }

        /**
         * Cached like the other messages. Worked size: an error holding only a code below 128 is 2
         * bytes inside, so the entry costs 1 tag + 1 length + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (typeCase_ == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, (ConnectionResultError) type_);
            }
            if (typeCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (ConnectionResultResponse) type_);
            }
            // The cached value is what the outer message's length prefix uses for each list entry.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one entry, using DEFAULT_INSTANCE as the prototype.
         */
        public static ConnectionResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectionResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectionResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes. It returns null when the stream has
         * already ended.
         */
        public static ConnectionResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectionResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectionResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectionResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting with no alternative set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's alternative, if any, into a fresh builder by merging.
         */
        public static Builder newBuilder(ConnectionResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutators copy on write and forward to the private oneof setters. Each set or merge
         * replaces the other alternative.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ConnectionResult, Builder> implements
                ConnectionResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public TypeCase
            getTypeCase() {
                return instance.getTypeCase();
            }

            /**
             * Drops whichever alternative is held, leaving TYPE_NOT_SET.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }


            /**
             * <code>ConnectionResultError ConnectionResultError = 1;</code>
             */
            @Override
            public ConnectionResultError getConnectionResultError() {
                return instance.getConnectionResultError();
            }
            /**
             * <code>ConnectionResultError ConnectionResultError = 1;</code>
             */
            public Builder setConnectionResultError(ConnectionResultError value) {
                copyOnWrite();
                // Replaces a held response, if any, with this error.
                instance.setConnectionResultError(value);
                return this;
            }
            /**
             * <code>ConnectionResultError ConnectionResultError = 1;</code>
             */
            public Builder setConnectionResultError(
                    ConnectionResultError.Builder builderForValue) {
                copyOnWrite();
                instance.setConnectionResultError(builderForValue);
                return this;
            }
            /**
             * <code>ConnectionResultError ConnectionResultError = 1;</code>
             */
            public Builder mergeConnectionResultError(ConnectionResultError value) {
                copyOnWrite();
                // Merges into a held non-default error, or otherwise stores the value and switches
                // to case 1.
                instance.mergeConnectionResultError(value);
                return this;
            }
            /**
             * <code>ConnectionResultError ConnectionResultError = 1;</code>
             */
            public Builder clearConnectionResultError() {
                // Leaves a held response in place. Only an error is cleared.
                copyOnWrite();
                instance.clearConnectionResultError();
                return this;
            }

            /**
             * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
             */
            @Override
            public ConnectionResultResponse getConnectionResultResponse() {
                return instance.getConnectionResultResponse();
            }
            /**
             * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
             */
            public Builder setConnectionResultResponse(ConnectionResultResponse value) {
                copyOnWrite();
                // Replaces a held error, if any, with this response.
                instance.setConnectionResultResponse(value);
                return this;
            }
            /**
             * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
             */
            public Builder setConnectionResultResponse(
                    ConnectionResultResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setConnectionResultResponse(builderForValue);
                return this;
            }
            /**
             * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
             */
            public Builder mergeConnectionResultResponse(ConnectionResultResponse value) {
                copyOnWrite();
                // Merges into a held non-default response, or otherwise replaces whatever is held.
                instance.mergeConnectionResultResponse(value);
                return this;
            }
            /**
             * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
             */
            public Builder clearConnectionResultResponse() {
                copyOnWrite();
                instance.clearConnectionResultResponse();
                return this;
            }
        }

        /**
         * Library dispatch point. MERGE_FROM_STREAM falls through into GET_DEFAULT_INSTANCE after
         * its loop ends.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectionResult();
                }
                case IS_INITIALIZED: {
                    // No required fields here, so the initialization check always answers with a
                    // non-null value.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing is frozen here. The held message, if any, is stored as its own
                    // instance.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Chooses the handling by other's case, so when other has no alternative, this
                // side's alternative is what remains.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ConnectionResult other = (ConnectionResult) arg1;
                    switch (other.getTypeCase()) {
                        case CONNECTIONRESULTERROR: {
                            // The first argument says whether this side holds the same case. For
                            // merging, a matching case combines the two messages and a different
                            // case lets other's message replace ours.
                            type_ = visitor.visitOneofMessage(
                                    typeCase_ == 1, type_, other.type_);
                            break;
                        }
                        case CONNECTIONRESULTRESPONSE: {
                            type_ = visitor.visitOneofMessage(
                                    typeCase_ == 2, type_, other.type_);
                            break;
                        }
                        case TYPE_NOT_SET: {
                            // The flag reports whether this side holds an alternative. For
                            // merging, an unset other changes nothing.
                            visitor.visitOneofNotSet(typeCase_ != 0);
                            break;
                        }
                    }
                    // visitOneofMessage returns only the message, so the case number has to be
                    // copied separately. Without this, type_ could hold a response while typeCase_
                    // still says 1, and the getters' casts would fail.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        int otherCaseValue = other.typeCase_;
                        // A zero case in other means it held nothing, so our case is kept.
                        if (otherCaseValue != 0) {
                            typeCase_ = otherCaseValue;
                        }
                    }
                    return this;
                }
                // Reads records until the input ends or an end-group tag stops skipField. Each
                // record for an alternative either merges into the same held case or replaces the
                // other one.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unlisted tags are skipped and dropped, including a varint under
                                // field number 1 or 2 (tags 8 or 16).
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // The held error is captured as a builder before the read,
                                    // because the next statement overwrites type_.
                                    ConnectionResultError.Builder subBuilder = null;
                                    if (typeCase_ == 1) {
                                        subBuilder = ((ConnectionResultError) type_).toBuilder();
                                    }
                                    // Reads a length-prefixed ConnectionResultError with its own
                                    // parser.
                                    type_ =
                                            input.readMessage(ConnectionResultError.parser(), extensionRegistry);
                                    // When an error was already held, the newly read one is merged
                                    // onto it. For example, two tag-10 records, one with code and
                                    // one with details, yield a single error with both.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ConnectionResultError) type_);
                                        type_ = subBuilder.buildPartial();
                                    }
                                    // Set after the read, so a response held before this record is
                                    // replaced rather than merged.
                                    typeCase_ = 1;
                                    break;
                                }
                                case 18: {
                                    // Mirrors the case-10 branch for responses: capture the held
                                    // response, read, then merge if one was held.
                                    ConnectionResultResponse.Builder subBuilder = null;
                                    if (typeCase_ == 2) {
                                        subBuilder = ((ConnectionResultResponse) type_).toBuilder();
                                    }
                                    type_ =
                                            input.readMessage(ConnectionResultResponse.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ConnectionResultResponse) type_);
                                        type_ = subBuilder.buildPartial();
                                    }
                                    // Marks case 2 only after type_ holds the new response,
                                    // keeping the pairing intact.
                                    typeCase_ = 2;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions. The
                        // partly parsed entry is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures are converted so every parse error has the same type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also the end point of MERGE_FROM_STREAM through fall-through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the parser with a double-checked lock.
                case GET_PARSER: {
                    com.google.protobuf.Parser<ConnectionResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                ConnectionResult.class) {
                            // A second read under the lock prevents creating a duplicate parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ConnectionResult>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any MethodToInvoke value without a case here throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }



        /**
         * Immutable instance with no alternative set. It is the prototype for parsing and
         * builders.
         */
        private static final ConnectionResult DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConnectionResult();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ConnectionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so the parser created under the lock is published fully.
         */
        private static volatile com.google.protobuf.Parser<ConnectionResult> PARSER;

        public static com.google.protobuf.Parser<ConnectionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Maps the number in typeCase_ to a named case. 0 means no alternative is held.
         */
        public enum TypeCase
                implements com.google.protobuf.Internal.EnumLite {
            CONNECTIONRESULTERROR(1),
            CONNECTIONRESULTRESPONSE(2),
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
                // Kept for older callers and forwards to forNumber.
                return forNumber(value);
            }

            /**
             * Returns null for numbers other than 0, 1 or 2. For example, forNumber(3) is null.
             */
            public static TypeCase forNumber(int value) {
                switch (value) {
                    case 1: return CONNECTIONRESULTERROR;
                    case 2: return CONNECTIONRESULTRESPONSE;
                    case 0: return TYPE_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                // The number that typeCase_ stores for this case.
                return this.value;
            }
        }

    }
    /**
     * Read-only view shared by ConnectionResult and its Builder. getTypeCase tells readers which
     * getter returns real data.
     */
    public interface ConnectionResultOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>ConnectionResultError ConnectionResultError = 1;</code>
         */
        ConnectionResultError getConnectionResultError();

        /**
         * <code>ConnectionResultResponse ConnectionResultResponse = 2;</code>
         */
        ConnectionResultResponse getConnectionResultResponse();

        ConnectionResult.TypeCase getTypeCase();
    }

    private int bitField0_;

    /**
     * Field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10.
     */
    public static final int CONNECTIONTESTID_FIELD_NUMBER = 1;
    /**
     * Never null: it is set in the constructor, setters reject null, and parsing stores decoded
     * text.
     */
    private String connectionTestId_;
    /**
     * <code>string connectionTestId = 1;</code>
     */
    public String getConnectionTestId() {
        return connectionTestId_;
    }
    /**
     * <code>string connectionTestId = 1;</code>
     */
    public ByteString getConnectionTestIdBytes() {
        // Encodes to UTF-8 on every call, returning a new ByteString each time.
        return ByteString.copyFromUtf8(connectionTestId_);
    }
    /**
     * <code>string connectionTestId = 1;</code>
     */
    private void setConnectionTestId(
            String value) {
        if (value == null) {
            // A null value throws NullPointerException and keeps the previous id.
            throw null;
        }

        connectionTestId_ = value;
    }
    /**
     * <code>string connectionTestId = 1;</code>
     */
    private void clearConnectionTestId() {

        // Copies the default instance's value, so writeTo skips the cleared id.
        connectionTestId_ = getDefaultInstance().getConnectionTestId();
    }
    /**
     * <code>string connectionTestId = 1;</code>
     */
    private void setConnectionTestIdBytes(
            ByteString value) {
        if (value == null) {
            throw null;
        }
        // Rejects bytes that are not valid UTF-8 before decoding them.
        checkByteStringIsUtf8(value);

        connectionTestId_ = value.toStringUtf8();
    }

    /**
     * Field 2 is length-delimited and repeated, tag (2 << 3) | 2 = 18. Each entry is a separate
     * record.
     */
    public static final int RESULTS_FIELD_NUMBER = 2;
    /**
     * May be an immutable list (the shared empty one, or one frozen by MAKE_IMMUTABLE). Every
     * change must go through ensureResultsIsMutable first.
     */
    private Internal.ProtobufList<ConnectionResult> results_;
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    @Override
    public java.util.List<ConnectionResult> getResultsList() {
        // Returns the stored list itself, with no copy. Once MAKE_IMMUTABLE has run on this
        // instance, changes through it fail.
        return results_;
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    public java.util.List<? extends ConnectionResultOrBuilder>
    getResultsOrBuilderList() {
        // The same list typed as read-only views, for code that accepts either messages or
        // builders.
        return results_;
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    @Override
    public int getResultsCount() {
        return results_.size();
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    @Override
    public ConnectionResult getResults(int index) {
        // Standard list indexing: the index must be from 0 to getResultsCount() - 1.
        return results_.get(index);
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    public ConnectionResultOrBuilder getResultsOrBuilder(
            int index) {
        return results_.get(index);
    }
    /**
     * Swaps an immutable list for a mutable copy the first time this instance changes it. For
     * example, the first addResults on a new instance copies the shared empty list, and later
     * additions reuse that copy.
     */
    private void ensureResultsIsMutable() {
        if (!results_.isModifiable()) {
            results_ =
                    GeneratedMessageLite.mutableCopy(results_);
        }
    }

    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void setResults(
            int index, ConnectionResult value) {
        // A null entry throws NullPointerException before the list is touched.
        if (value == null) {
            throw null;
        }
        ensureResultsIsMutable();
        // Replaces the entry in place. The index must already exist, so it cannot grow the list.
        results_.set(index, value);
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void setResults(
            int index, ConnectionResult.Builder builderForValue) {
        ensureResultsIsMutable();
        // Builds the entry from the builder first, then replaces the entry at the index.
        results_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void addResults(ConnectionResult value) {
        // A null entry is rejected before the list is copied or changed.
        if (value == null) {
            throw null;
        }
        ensureResultsIsMutable();
        // Appends at the end. Entries keep this order on the wire and after parsing.
        results_.add(value);
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void addResults(
            int index, ConnectionResult value) {
        if (value == null) {
            throw null;
        }
        ensureResultsIsMutable();
        // Inserts at index, which may be 0 to size, and shifts later entries up by one.
        results_.add(index, value);
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void addResults(
            ConnectionResult.Builder builderForValue) {
        ensureResultsIsMutable();
        // Appends the message built from the builder.
        results_.add(builderForValue.build());
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void addResults(
            int index, ConnectionResult.Builder builderForValue) {
        ensureResultsIsMutable();
        results_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void addAllResults(
            Iterable<? extends ConnectionResult> values) {
        // Makes the list mutable first, then lets the library helper append each element of values
        // in iteration order.
        ensureResultsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, results_);
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void clearResults() {
        // Swaps in the shared empty list instead of clearing in place. The next addition will copy
        // again.
        results_ = emptyProtobufList();
    }
    /**
     * <code>repeated ConnectionResult results = 2;</code>
     */
    private void removeResults(int index) {
        // Removes the entry at index and shifts later entries down by one.
        ensureResultsIsMutable();
        results_.remove(index);
    }

    /**
     * Writes the id when it is non-empty, then each result as its own tag-18 record in list order.
     * An empty list writes nothing, so an all-default message encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!connectionTestId_.isEmpty()) {
            output.writeString(1, getConnectionTestId());
        }
        for (int i = 0; i < results_.size(); i++) {
            output.writeMessage(2, results_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached, with -1 marking a size not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!connectionTestId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getConnectionTestId());
        }
        // Each entry adds tag, length and body. For example, two entries of 4 bytes each add 2 ×
        // (1 + 1 + 4) = 12 bytes.
        for (int i = 0; i < results_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, results_.get(i));
        }
        // Later calls return the cached size without walking the list again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a full ByteString as one reply, using DEFAULT_INSTANCE as the prototype.
     */
    public static ConnectionTestResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectionTestResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectionTestResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectionTestResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one reply.
     */
    public static ConnectionTestResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectionTestResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix, which allows several replies in one stream. It returns null
     * at end of stream.
     */
    public static ConnectionTestResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectionTestResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Continues from the CodedInputStream's current position.
     */
    public static ConnectionTestResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectionTestResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder with an empty id and no results.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's id and appends its results onto the defaults.
     */
    public static Builder newBuilder(ConnectionTestResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutators copy on write and forward to the private setters. List changes go through
     * ensureResultsIsMutable inside them.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConnectionTestResponse, Builder> implements
            ConnectionTestResponseOrBuilder {
        private Builder() {
            // The working instance comes from the NEW_MUTABLE_INSTANCE case.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string connectionTestId = 1;</code>
         */
        @Override
        public String getConnectionTestId() {
            return instance.getConnectionTestId();
        }
        /**
         * <code>string connectionTestId = 1;</code>
         */
        @Override
        public ByteString getConnectionTestIdBytes() {
            return instance.getConnectionTestIdBytes();
        }
        /**
         * <code>string connectionTestId = 1;</code>
         */
        public Builder setConnectionTestId(
                String value) {
            copyOnWrite();
            // Null is rejected by the instance setter with NullPointerException.
            instance.setConnectionTestId(value);
            return this;
        }
        /**
         * <code>string connectionTestId = 1;</code>
         */
        public Builder clearConnectionTestId() {
            copyOnWrite();
            instance.clearConnectionTestId();
            return this;
        }
        /**
         * <code>string connectionTestId = 1;</code>
         */
        public Builder setConnectionTestIdBytes(ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected and the previous id stays.
            instance.setConnectionTestIdBytes(value);
            return this;
        }

        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public java.util.List<ConnectionResult> getResultsList() {
            // A read-only wrapper around the list held when called. Later changes through this
            // builder may swap that list or instance, so fetch the list again after changing the
            // builder.
            return java.util.Collections.unmodifiableList(
                    instance.getResultsList());
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        @Override
        public int getResultsCount() {
            // Reads the count from the current working instance.
            return instance.getResultsCount();
        }/**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        @Override
        public ConnectionResult getResults(int index) {
            return instance.getResults(index);
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder setResults(
                int index, ConnectionResult value) {
            copyOnWrite();
            // Replaces an existing entry. An index out of range fails after the copy has been
            // made.
            instance.setResults(index, value);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder setResults(
                int index, ConnectionResult.Builder builderForValue) {
            copyOnWrite();
            instance.setResults(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder addResults(ConnectionResult value) {
            copyOnWrite();
            // Appends to the end. A null entry throws NullPointerException.
            instance.addResults(value);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder addResults(
                int index, ConnectionResult value) {
            copyOnWrite();
            // Inserts at index and shifts later entries.
            instance.addResults(index, value);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder addResults(
                ConnectionResult.Builder builderForValue) {
            copyOnWrite();
            // Builds the entry from the builder, then appends it.
            instance.addResults(builderForValue);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder addResults(
                int index, ConnectionResult.Builder builderForValue) {
            copyOnWrite();
            instance.addResults(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder addAllResults(
                Iterable<? extends ConnectionResult> values) {
            copyOnWrite();
            // Appends every element of values in iteration order.
            instance.addAllResults(values);
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder clearResults() {
            copyOnWrite();
            // Leaves an empty list. Any later addition starts a fresh copy.
            instance.clearResults();
            return this;
        }
        /**
         * <code>repeated ConnectionResult results = 2;</code>
         */
        public Builder removeResults(int index) {
            copyOnWrite();
            // Removes by index. Later entries move down by one.
            instance.removeResults(index);
            return this;
        }
    }

    /**
     * Library dispatch point for the outer message. MERGE_FROM_STREAM falls through into
     * GET_DEFAULT_INSTANCE after reading.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConnectionTestResponse();
            }
            case IS_INITIALIZED: {
                // No required fields, so the initialization check always returns a non-null value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the results list so changes through getResultsList on a built message
                // fail. The id is a String and needs nothing.
                results_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this reply with other. For merging, the id follows the usual rule: other's
            // id wins only when non-empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ConnectionTestResponse other = (ConnectionTestResponse) arg1;
                connectionTestId_ = visitor.visitString(!connectionTestId_.isEmpty(), connectionTestId_,
                        !other.connectionTestId_.isEmpty(), other.connectionTestId_);
                // For merging, the two lists are combined with our entries first. For example, 2
                // entries here and 3 in other give 5.
                results_= visitor.visitList(results_, other.results_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads records until the input ends or skipField stops at an end-group tag. Repeated
            // results accumulate, while the id keeps its last value.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unlisted tags are skipped and lost on re-serialization, for example
                            // a varint under field 1 (tag 8).
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Field 1, tag 10. Invalid UTF-8 aborts the parse with
                                // InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();

                                connectionTestId_ = s;
                                break;
                            }
                            case 18: {
                                // The list may be the shared empty one or a frozen one, so it is
                                // copied before the first addition.
                                if (!results_.isModifiable()) {
                                    results_ =
                                            GeneratedMessageLite.mutableCopy(results_);
                                }
                                // Each tag-18 record becomes one new entry. Three such records
                                // yield three results in stream order.
                                results_.add(
                                        input.readMessage(ConnectionResult.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod cannot throw checked exceptions. The partly
                    // filled reply is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O failures become InvalidProtocolBufferException before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also the end point of MERGE_FROM_STREAM after its loop.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Lazily creates the parser with a double-checked lock on the volatile PARSER.
            case GET_PARSER: {
                com.google.protobuf.Parser<ConnectionTestResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionTestResponse.class) {
                        // A re-read under the lock prevents two threads from creating two parsers.
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConnectionTestResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value without a case here throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    /**
     * Immutable reply with an empty id and an empty, frozen list. Parsing and every builder start
     * from it.
     */
    private static final ConnectionTestResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ConnectionTestResponse();
        // Runs MAKE_IMMUTABLE, which freezes the results list before the instance is shared.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConnectionTestResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily created parser is seen fully by other threads.
     */
    private static volatile com.google.protobuf.Parser<ConnectionTestResponse> PARSER;

    /**
     * Goes through getParserForType to the GET_PARSER case of dynamicMethod.
     */
    public static com.google.protobuf.Parser<ConnectionTestResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
