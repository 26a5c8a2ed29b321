/*
 * Holds one voice-enrollment result as a protocol buffer lite message: an optional status
 * submessage in field 1, plus at most one of two nested messages, a validity flag in field 10 or a
 * finished flag in field 11. Callers cannot change a message directly, because every setter is
 * private. The nested Builder classes copy their wrapped instance on write and then call those
 * private setters. The two choice fields share one Object slot and an int case tag, which are
 * always written together. Bytes come in through the static parse methods, which run
 * dynamicMethod's MERGE_FROM_STREAM loop, and go out through writeTo and getSerializedSize, which
 * emit only the fields that are set, in field-number order.
 */
package com.samsung.dict.asr2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fields are read through the public getters and written only inside this class, either by Builder
 * through the private setters or by dynamicMethod while parsing or merging. The shared
 * DEFAULT_INSTANCE is the starting point for builders and parsers, and the fallback value for
 * absent submessages.
 */
public final class VoiceEnrollmentResult extends
        GeneratedMessageLite<VoiceEnrollmentResult, VoiceEnrollmentResult.Builder> implements
        VoiceEnrollmentResultOrBuilder {
    /**
     * Private, so new instances come only from the static default instance and from
     * dynamicMethod's NEW_MUTABLE_INSTANCE case, which the base class uses for builders and
     * parsing.
     */
    private VoiceEnrollmentResult() {
    }

    /**
     * Holds the active oneof member: a ValidUtterance when typeCase_ is 10, an EnrollmentFinished
     * when it is 11, and null when it is 0. The setters, merges, clears and the stream parser each
     * write this slot and the tag together, so the casts in the getters, writeTo and
     * getSerializedSize match the stored object.
     */
    private Object type_;
    /**
     * Field number of the active oneof member, or 0 for none. In this class it is only ever
     * assigned 0, 10, 11 or another instance's value, so forNumber always finds a constant for it.
     */
    private int typeCase_ = 0;

    /**
     * Names the three states of the oneof. Each constant carries the number kept in typeCase_, and
     * 0 stands for no member being set.
     */
    public enum TypeCase
            implements Internal.EnumLite {
        VALIDUTTERANCE(10),
        ENROLLMENTFINISHED(11),
        TYPE_NOT_SET(0);
        private final int value;

        private TypeCase(int value) {
            this.value = value;
        }

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a stored case number back to its constant, and returns null for any number other
         * than 0, 10 and 11. Example: forNumber(11) gives ENROLLMENTFINISHED and forNumber(12)
         * gives null.
         */
        public static TypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_NOT_SET;
                case 10:
                    return VALIDUTTERANCE;
                case 11:
                    return ENROLLMENTFINISHED;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public TypeCase
    getTypeCase() {
        // Derived from typeCase_ on every call rather than stored. A message whose tag is 11
        // reports ENROLLMENTFINISHED, and one never given a member reports TYPE_NOT_SET.
        return TypeCase.forNumber(
                typeCase_);
    }

    /**
     * Resets both the slot and the tag, so neither member getter can return a stale object
     * afterwards. Reached from Builder.clearType, which drops whichever member is active.
     */
    private void clearType() {
        typeCase_ = 0;
        type_ = null;
    }

    /**
     * On the wire this field's tag is 10: field 1 shifted left three bits is 8, plus wire type 2
     * for a length-delimited message. writeTo and the parser use the literals rather than this
     * constant.
     */
    public static final int ASRRESULTSTATUS_FIELD_NUMBER = 1;
    /**
     * Null means the status is absent. hasAsrResultStatus tests exactly this, and writeTo skips
     * field 1 only in that case.
     */
    private AsrResultStatus asrResultStatus_;

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    @Override
    public boolean hasAsrResultStatus() {
        return asrResultStatus_ != null;
    }

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    @Override
    public AsrResultStatus getAsrResultStatus() {
        // An absent status reads as the shared empty default instead of null, so a caller that
        // must tell "not sent" from "sent empty" has to ask hasAsrResultStatus first.
        return asrResultStatus_ == null ? AsrResultStatus.getDefaultInstance() : asrResultStatus_;
    }

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    private void setAsrResultStatus(AsrResultStatus value) {
        // Null is refused rather than stored, since a null field means absent and would turn a set
        // call into a silent clear.
        if (value == null) {
            throw new NullPointerException();
        }
        asrResultStatus_ = value;
    }

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    private void setAsrResultStatus(
            AsrResultStatus.Builder builderForValue) {
        // Stores what the builder holds at this moment. Later edits to that builder copy its
        // instance first, so they do not reach the status kept here.
        asrResultStatus_ = builderForValue.build();
    }

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    private void mergeAsrResultStatus(AsrResultStatus value) {
        // Merges only when a real, non-default status is already held: the incoming message's set
        // fields are laid over a copy of the current one, and buildPartial skips the
        // initialization check. Otherwise the incoming value simply takes the field. The reference
        // test against the default instance avoids building a copy of the shared empty message.
        if (asrResultStatus_ != null &&
                asrResultStatus_ != AsrResultStatus.getDefaultInstance()) {
            asrResultStatus_ =
                    AsrResultStatus.newBuilder(asrResultStatus_).mergeFrom(value).buildPartial();
        } else {
            asrResultStatus_ = value;
        }
    }

    /**
     * <pre>
     * asr result status
     * </pre>
     *
     * <code>.AsrResultStatus asrResultStatus = 1;</code>
     */
    private void clearAsrResultStatus() {
        // Marks the field absent, so hasAsrResultStatus becomes false, getAsrResultStatus falls
        // back to the default, and field 1 disappears from the encoding.
        asrResultStatus_ = null;
    }

    /**
     * Shares the oneof slot with field 11. On the wire its tag is 82: 10 shifted left three bits
     * is 80, plus wire type 2.
     */
    public static final int VALIDUTTERANCE_FIELD_NUMBER = 10;

    /**
     * <pre>
     * indicates if an utterance is valid
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    @Override
    public ValidUtterance getValidUtterance() {
        // Returns the stored member only when the tag says field 10 is active. When field 11 or
        // nothing is active, the caller gets the empty default, so a false isValid read here can
        // also mean another member is set.
        if (typeCase_ == 10) {
            return (ValidUtterance) type_;
        }
        return ValidUtterance.getDefaultInstance();
    }

    /**
     * <pre>
     * indicates if an utterance is valid
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    private void setValidUtterance(ValidUtterance value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Overwrites whatever member was active, including an EnrollmentFinished, because both
        // share type_. The next line moves the tag to match.
        type_ = value;
        typeCase_ = 10;
    }

    /**
     * <pre>
     * indicates if an utterance is valid
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    private void setValidUtterance(
            ValidUtterance.Builder builderForValue) {
        // Same replacement as the value overload, but the stored object is whatever the builder
        // holds when build runs.
        type_ = builderForValue.build();
        typeCase_ = 10;
    }

    /**
     * <pre>
     * indicates if an utterance is valid
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    private void mergeValidUtterance(ValidUtterance value) {
        // Merges into the existing member only when field 10 is already active and is not the
        // shared default. If field 11 was active, its object is discarded and the incoming
        // ValidUtterance takes the slot as given.
        if (typeCase_ == 10 &&
                type_ != ValidUtterance.getDefaultInstance()) {
            type_ = ValidUtterance.newBuilder((ValidUtterance) type_)
                    .mergeFrom(value).buildPartial();
        } else {
            type_ = value;
        }
        // Set after either branch, so the tag matches the object just stored even when the
        // previous member was of the other type.
        typeCase_ = 10;
    }

    /**
     * <pre>
     * indicates if an utterance is valid
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
     */
    private void clearValidUtterance() {
        // Clears only when field 10 is the active member. Calling this while an EnrollmentFinished
        // is set leaves that member and its tag untouched.
        if (typeCase_ == 10) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    /**
     * On the wire this member's tag is 90: 11 shifted left three bits is 88, plus wire type 2.
     */
    public static final int ENROLLMENTFINISHED_FIELD_NUMBER = 11;

    /**
     * <pre>
     * indicates if enrollment is finished
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    @Override
    public EnrollmentFinished getEnrollmentFinished() {
        // Mirror of getValidUtterance for case 11. Any other case yields the empty default, whose
        // isFinished is false.
        if (typeCase_ == 11) {
            return (EnrollmentFinished) type_;
        }
        return EnrollmentFinished.getDefaultInstance();
    }

    /**
     * <pre>
     * indicates if enrollment is finished
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    private void setEnrollmentFinished(EnrollmentFinished value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces any ValidUtterance held in the shared slot. The tag follows on the next line.
        type_ = value;
        typeCase_ = 11;
    }

    /**
     * <pre>
     * indicates if enrollment is finished
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    private void setEnrollmentFinished(
            EnrollmentFinished.Builder builderForValue) {
        type_ = builderForValue.build();
        typeCase_ = 11;
    }

    /**
     * <pre>
     * indicates if enrollment is finished
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    private void mergeEnrollmentFinished(EnrollmentFinished value) {
        // Follows the same rule as mergeValidUtterance. A field-level merge happens only when
        // field 11 is already active with a non-default object; otherwise the new value replaces
        // the slot and the tag moves to 11.
        if (typeCase_ == 11 &&
                type_ != EnrollmentFinished.getDefaultInstance()) {
            type_ = EnrollmentFinished.newBuilder((EnrollmentFinished) type_)
                    .mergeFrom(value).buildPartial();
        } else {
            type_ = value;
        }
        typeCase_ = 11;
    }

    /**
     * <pre>
     * indicates if enrollment is finished
     * </pre>
     *
     * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
     */
    private void clearEnrollmentFinished() {
        // Leaves an active ValidUtterance in place; only case 11 is cleared.
        if (typeCase_ == 11) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in ascending number order, first 1 and then the oneof. The status is
        // written whenever it is non-null, even if empty, so an explicitly set empty status still
        // costs two bytes: tag 10 and length 0.
        if (asrResultStatus_ != null) {
            output.writeMessage(1, getAsrResultStatus());
        }
        // At most one of these two branches runs, because typeCase_ holds a single value. With
        // case 0, nothing is written, so an unset oneof leaves no trace in the bytes.
        if (typeCase_ == 10) {
            output.writeMessage(10, (ValidUtterance) type_);
        }
        if (typeCase_ == 11) {
            output.writeMessage(11, (EnrollmentFinished) type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until it is first computed, and the cached total is
        // returned from then on. That cache is only right while the fields stay as they were when
        // it was filled.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: a set but empty status adds 2 bytes. A ValidUtterance with isValid true is 2
        // bytes inside, so field 10 adds 1 tag byte, 1 length byte and those 2, which is 4. The
        // whole message is then 6 bytes.
        size = 0;
        if (asrResultStatus_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getAsrResultStatus());
        }
        // These checks mirror writeTo branch for branch, so the size always matches the bytes that
        // writeTo produces.
        if (typeCase_ == 10) {
            size += CodedOutputStream
                    .computeMessageSize(10, (ValidUtterance) type_);
        }
        if (typeCase_ == 11) {
            size += CodedOutputStream
                    .computeMessageSize(11, (EnrollmentFinished) type_);
        }
        // Stored before returning, so later calls, including those the library makes while
        // writing, skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    public static VoiceEnrollmentResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes the default instance to the inherited static helper. The
        // helper uses it as the prototype for a new mutable message and fills that message through
        // MERGE_FROM_STREAM. Malformed input surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceEnrollmentResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceEnrollmentResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceEnrollmentResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceEnrollmentResult parseFrom(InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end and treats everything as one message. Use parseDelimitedFrom
        // when several messages follow one another in the same stream.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceEnrollmentResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceEnrollmentResult parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, leaving the
        // stream positioned at the next message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceEnrollmentResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceEnrollmentResult parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceEnrollmentResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field in the returned builder begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VoiceEnrollmentResult prototype) {
        // Copies every set field of the prototype onto a fresh builder through the merge visitor,
        // leaving the prototype itself unchanged.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code VoiceEnrollmentResult}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VoiceEnrollmentResult, Builder> implements
            VoiceEnrollmentResultOrBuilder {
        /**
         * Handing the default instance to the base builder lets it obtain its own mutable instance
         * through NEW_MUTABLE_INSTANCE instead of sharing the default.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public TypeCase
        getTypeCase() {
            // Reads go straight to the wrapped instance without copying; only the mutators call
            // copyOnWrite.
            return instance.getTypeCase();
        }


        /**
         * Drops either oneof member. By contrast, clearValidUtterance and clearEnrollmentFinished
         * each leave the other member in place.
         */
        public Builder clearType() {
            // Runs before every change, so a message already returned by build is copied rather
            // than altered, and earlier built messages keep their contents.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).clearType();
            return this;
        }


        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        @Override
        public boolean hasAsrResultStatus() {
            return instance.hasAsrResultStatus();
        }

        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        @Override
        public AsrResultStatus getAsrResultStatus() {
            return instance.getAsrResultStatus();
        }

        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        public Builder setAsrResultStatus(AsrResultStatus value) {
            // A null value is rejected by the instance setter after the copy, so the resulting
            // NullPointerException leaves the builder's fields as they were.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setAsrResultStatus(value);
            return this;
        }

        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        public Builder setAsrResultStatus(
                AsrResultStatus.Builder builderForValue) {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setAsrResultStatus(builderForValue);
            return this;
        }

        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        public Builder mergeAsrResultStatus(AsrResultStatus value) {
            // Delegates to the instance merge, so its merge-or-replace rule applies: an unset
            // status is replaced, and a set one is merged field by field.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).mergeAsrResultStatus(value);
            return this;
        }

        /**
         * <pre>
         * asr result status
         * </pre>
         *
         * <code>.AsrResultStatus asrResultStatus = 1;</code>
         */
        public Builder clearAsrResultStatus() {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).clearAsrResultStatus();
            return this;
        }

        /**
         * <pre>
         * indicates if an utterance is valid
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
         */
        @Override
        public ValidUtterance getValidUtterance() {
            return instance.getValidUtterance();
        }

        /**
         * <pre>
         * indicates if an utterance is valid
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
         */
        public Builder setValidUtterance(ValidUtterance value) {
            // Setting this member silently drops any EnrollmentFinished already held, because both
            // share one slot.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setValidUtterance(value);
            return this;
        }

        /**
         * <pre>
         * indicates if an utterance is valid
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
         */
        public Builder setValidUtterance(
                ValidUtterance.Builder builderForValue) {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setValidUtterance(builderForValue);
            return this;
        }

        /**
         * <pre>
         * indicates if an utterance is valid
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
         */
        public Builder mergeValidUtterance(ValidUtterance value) {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).mergeValidUtterance(value);
            return this;
        }

        /**
         * <pre>
         * indicates if an utterance is valid
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.ValidUtterance validUtterance = 10;</code>
         */
        public Builder clearValidUtterance() {
            // Has no effect when the builder holds an EnrollmentFinished. Use clearType to drop
            // whichever member is set.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).clearValidUtterance();
            return this;
        }

        /**
         * <pre>
         * indicates if enrollment is finished
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
         */
        @Override
        public EnrollmentFinished getEnrollmentFinished() {
            return instance.getEnrollmentFinished();
        }

        /**
         * <pre>
         * indicates if enrollment is finished
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
         */
        public Builder setEnrollmentFinished(EnrollmentFinished value) {
            // Replaces any ValidUtterance already held, and the case moves to 11.
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setEnrollmentFinished(value);
            return this;
        }

        /**
         * <pre>
         * indicates if enrollment is finished
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
         */
        public Builder setEnrollmentFinished(
                EnrollmentFinished.Builder builderForValue) {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).setEnrollmentFinished(builderForValue);
            return this;
        }

        /**
         * <pre>
         * indicates if enrollment is finished
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
         */
        public Builder mergeEnrollmentFinished(EnrollmentFinished value) {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).mergeEnrollmentFinished(value);
            return this;
        }

        /**
         * <pre>
         * indicates if enrollment is finished
         * </pre>
         *
         * <code>.VoiceEnrollmentResult.EnrollmentFinished enrollmentFinished = 11;</code>
         */
        public Builder clearEnrollmentFinished() {
            copyOnWrite();
            ((VoiceEnrollmentResult) instance).clearEnrollmentFinished();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:VoiceEnrollmentResult)
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point through which the base class asks for new instances, builders,
        // initialization checks, merges, stream parsing, the default instance and the parser. Any
        // other method value falls to the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VoiceEnrollmentResult();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized. No field here is required,
                // so the answer never depends on content.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the fields are plain references and ints, with
                // no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Serves both merging and equality: the merge visitor copies set fields from other
                // into this, while other visitors compare the two. The status is visited first,
                // then the oneof according to other's case.
                Visitor visitor = (Visitor) arg0;
                VoiceEnrollmentResult other = (VoiceEnrollmentResult) arg1;
                asrResultStatus_ = visitor.visitMessage(asrResultStatus_, other.asrResultStatus_);
                switch (other.getTypeCase()) {
                    case VALIDUTTERANCE:
                        // The first argument tells the visitor whether this message already holds
                        // the same member. That lets a merge combine two ValidUtterance objects
                        // instead of replacing one with the other.
                        type_ = visitor.visitOneofMessage(
                                this.typeCase_ == 10,
                                this.type_, other.type_);
                        break;
                    case ENROLLMENTFINISHED:
                        type_ = visitor.visitOneofMessage(
                                this.typeCase_ == 11,
                                this.type_, other.type_);
                        break;
                    case TYPE_NOT_SET:
                        // When other has no member, the visitor is only told whether this side has
                        // one, and type_ is not reassigned.
                        visitor.visitOneofNotSet(this.typeCase_ != 0);
                        break;
                }
                // Only a merge updates the tag, and only when other has a member. So merging a
                // message whose oneof is unset keeps this message's member: a message at case 10
                // merged with one at case 0 stays at 10.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    int value = other.typeCase_;
                    if (value != 0) {
                        this.typeCase_ = other.typeCase_;
                    }
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops over tags until readTag returns 0 at the end of input, or skipField
                // reports an end-group tag. Each tag packs the field number times 8 plus the wire
                // type.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. A status already held, from an
                            // earlier occurrence or a prior merge, is kept in a builder and the
                            // new one is merged onto it, so two status records in one input
                            // combine rather than the last one winning outright.
                            case 10: {
                                AsrResultStatus.Builder subBuilder = null;
                                if (asrResultStatus_ != null) {
                                    subBuilder = asrResultStatus_.toBuilder();
                                }
                                asrResultStatus_ = input.readMessage(AsrResultStatus.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(asrResultStatus_);
                                    asrResultStatus_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 82 is field 10 with wire type 2. Merging with the earlier value
                            // happens only if field 10 was already active. If field 11 was active,
                            // the newly read ValidUtterance replaces it and the tag moves to 10,
                            // so the last member in the input decides the case.
                            case 82: {
                                ValidUtterance.Builder subBuilder = null;
                                if (typeCase_ == 10) {
                                    subBuilder = ((ValidUtterance) type_).toBuilder();
                                }
                                type_ =
                                        input.readMessage(
                                                ValidUtterance.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ValidUtterance) type_);
                                    type_ = subBuilder.buildPartial();
                                }
                                typeCase_ = 10;
                                break;
                            }
                            // Tag 90 is field 11 with wire type 2, handled like tag 82 but for
                            // EnrollmentFinished and case 11.
                            case 90: {
                                EnrollmentFinished.Builder subBuilder = null;
                                if (typeCase_ == 11) {
                                    subBuilder = ((EnrollmentFinished) type_).toBuilder();
                                }
                                type_ =
                                        input.readMessage(
                                                EnrollmentFinished.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((EnrollmentFinished) type_);
                                    type_ = subBuilder.buildPartial();
                                }
                                typeCase_ = 11;
                                break;
                            }
                            // Fields with unknown numbers, or a known number with an unexpected
                            // wire type, are skipped and not stored by this message. When
                            // skipField returns false, the loop ends.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in a RuntimeException because
                        // dynamicMethod declares none. The partly filled message is attached, so
                        // whoever unwraps it can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException carrying the
                        // same message text before wrapping, so the wrapped cause has one type for
                        // bad data and failed reads alike.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Reached both directly and by fall-through once the stream loop above finishes, so a
            // completed MERGE_FROM_STREAM also returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER field makes a parser built inside
                // the lock visible to other threads, and the second null test stops two threads
                // from each creating one.
                if (PARSER == null) {
                    synchronized (VoiceEnrollmentResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Protobuf type {@code VoiceEnrollmentResult.ValidUtterance}
     */
    public static final class ValidUtterance extends
            GeneratedMessageLite<ValidUtterance, ValidUtterance.Builder> implements
            ValidUtteranceOrBuilder {
        /**
         * Private, like the outer constructor. Instances come from the default instance, the
         * builder or the parser, and each holds a single bool.
         */
        private ValidUtterance() {
        }

        public static final int ISVALID_FIELD_NUMBER = 1;
        /**
         * Starts false. False is also what is left when field 1 is absent from the input, so an
         * explicit false and a missing value read the same.
         */
        private boolean isValid_;

        /**
         * <pre>
         * true if an utterance is valid
         * </pre>
         *
         * <code>bool isValid = 1;</code>
         */
        @Override
        public boolean getIsValid() {
            return isValid_;
        }

        /**
         * <pre>
         * true if an utterance is valid
         * </pre>
         *
         * <code>bool isValid = 1;</code>
         */
        private void setIsValid(boolean value) {

            isValid_ = value;
        }

        /**
         * <pre>
         * true if an utterance is valid
         * </pre>
         *
         * <code>bool isValid = 1;</code>
         */
        private void clearIsValid() {

            isValid_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Only true is written, because false is the default. An invalid utterance therefore
            // encodes as zero bytes, and a valid one as two: tag 8 (field 1, varint) and then the
            // value 1.
            if (isValid_ != false) {
                output.writeBool(1, isValid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Mirrors writeTo: the size is 0 when false, and computeBoolSize gives 1 tag byte plus
            // 1 value byte, which is 2, when true.
            if (isValid_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isValid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ValidUtterance parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Same delegation as the outer parse methods, using this class's default instance and
            // its own MERGE_FROM_STREAM case.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValidUtterance parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValidUtterance parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValidUtterance parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValidUtterance parseFrom(InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValidUtterance parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ValidUtterance parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ValidUtterance parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ValidUtterance parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValidUtterance parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ValidUtterance prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                    .mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code VoiceEnrollmentResult.ValidUtterance}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ValidUtterance, Builder> implements
                ValidUtteranceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * true if an utterance is valid
             * </pre>
             *
             * <code>bool isValid = 1;</code>
             */
            @Override
            public boolean getIsValid() {
                return instance.getIsValid();
            }

            /**
             * <pre>
             * true if an utterance is valid
             * </pre>
             *
             * <code>bool isValid = 1;</code>
             */
            public Builder setIsValid(boolean value) {
                // Copies a built instance first, as the outer Builder does, so a ValidUtterance
                // returned earlier never changes.
                copyOnWrite();
                ((ValidUtterance) instance).setIsValid(value);
                return this;
            }

            /**
             * <pre>
             * true if an utterance is valid
             * </pre>
             *
             * <code>bool isValid = 1;</code>
             */
            public Builder clearIsValid() {
                copyOnWrite();
                ((ValidUtterance) instance).clearIsValid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:VoiceEnrollmentResult.ValidUtterance)
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ValidUtterance();
                }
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
                    ValidUtterance other = (ValidUtterance) arg1;
                    // A bool has no separate presence flag, so each side's value is passed as both
                    // its presence and its value. With the merge visitor, other's value is taken
                    // only when it is true, so merging never turns a true back into false.
                    isValid_ = visitor.visitBoolean(
                            isValid_, isValid_,
                            other.isValid_, other.isValid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0. A repeated occurrence
                                // overwrites the earlier value, so the last one in the input wins.
                                case 8: {

                                    isValid_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Any other tag is skipped, including a field 1 sent with a
                                    // length-delimited wire type, whose tag would be 10.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through when the stream loop ends, returning the default
                // instance as the outer class does.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same lazy, lock-guarded creation as the outer parser, locked on this class's
                    // monitor.
                    if (PARSER == null) {
                        synchronized (ValidUtterance.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:VoiceEnrollmentResult.ValidUtterance)
        private static final ValidUtterance DEFAULT_INSTANCE;

        static {
            // Built and frozen once, when the class loads. It backs getDefaultInstance, the
            // fallback in VoiceEnrollmentResult.getValidUtterance, the builders' starting point
            // and the parse prototype.
            DEFAULT_INSTANCE = new ValidUtterance();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ValidUtterance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ValidUtterance> PARSER;

        /**
         * Asks the default instance, which reaches GET_PARSER and so creates PARSER on first use.
         */
        public static Parser<ValidUtterance> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only view shared by ValidUtterance and its Builder, so code can accept either one and
     * read isValid without knowing which it holds.
     */
    public interface ValidUtteranceOrBuilder extends
            // @@protoc_insertion_point(interface_extends:VoiceEnrollmentResult.ValidUtterance)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * true if an utterance is valid
         * </pre>
         *
         * <code>bool isValid = 1;</code>
         */
        boolean getIsValid();
    }

    /**
     * Protobuf type {@code VoiceEnrollmentResult.EnrollmentFinished}
     */
    public static final class EnrollmentFinished extends
            GeneratedMessageLite<EnrollmentFinished, EnrollmentFinished.Builder> implements
            EnrollmentFinishedOrBuilder {
        private EnrollmentFinished() {
        }

        public static final int ISFINISHED_FIELD_NUMBER = 1;
        /**
         * Starts false, and an absent field 1 leaves it false, so an explicit false and a missing
         * value look the same to getIsFinished.
         */
        private boolean isFinished_;

        /**
         * <pre>
         * true if enrollment is finished
         * </pre>
         *
         * <code>bool isFinished = 1;</code>
         */
        @Override
        public boolean getIsFinished() {
            return isFinished_;
        }

        /**
         * <pre>
         * true if enrollment is finished
         * </pre>
         *
         * <code>bool isFinished = 1;</code>
         */
        private void setIsFinished(boolean value) {

            isFinished_ = value;
        }

        /**
         * <pre>
         * true if enrollment is finished
         * </pre>
         *
         * <code>bool isFinished = 1;</code>
         */
        private void clearIsFinished() {

            isFinished_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Same encoding rule as ValidUtterance: false writes nothing, and true writes tag 8
            // followed by 1, two bytes in all.
            if (isFinished_ != false) {
                output.writeBool(1, isFinished_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Either 0 or 2, matching what writeTo emits for false and true.
            if (isFinished_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isFinished_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static EnrollmentFinished parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnrollmentFinished parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnrollmentFinished parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnrollmentFinished parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnrollmentFinished parseFrom(InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnrollmentFinished parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnrollmentFinished parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnrollmentFinished parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnrollmentFinished parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnrollmentFinished parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EnrollmentFinished prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                    .mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code VoiceEnrollmentResult.EnrollmentFinished}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnrollmentFinished, Builder> implements
                EnrollmentFinishedOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * true if enrollment is finished
             * </pre>
             *
             * <code>bool isFinished = 1;</code>
             */
            @Override
            public boolean getIsFinished() {
                return instance.getIsFinished();
            }

            /**
             * <pre>
             * true if enrollment is finished
             * </pre>
             *
             * <code>bool isFinished = 1;</code>
             */
            public Builder setIsFinished(boolean value) {
                // Copies a built instance before the change, so an EnrollmentFinished returned
                // earlier keeps its value.
                copyOnWrite();
                ((EnrollmentFinished) instance).setIsFinished(value);
                return this;
            }

            /**
             * <pre>
             * true if enrollment is finished
             * </pre>
             *
             * <code>bool isFinished = 1;</code>
             */
            public Builder clearIsFinished() {
                copyOnWrite();
                ((EnrollmentFinished) instance).clearIsFinished();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:VoiceEnrollmentResult.EnrollmentFinished)
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnrollmentFinished();
                }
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
                    EnrollmentFinished other = (EnrollmentFinished) arg1;
                    // With the merge visitor, other's flag is taken only when it is true, so a
                    // finished state already held is never reset by a merge.
                    isFinished_ = visitor.visitBoolean(
                            isFinished_, isFinished_,
                            other.isFinished_, other.isFinished_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 8 is field 1 as a varint. The last occurrence in the input
                                // wins, and any other tag goes to skipField below.
                                case 8: {

                                    isFinished_ = input.readBool();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Created once per class under this class's monitor. The volatile field
                    // publishes it to other threads.
                    if (PARSER == null) {
                        synchronized (EnrollmentFinished.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:VoiceEnrollmentResult.EnrollmentFinished)
        private static final EnrollmentFinished DEFAULT_INSTANCE;

        static {
            // Built and frozen when the class loads. It serves as the fallback in
            // VoiceEnrollmentResult.getEnrollmentFinished and as the starting point for builders
            // and parsing.
            DEFAULT_INSTANCE = new EnrollmentFinished();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static EnrollmentFinished getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<EnrollmentFinished> PARSER;

        public static Parser<EnrollmentFinished> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only view shared by EnrollmentFinished and its Builder, exposing just the finished
     * flag.
     */
    public interface EnrollmentFinishedOrBuilder extends
            // @@protoc_insertion_point(interface_extends:VoiceEnrollmentResult.EnrollmentFinished)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * true if enrollment is finished
         * </pre>
         *
         * <code>bool isFinished = 1;</code>
         */
        boolean getIsFinished();
    }


    // @@protoc_insertion_point(class_scope:VoiceEnrollmentResult)
    private static final VoiceEnrollmentResult DEFAULT_INSTANCE;

    static {
        // Built and frozen when the class loads. getDefaultInstance, newBuilder, every parse
        // method and GET_DEFAULT_INSTANCE hand out this one empty message or start from it.
        DEFAULT_INSTANCE = new VoiceEnrollmentResult();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VoiceEnrollmentResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VoiceEnrollmentResult> PARSER;

    /**
     * Goes through the default instance to GET_PARSER, so the first call creates PARSER and later
     * calls reuse it.
     */
    public static Parser<VoiceEnrollmentResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
