/*
 * Holds one protocol-buffer response whose body is exactly one of six sub-messages, chosen by a
 * oneof: a ready notice, a transcription result, an invalid-recognition notice, an enrollment
 * result, a model-deletion result or a finished notice. The chosen sub-message lives in type_ and
 * its field number in typeCase_, and every getter, setter, merge, clear, writer and size routine
 * branches on that number. Parsing goes through the protobuf-lite dynamicMethod dispatcher, which
 * reads tagged fields from a stream into a mutable instance. Callers change a message only through
 * the nested Builder, which edits a private copy through the private mutators.
 */
package com.samsung.dict.asr2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable once built; all six payloads share the single slot type_, so setting one replaces
 * whichever was set before.
 */
public final class Asr2Response extends GeneratedMessageLite<Asr2Response, Asr2Response.Builder> implements Asr2ResponseOrBuilder {
    /**
     * Each field-number constant matches the number written in writeTo, the tag decoded in the
     * stream parser and the TypeCase value for that payload.
     */
    public static final int ASRFINISHED_FIELD_NUMBER = 6;
    public static final int ASRREADY_FIELD_NUMBER = 1;
    /**
     * Shared empty message with no payload set; it backs every static parser, newBuilder and each
     * Builder's starting state, and is made immutable in the static block below.
     */
    private static final Asr2Response DEFAULT_INSTANCE = new Asr2Response();
    /**
     * Created lazily under a lock in dynamicMethod's GET_PARSER branch; volatile so a thread that
     * sees it non-null also sees it fully built.
     */
    private static volatile Parser<Asr2Response> PARSER = null;
    public static final int TRANSCRIPTIONRESULT_FIELD_NUMBER = 2;
    public static final int VOICEENROLLMENTRESULT_FIELD_NUMBER = 4;
    public static final int VOICEMODELDELETEDRESULT_FIELD_NUMBER = 5;
    public static final int VOICERECOGNITIONINVALID_FIELD_NUMBER = 3;
    /**
     * The current payload object, cast to the type named by typeCase_; it is null whenever
     * typeCase_ is 0, because every clear path resets both together.
     */
    private Object type_;
    /**
     * Field number of the payload in type_, from 1 to 6, or 0 when nothing is set; any cast of
     * type_ is valid only after checking this value.
     */
    private int typeCase_ = 0;

    /**
     * Maps the oneof's field numbers to names, with TYPE_NOT_SET standing for 0.
     */
    public enum TypeCase implements Internal.EnumLite {
        ASRREADY(1),
        TRANSCRIPTIONRESULT(2),
        VOICERECOGNITIONINVALID(3),
        VOICEENROLLMENTRESULT(4),
        VOICEMODELDELETEDRESULT(5),
        ASRFINISHED(6),
        TYPE_NOT_SET(0);
        
        private final int value;

        private TypeCase(int value2) {
            this.value = value2;
        }

        /**
         * Kept only as an alias that forwards to forNumber.
         */
        @Deprecated
        public static TypeCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Linear lookup; numbers 0 to 6 map to a constant, for example 4 yields
         * VOICEENROLLMENTRESULT.
         */
        public static TypeCase forNumber(int value2) {
            if (value2 == 0) {
                return TYPE_NOT_SET;
            }
            if (value2 == 1) {
                return ASRREADY;
            }
            if (value2 == 2) {
                return TRANSCRIPTIONRESULT;
            }
            if (value2 == 3) {
                return VOICERECOGNITIONINVALID;
            }
            if (value2 == 4) {
                return VOICEENROLLMENTRESULT;
            }
            if (value2 == 5) {
                return VOICEMODELDELETEDRESULT;
            }
            // Any number outside 0 to 6 returns null rather than throwing, so callers of forNumber
            // must handle null.
            if (value2 != 6) {
                return null;
            }
            return ASRFINISHED;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private Asr2Response() {
    }

    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public TypeCase getTypeCase() {
        // typeCase_ only ever holds 0 to 6 here, so this never returns null.
        return TypeCase.forNumber(this.typeCase_);
    }

    /**
     * Drops the payload whatever its kind, unlike the per-field clear methods, which act only on
     * their own case.
     */
    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public AsrReady getAsrReady() {
        // Reading a payload that is not the current case never fails; it returns that type's empty
        // default, so check getTypeCase to tell "not set" from "set but empty".
        if (this.typeCase_ == 1) {
            return (AsrReady) this.type_;
        }
        return AsrReady.getDefaultInstance();
    }

    /**
     * Replaces any payload of another kind, because all six share type_.
     */
    private void setAsrReady(AsrReady value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 1;
            return;
        }
        // Throwing null raises a NullPointerException, so a null value is rejected before any
        // state changes.
        throw null;
    }

    /**
     * Stores the builder's built message rather than the builder itself, so type_ always holds a
     * finished message.
     */
    private void setAsrReady(AsrReady.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 1;
    }

    /**
     * If another kind is set, or the slot holds the identical default instance, the value simply
     * replaces it; otherwise the two messages of the same kind are merged field by field into a
     * new partial build.
     */
    private void mergeAsrReady(AsrReady value) {
        if (this.typeCase_ != 1 || this.type_ == AsrReady.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = AsrReady.newBuilder((AsrReady) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 1;
    }

    /**
     * Clears only when this payload is the current one; for example, with typeCase_ 2, calling
     * this leaves the transcription result in place.
     */
    private void clearAsrReady() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Same pattern as the ready payload, keyed on field number 2.
     */
    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public TranscriptionResult getTranscriptionResult() {
        if (this.typeCase_ == 2) {
            return (TranscriptionResult) this.type_;
        }
        return TranscriptionResult.getDefaultInstance();
    }

    private void setTranscriptionResult(TranscriptionResult value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 2;
            return;
        }
        throw null;
    }

    private void setTranscriptionResult(TranscriptionResult.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 2;
    }

    /**
     * A second transcription result merges into an existing one instead of replacing it; a payload
     * of any other kind is dropped.
     */
    private void mergeTranscriptionResult(TranscriptionResult value) {
        if (this.typeCase_ != 2 || this.type_ == TranscriptionResult.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = TranscriptionResult.newBuilder((TranscriptionResult) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 2;
    }

    private void clearTranscriptionResult() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Field number 3 payload; returns the empty default when another case is set.
     */
    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public VoiceRecognitionInvalid getVoiceRecognitionInvalid() {
        if (this.typeCase_ == 3) {
            return (VoiceRecognitionInvalid) this.type_;
        }
        return VoiceRecognitionInvalid.getDefaultInstance();
    }

    private void setVoiceRecognitionInvalid(VoiceRecognitionInvalid value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 3;
            return;
        }
        throw null;
    }

    private void setVoiceRecognitionInvalid(VoiceRecognitionInvalid.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 3;
    }

    /**
     * Merges into an existing invalid-recognition payload only when case 3 is current and not the
     * shared default.
     */
    private void mergeVoiceRecognitionInvalid(VoiceRecognitionInvalid value) {
        if (this.typeCase_ != 3 || this.type_ == VoiceRecognitionInvalid.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = VoiceRecognitionInvalid.newBuilder((VoiceRecognitionInvalid) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 3;
    }

    private void clearVoiceRecognitionInvalid() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Field number 4 payload; returns the empty default when another case is set.
     */
    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public VoiceEnrollmentResult getVoiceEnrollmentResult() {
        if (this.typeCase_ == 4) {
            return (VoiceEnrollmentResult) this.type_;
        }
        return VoiceEnrollmentResult.getDefaultInstance();
    }

    private void setVoiceEnrollmentResult(VoiceEnrollmentResult value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 4;
            return;
        }
        throw null;
    }

    private void setVoiceEnrollmentResult(VoiceEnrollmentResult.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 4;
    }

    /**
     * Replace-or-merge rule as above, keyed on case 4.
     */
    private void mergeVoiceEnrollmentResult(VoiceEnrollmentResult value) {
        if (this.typeCase_ != 4 || this.type_ == VoiceEnrollmentResult.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = VoiceEnrollmentResult.newBuilder((VoiceEnrollmentResult) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 4;
    }

    private void clearVoiceEnrollmentResult() {
        if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Field number 5 payload; returns the empty default when another case is set.
     */
    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public VoiceModelDeletedResult getVoiceModelDeletedResult() {
        if (this.typeCase_ == 5) {
            return (VoiceModelDeletedResult) this.type_;
        }
        return VoiceModelDeletedResult.getDefaultInstance();
    }

    private void setVoiceModelDeletedResult(VoiceModelDeletedResult value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 5;
            return;
        }
        throw null;
    }

    private void setVoiceModelDeletedResult(VoiceModelDeletedResult.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 5;
    }

    /**
     * Replace-or-merge rule as above, keyed on case 5.
     */
    private void mergeVoiceModelDeletedResult(VoiceModelDeletedResult value) {
        if (this.typeCase_ != 5 || this.type_ == VoiceModelDeletedResult.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = VoiceModelDeletedResult.newBuilder((VoiceModelDeletedResult) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 5;
    }

    private void clearVoiceModelDeletedResult() {
        if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Field number 6 payload; returns the empty default when another case is set.
     */
    @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
    public AsrFinished getAsrFinished() {
        if (this.typeCase_ == 6) {
            return (AsrFinished) this.type_;
        }
        return AsrFinished.getDefaultInstance();
    }

    private void setAsrFinished(AsrFinished value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 6;
            return;
        }
        throw null;
    }

    private void setAsrFinished(AsrFinished.Builder builderForValue) {
        this.type_ = builderForValue.build();
        this.typeCase_ = 6;
    }

    /**
     * Replace-or-merge rule as above, keyed on case 6.
     */
    private void mergeAsrFinished(AsrFinished value) {
        if (this.typeCase_ != 6 || this.type_ == AsrFinished.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = AsrFinished.newBuilder((AsrFinished) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 6;
    }

    private void clearAsrFinished() {
        if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Since typeCase_ holds one number, at most one branch writes, and a message with nothing set
     * writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.typeCase_ == 1) {
            output.writeMessage(1, (AsrReady) this.type_);
        }
        if (this.typeCase_ == 2) {
            output.writeMessage(2, (TranscriptionResult) this.type_);
        }
        if (this.typeCase_ == 3) {
            output.writeMessage(3, (VoiceRecognitionInvalid) this.type_);
        }
        if (this.typeCase_ == 4) {
            output.writeMessage(4, (VoiceEnrollmentResult) this.type_);
        }
        if (this.typeCase_ == 5) {
            output.writeMessage(5, (VoiceModelDeletedResult) this.type_);
        }
        if (this.typeCase_ == 6) {
            output.writeMessage(6, (AsrFinished) this.type_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; this is
     * sound because built messages do not change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.typeCase_ == 1) {
            // Each size counts the tag, the length prefix and the body; for example, a 3-byte body
            // under field 1 costs 1 tag byte plus 1 length byte plus 3, giving 5.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, (AsrReady) this.type_);
        }
        if (this.typeCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (TranscriptionResult) this.type_);
        }
        if (this.typeCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (VoiceRecognitionInvalid) this.type_);
        }
        if (this.typeCase_ == 4) {
            size2 += CodedOutputStream.computeMessageSize(4, (VoiceEnrollmentResult) this.type_);
        }
        if (this.typeCase_ == 5) {
            size2 += CodedOutputStream.computeMessageSize(5, (VoiceModelDeletedResult) this.type_);
        }
        if (this.typeCase_ == 6) {
            size2 += CodedOutputStream.computeMessageSize(6, (AsrFinished) this.type_);
        }
        // An empty message caches and returns 0.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every static parse method hands DEFAULT_INSTANCE to the base class, which uses it as the
     * template for a new mutable instance filled by MERGE_FROM_STREAM.
     */
    public static Asr2Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Asr2Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Asr2Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Asr2Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Asr2Response parseFrom(InputStream input) throws IOException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static Asr2Response parseDelimitedFrom(InputStream input) throws IOException {
        return (Asr2Response) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Asr2Response) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Asr2Response parseFrom(CodedInputStream input) throws IOException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Asr2Response) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so the new builder has no payload set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's payload and case into a fresh builder through the VISIT merge path.
     */
    public static Builder newBuilder(Asr2Response prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point that the protobuf-lite base class calls for creation, merging, parsing
     * and parser lookup; which argument means what depends on the method.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean equals = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh mutable instance with no payload, used as the target for parsing and
                // copying.
                return new Asr2Response();
            case IS_INITIALIZED:
                // Answers with a non-null object; no field here is required, so no presence check
                // is done.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing here needs freezing: the one slot holds already-built sub-messages.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // arg0 is the visitor that decides the operation (merge, equality or hash) and arg1
            // the other message; only the other message's current case is visited.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Asr2Response other = (Asr2Response) arg1;
                // equals is true when this message has the same case as the other, so the visitor
                // knows whether type_ holds a value of the matching kind.
                switch (other.getTypeCase()) {
                    case ASRREADY:
                        if (this.typeCase_ == 1) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    case TRANSCRIPTIONRESULT:
                        if (this.typeCase_ == 2) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    case VOICERECOGNITIONINVALID:
                        if (this.typeCase_ == 3) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    case VOICEENROLLMENTRESULT:
                        if (this.typeCase_ == 4) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    case VOICEMODELDELETEDRESULT:
                        if (this.typeCase_ == 5) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    case ASRFINISHED:
                        if (this.typeCase_ == 6) {
                            equals = true;
                        }
                        this.type_ = visitor.visitOneofMessage(equals, this.type_, other.type_);
                        break;
                    // Here equals means the other has no payload while this one has one; the
                    // visitor handles the unset case by that flag alone.
                    case TYPE_NOT_SET:
                        if (this.typeCase_ != 0) {
                            equals = true;
                        }
                        visitor.visitOneofNotSet(equals);
                        break;
                }
                // Only a merge copies the case number, and only when the other has a payload, so
                // merging an empty message leaves this one's payload in place.
                if (visitor == MergeFromVisitor.INSTANCE && other.typeCase_ != 0) {
                    this.typeCase_ = other.typeCase_;
                }
                return this;
            // Reads tags until end of input, storing each recognised payload into the oneof; arg0
            // is the stream and arg1 the extension registry.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Each tag is the field number shifted left three bits plus wire type
                            // 2 for a length-delimited message: field 1 gives 8 + 2 = 10, field 3
                            // gives 24 + 2 = 26, field 6 gives 48 + 2 = 50.
                            if (tag == 10) {
                                AsrReady.Builder subBuilder = null;
                                // If the same payload kind is already present, its builder is
                                // taken first so a repeated field merges into the earlier value
                                // instead of replacing it.
                                if (this.typeCase_ == 1) {
                                    subBuilder = ((AsrReady) this.type_).toBuilder();
                                }
                                MessageLite readMessage = input.readMessage(AsrReady.parser(), extensionRegistry);
                                this.type_ = readMessage;
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((AsrReady) readMessage);
                                    this.type_ = subBuilder.buildPartial();
                                }
                                // The case is set after type_ so both describe the new payload; a
                                // tag for a different kind simply overwrites the slot.
                                this.typeCase_ = 1;
                            } else if (tag == 18) {
                                // Case 2 follows the same read-then-merge steps as case 1.
                                TranscriptionResult.Builder subBuilder2 = null;
                                if (this.typeCase_ == 2) {
                                    subBuilder2 = ((TranscriptionResult) this.type_).toBuilder();
                                }
                                MessageLite readMessage2 = input.readMessage(TranscriptionResult.parser(), extensionRegistry);
                                this.type_ = readMessage2;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((TranscriptionResult) readMessage2);
                                    this.type_ = subBuilder2.buildPartial();
                                }
                                this.typeCase_ = 2;
                            } else if (tag == 26) {
                                // Case 3 follows the same read-then-merge steps as case 1.
                                VoiceRecognitionInvalid.Builder subBuilder3 = null;
                                if (this.typeCase_ == 3) {
                                    subBuilder3 = ((VoiceRecognitionInvalid) this.type_).toBuilder();
                                }
                                MessageLite readMessage3 = input.readMessage(VoiceRecognitionInvalid.parser(), extensionRegistry);
                                this.type_ = readMessage3;
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom((VoiceRecognitionInvalid) readMessage3);
                                    this.type_ = subBuilder3.buildPartial();
                                }
                                this.typeCase_ = 3;
                            } else if (tag == 34) {
                                // Case 4 follows the same read-then-merge steps as case 1.
                                VoiceEnrollmentResult.Builder subBuilder4 = null;
                                if (this.typeCase_ == 4) {
                                    subBuilder4 = ((VoiceEnrollmentResult) this.type_).toBuilder();
                                }
                                MessageLite readMessage4 = input.readMessage(VoiceEnrollmentResult.parser(), extensionRegistry);
                                this.type_ = readMessage4;
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom((VoiceEnrollmentResult) readMessage4);
                                    this.type_ = subBuilder4.buildPartial();
                                }
                                this.typeCase_ = 4;
                            } else if (tag == 42) {
                                // Case 5 follows the same read-then-merge steps as case 1.
                                VoiceModelDeletedResult.Builder subBuilder5 = null;
                                if (this.typeCase_ == 5) {
                                    subBuilder5 = ((VoiceModelDeletedResult) this.type_).toBuilder();
                                }
                                MessageLite readMessage5 = input.readMessage(VoiceModelDeletedResult.parser(), extensionRegistry);
                                this.type_ = readMessage5;
                                if (subBuilder5 != null) {
                                    subBuilder5.mergeFrom((VoiceModelDeletedResult) readMessage5);
                                    this.type_ = subBuilder5.buildPartial();
                                }
                                this.typeCase_ = 5;
                            } else if (tag == 50) {
                                // Case 6 follows the same read-then-merge steps as case 1.
                                AsrFinished.Builder subBuilder6 = null;
                                if (this.typeCase_ == 6) {
                                    subBuilder6 = ((AsrFinished) this.type_).toBuilder();
                                }
                                MessageLite readMessage6 = input.readMessage(AsrFinished.parser(), extensionRegistry);
                                this.type_ = readMessage6;
                                if (subBuilder6 != null) {
                                    subBuilder6.mergeFrom((AsrFinished) readMessage6);
                                    this.type_ = subBuilder6.buildPartial();
                                }
                                this.typeCase_ = 6;
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing fills this instance in place; the value returned after the switch is not
                // the parsed message.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (Asr2Response.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any method the switch does not list is unsupported.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Asr2Response getDefaultInstance() {
        // Callers may share this instance freely; it is immutable and reports no payload set.
        return DEFAULT_INSTANCE;
    }

    public static Parser<Asr2Response> parser() {
        // Returns the same lazily created parser that GET_PARSER builds.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezing the default here, once at class load, keeps builders from editing the shared
        // instance in place.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a mutable Asr2Response in the inherited instance field; every setter copies first, so
     * built messages and the default never change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Asr2Response, Builder> implements Asr2ResponseOrBuilder {
        /**
         * The base class starts from the default and copies it before the first write.
         */
        private Builder() {
            super(Asr2Response.DEFAULT_INSTANCE);
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public TypeCase getTypeCase() {
            // Reads go straight to the wrapped instance without copying.
            return ((Asr2Response) this.instance).getTypeCase();
        }

        /**
         * copyOnWrite runs before every mutator so a message already handed out by build is not
         * changed afterwards.
         */
        public Builder clearType() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearType();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public AsrReady getAsrReady() {
            return ((Asr2Response) this.instance).getAsrReady();
        }

        /**
         * A null value throws NullPointerException from the message's own setter, after the copy
         * but before any field changes.
         */
        public Builder setAsrReady(AsrReady value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setAsrReady(value);
            return this;
        }

        /**
         * The builder argument is built at once, so later edits to it do not reach this message.
         */
        public Builder setAsrReady(AsrReady.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setAsrReady(builderForValue);
            return this;
        }

        /**
         * Uses the replace-or-merge rule: merges only when a ready payload is already set.
         */
        public Builder mergeAsrReady(AsrReady value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeAsrReady(value);
            return this;
        }

        /**
         * No effect unless the ready payload is the current case.
         */
        public Builder clearAsrReady() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearAsrReady();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public TranscriptionResult getTranscriptionResult() {
            return ((Asr2Response) this.instance).getTranscriptionResult();
        }

        /**
         * Replaces any other payload kind with the transcription result.
         */
        public Builder setTranscriptionResult(TranscriptionResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setTranscriptionResult(value);
            return this;
        }

        public Builder setTranscriptionResult(TranscriptionResult.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setTranscriptionResult(builderForValue);
            return this;
        }

        /**
         * Merges only into an existing transcription payload; otherwise replaces.
         */
        public Builder mergeTranscriptionResult(TranscriptionResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeTranscriptionResult(value);
            return this;
        }

        public Builder clearTranscriptionResult() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearTranscriptionResult();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public VoiceRecognitionInvalid getVoiceRecognitionInvalid() {
            return ((Asr2Response) this.instance).getVoiceRecognitionInvalid();
        }

        /**
         * Replaces any other payload kind with the invalid-recognition payload.
         */
        public Builder setVoiceRecognitionInvalid(VoiceRecognitionInvalid value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceRecognitionInvalid(value);
            return this;
        }

        public Builder setVoiceRecognitionInvalid(VoiceRecognitionInvalid.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceRecognitionInvalid(builderForValue);
            return this;
        }

        public Builder mergeVoiceRecognitionInvalid(VoiceRecognitionInvalid value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeVoiceRecognitionInvalid(value);
            return this;
        }

        public Builder clearVoiceRecognitionInvalid() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearVoiceRecognitionInvalid();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public VoiceEnrollmentResult getVoiceEnrollmentResult() {
            return ((Asr2Response) this.instance).getVoiceEnrollmentResult();
        }

        /**
         * Replaces any other payload kind with the enrollment result.
         */
        public Builder setVoiceEnrollmentResult(VoiceEnrollmentResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceEnrollmentResult(value);
            return this;
        }

        public Builder setVoiceEnrollmentResult(VoiceEnrollmentResult.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceEnrollmentResult(builderForValue);
            return this;
        }

        public Builder mergeVoiceEnrollmentResult(VoiceEnrollmentResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeVoiceEnrollmentResult(value);
            return this;
        }

        public Builder clearVoiceEnrollmentResult() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearVoiceEnrollmentResult();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public VoiceModelDeletedResult getVoiceModelDeletedResult() {
            return ((Asr2Response) this.instance).getVoiceModelDeletedResult();
        }

        /**
         * Replaces any other payload kind with the model-deletion result.
         */
        public Builder setVoiceModelDeletedResult(VoiceModelDeletedResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceModelDeletedResult(value);
            return this;
        }

        public Builder setVoiceModelDeletedResult(VoiceModelDeletedResult.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setVoiceModelDeletedResult(builderForValue);
            return this;
        }

        public Builder mergeVoiceModelDeletedResult(VoiceModelDeletedResult value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeVoiceModelDeletedResult(value);
            return this;
        }

        public Builder clearVoiceModelDeletedResult() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearVoiceModelDeletedResult();
            return this;
        }

        @Override // com.samsung.dict.asr2.Asr2ResponseOrBuilder
        public AsrFinished getAsrFinished() {
            return ((Asr2Response) this.instance).getAsrFinished();
        }

        /**
         * Replaces any other payload kind with the finished payload.
         */
        public Builder setAsrFinished(AsrFinished value) {
            copyOnWrite();
            ((Asr2Response) this.instance).setAsrFinished(value);
            return this;
        }

        public Builder setAsrFinished(AsrFinished.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Response) this.instance).setAsrFinished(builderForValue);
            return this;
        }

        public Builder mergeAsrFinished(AsrFinished value) {
            copyOnWrite();
            ((Asr2Response) this.instance).mergeAsrFinished(value);
            return this;
        }

        /**
         * No effect unless the finished payload is the current case; clearType clears whichever
         * case is set.
         */
        public Builder clearAsrFinished() {
            copyOnWrite();
            ((Asr2Response) this.instance).clearAsrFinished();
            return this;
        }
    }
}
