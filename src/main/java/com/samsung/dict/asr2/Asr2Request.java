/*
 * Defines protocol-buffer lite messages for a speech request stream. Asr2Request carries at most
 * one of an Init, AudioData or AbortSession event. Init holds session strings and flags plus at
 * most one of a SpeechToText or VoiceEnrollment body, and those bodies lead on to AudioParams,
 * Wakeup, GeoPosition and the enrollment messages. Outside code changes a message only through its
 * Builder, whose copyOnWrite step runs before it forwards to the message's private setters. The
 * protobuf runtime drives each class through dynamicMethod, which creates instances and builders,
 * merges through a visitor and parses tags from a CodedInputStream. writeTo and getSerializedSize
 * emit only non-default fields, in field-number order, and the size is cached after the first
 * call.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.samsung.dict.codec.AudioCodec;
import com.samsung.dict.shared.GeoPosition;

import java.io.IOException;
import java.io.InputStream;

/**
 * Top-level request. At most one event is set at a time, and typeCase_ decides which getter
 * returns real data; the other two getters return empty default instances of their types.
 */
public final class Asr2Request extends GeneratedMessageLite<Asr2Request, Asr2Request.Builder> implements Asr2RequestOrBuilder {
    /**
     * Wire field numbers of the three event branches. They match the tags handled in
     * MERGE_FROM_STREAM: field 3 with the length-delimited wire type 2 gives tag 3<<3|2 = 26.
     */
    public static final int ABORTSESSIONEVENT_FIELD_NUMBER = 3;
    public static final int AUDIODATAEVENT_FIELD_NUMBER = 2;
    /**
     * The shared frozen empty request, assigned in the static block below. Every parseFrom and
     * newBuilder starts from it, so it must exist before any of them runs.
     */
    private static final Asr2Request DEFAULT_INSTANCE;
    public static final int INITEVENT_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case of dynamicMethod. It is volatile so that the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<Asr2Request> PARSER;
    // Message of whichever event is set; typeCase_ tells which one.
    private Object type_;
    /**
     * Field number of the active branch, 1 to 3, or 0 when nothing is set. type_ is cast only
     * after this number is checked, so the two fields are always changed together, in every
     * setter, merger and clearer below.
     */
    private int typeCase_ = 0;

    private Asr2Request() {
    }

    /**
     * Names the branches for the typeCase_ number. TYPE_NOT_SET is 0, which matches the int
     * default of typeCase_, so a fresh request reports no event.
     */
    public enum TypeCase implements Internal.EnumLite {
        INITEVENT(1),
        AUDIODATAEVENT(2),
        ABORTSESSIONEVENT(3),
        TYPE_NOT_SET(0);

        private final int value;

        TypeCase(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Checks the known numbers one by one. Any value outside 0 to 3, for example 7, yields
         * null rather than an exception, so a caller that switches on the result has to allow for
         * null.
         */
        public static TypeCase forNumber(int value) {
            if (value == 0) {
                return TYPE_NOT_SET;
            }
            if (value == 1) {
                return INITEVENT;
            }
            if (value == 2) {
                return AUDIODATAEVENT;
            }
            if (value != 3) {
                return null;
            }
            return ABORTSESSIONEVENT;
        }
    }

    /**
     * Never null here: this class only ever stores 0 to 3 in typeCase_, either through its own
     * setters or by copying another request's case during a merge.
     */
    @Override
    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    /**
     * Drops whichever branch is set, without looking at it. The per-branch clear methods below act
     * only when their own branch is active.
     */
    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    /**
     * Returns the stored Init only while branch 1 is active. Otherwise it returns an empty Init,
     * never null, even when type_ holds an AudioData or AbortSession.
     */
    @Override
    public Init getInitEvent() {
        if (this.typeCase_ == 1) {
            return (Init) this.type_;
        }
        return Init.getDefaultInstance();
    }

    /**
     * Throwing null makes the JVM raise a NullPointerException, so a null never reaches type_. A
     * non-null Init replaces any earlier event, whatever branch it was on.
     */
    private void setInitEvent(Init value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 1;
            return;
        }
        throw null;
    }

    /**
     * Builds the given builder at once and stores the result. Later changes to that builder are
     * copied on write and do not reach this request. A null builder fails with a
     * NullPointerException on the build call.
     */
    private void setInitEvent(Init.Builder builder) {
        this.type_ = builder.build();
        this.typeCase_ = 1;
    }

    private void mergeInitEvent(Init value) {
        // Replaces the value outright when another branch is active or when the current Init is
        // the shared default (an identity check). Otherwise it merges field by field: merging
        // {language "de"} into {conversationId "c1", language "en"} gives {conversationId "c1",
        // language "de"}.
        if (this.typeCase_ != 1 || this.type_ == Init.getDefaultInstance()) {
            this.type_ = value;
        } else {
            // buildPartial skips the initialization check. The merged Init is a new object, and
            // the previous one is left as it was.
            this.type_ = Init.newBuilder((Init) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 1;
    }

    private void clearInitEvent() {
        // Does nothing unless branch 1 is active, so calling this while an AudioData is set keeps
        // the AudioData.
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Same branch check with number 2. A caller reading audio while Init is active gets an empty
     * AudioData whose bytes are empty and whose end flag is false.
     */
    @Override
    public AudioData getAudioDataEvent() {
        if (this.typeCase_ == 2) {
            return (AudioData) this.type_;
        }
        return AudioData.getDefaultInstance();
    }

    /**
     * Rejects null through a NullPointerException. A valid chunk switches the request to branch 2
     * and drops any Init or AbortSession stored before.
     */
    private void setAudioDataEvent(AudioData value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 2;
            return;
        }
        throw null;
    }

    /**
     * The builder is built immediately, so the stored AudioData is fixed at this moment.
     */
    private void setAudioDataEvent(AudioData.Builder builder) {
        this.type_ = builder.build();
        this.typeCase_ = 2;
    }

    private void mergeAudioDataEvent(AudioData value) {
        // Example: the request holds AudioData{end true}, and AudioData{3 audio bytes} is merged
        // in. end stays true and the bytes are taken, because a merge adopts only the incoming
        // values that are not defaults.
        if (this.typeCase_ != 2 || this.type_ == AudioData.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = AudioData.newBuilder((AudioData) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 2;
    }

    /**
     * Leaves the request untouched when another branch is active. Only an active AudioData branch
     * is reset to no event.
     */
    private void clearAudioDataEvent() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * Branch 3 check. The AbortSession returned when this branch is inactive has an empty reason.
     */
    @Override
    public AbortSession getAbortSessionEvent() {
        if (this.typeCase_ == 3) {
            return (AbortSession) this.type_;
        }
        return AbortSession.getDefaultInstance();
    }

    /**
     * Same null rule as the other event setters. Setting an AbortSession discards any Init or
     * AudioData held before.
     */
    private void setAbortSessionEvent(AbortSession value) {
        if (value != null) {
            this.type_ = value;
            this.typeCase_ = 3;
            return;
        }
        throw null;
    }

    private void setAbortSessionEvent(AbortSession.Builder builder) {
        this.type_ = builder.build();
        this.typeCase_ = 3;
    }

    /**
     * An incoming AbortSession with an empty reason leaves an existing non-empty reason in place,
     * because string merging keeps the old value when the new one is empty.
     */
    private void mergeAbortSessionEvent(AbortSession value) {
        if (this.typeCase_ != 3 || this.type_ == AbortSession.getDefaultInstance()) {
            this.type_ = value;
        } else {
            this.type_ = AbortSession.newBuilder((AbortSession) this.type_).mergeFrom(value).buildPartial();
        }
        this.typeCase_ = 3;
    }

    /**
     * Clears only when branch 3 is active; any other event survives.
     */
    private void clearAbortSessionEvent() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    /**
     * At most one of the three tests passes, because typeCase_ holds a single number. An empty
     * request writes no bytes at all. Each event goes out as a length-delimited sub-message, for
     * example tag byte 10 for Init.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.typeCase_ == 1) {
            output.writeMessage(1, (Init) this.type_);
        }
        if (this.typeCase_ == 2) {
            output.writeMessage(2, (AudioData) this.type_);
        }
        if (this.typeCase_ == 3) {
            output.writeMessage(3, (AbortSession) this.type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1, meaning not yet computed. After the first call the
        // cached total is returned unchanged, so a message must not change once its size has been
        // asked for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.typeCase_ == 1) {
            // Worked size: an Init whose body encodes to 12 bytes costs 1 tag byte, 1 length byte
            // and 12 body bytes, 14 in all. Branch fields 1 to 3 all fit their tag in one byte.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, (Init) this.type_);
        }
        if (this.typeCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (AudioData) this.type_);
        }
        if (this.typeCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (AbortSession) this.type_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the type template.
     * Malformed input ends in InvalidProtocolBufferException, as the signatures declare.
     */
    public static Asr2Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Asr2Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Asr2Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Asr2Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream as one single message up to its end. Use parseDelimitedFrom when several
     * messages share one stream.
     */
    public static Asr2Request parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before each message, as MessageLite.writeDelimitedTo writes
     * it, so consecutive requests can share a stream. It returns null when the stream is already
     * at its end.
     */
    public static Asr2Request parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Useful when the caller already holds a CodedInputStream, for example while reading several
     * items from one buffer.
     */
    public static Asr2Request parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Asr2Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default. The builder copies it before its first change, so the shared
     * default is never altered.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype through a merge, which takes over only its non-default content. For a
     * request that means the active event, if there is one.
     */
    public static Builder newBuilder(Asr2Request prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The single entry point through which the lite runtime asks for instances, builders, merges,
     * parsing and the parser. Operations without a case here throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Asr2Request();
            // Any non-null answer counts as initialized. This message has no required fields, so
            // it always answers with the default instance.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No repeated or map fields hold mutable collections here, so there is nothing to
            // freeze beyond what the runtime already does.
            case MAKE_IMMUTABLE:
                return null;
            // The new Builder wraps a copy-on-write view of DEFAULT_INSTANCE, as set up by its
            // private constructor.
            case NEW_BUILDER:
                return new Builder();
            // Used by the runtime both to merge another request into this one and to compare two
            // requests. Only the branch active in other is visited, together with a flag saying
            // whether this request has that same branch.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Asr2Request other = (Asr2Request) arg1;
                switch (other.getTypeCase()) {
                    case INITEVENT:
                        // Both on branch 1: a merge combines the two Init messages. If this
                        // request is on another branch, other's Init is taken as it is.
                        this.type_ = visitor.visitOneofMessage(this.typeCase_ == 1, this.type_, other.type_);
                        break;
                    case AUDIODATAEVENT:
                        this.type_ = visitor.visitOneofMessage(this.typeCase_ == 2, this.type_, other.type_);
                        break;
                    case ABORTSESSIONEVENT:
                        this.type_ = visitor.visitOneofMessage(this.typeCase_ == 3, this.type_, other.type_);
                        break;
                    // other has no event. The visitor is told whether this request has one; in a
                    // merge nothing changes here.
                    case TYPE_NOT_SET:
                        visitor.visitOneofNotSet(this.typeCase_ != 0);
                        break;
                    default:
                        break;
                }
                // The case number is copied only for a merge, and only when other has an event, so
                // merging an empty request keeps this request's event. Example: this holds Init
                // (1) and other holds AudioData (2); type_ becomes other's AudioData and typeCase_
                // becomes 2.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.typeCase_;
                    if (otherCase != 0) {
                        this.typeCase_ = otherCase;
                    }
                }
                return this;
            // Fills this instance in place from the stream. Tags are read until the end of input
            // (tag 0) or until skipField reports an end-group tag by returning false.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input or of the enclosing
                        // length-limited sub-message; that ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1<<3|2): an Init. If an Init was
                            // already set, the new one is merged onto it, so two Init fields in
                            // one stream combine. An earlier event on another branch is simply
                            // replaced.
                            Init.Builder subBuilder = null;
                            if (this.typeCase_ == 1) {
                                subBuilder = ((Init) this.type_).toBuilder();
                            }
                            this.type_ = input.readMessage(Init.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Init) this.type_);
                                this.type_ = subBuilder.buildPartial();
                            }
                            this.typeCase_ = 1;
                        } else if (tag == 18) {
                            // Tag 18 = 2<<3|2, the AudioData branch, with the same
                            // merge-if-already-set rule. A later chunk in the same stream
                            // therefore overwrites the earlier bytes, since a bytes field merges
                            // by replacement.
                            AudioData.Builder subBuilder2 = null;
                            if (this.typeCase_ == 2) {
                                subBuilder2 = ((AudioData) this.type_).toBuilder();
                            }
                            this.type_ = input.readMessage(AudioData.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom((AudioData) this.type_);
                                this.type_ = subBuilder2.buildPartial();
                            }
                            this.typeCase_ = 2;
                        } else if (tag != 26) {
                            // Any tag other than 0, 10, 18 and 26 (3<<3|2, AbortSession) is an
                            // unknown field. It is skipped and not kept, so serialising this
                            // message again leaves it out.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // AbortSession branch. The same sequence applies: take a builder of
                            // any existing AbortSession, read the new one, and merge it on top.
                            AbortSession.Builder subBuilder3 = null;
                            if (this.typeCase_ == 3) {
                                subBuilder3 = ((AbortSession) this.type_).toBuilder();
                            }
                            this.type_ = input.readMessage(AbortSession.parser(), extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom((AbortSession) this.type_);
                                this.type_ = subBuilder3.buildPartial();
                            }
                            this.typeCase_ = 3;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches the partly
                        // filled request to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted into InvalidProtocolBufferException
                        // first, so the wrapped cause always has that one type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        // Other throwables, such as runtime errors from the reads, pass through as
                        // they are.
                        throw e;
                    }
                }
                // The parsed data lives in this instance; the value returned here is not the
                // parsed message.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unsynchronized test avoids taking the class lock once
            // the parser exists, and the second test inside the lock keeps two threads from each
            // creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Asr2Request.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Created once at class initialisation and frozen, so every thread and builder can share
        // this one empty request.
        Asr2Request defaultInstance = new Asr2Request();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Returns the same frozen object every time; callers must not expect a fresh instance.
     */
    public static Asr2Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so the parser is created
     * on first use.
     */
    public static Parser<Asr2Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a mutable Asr2Request in the inherited field instance. Each mutator first calls
     * copyOnWrite, which copies that instance if build already handed it out, and then forwards to
     * the private method of the same name.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Asr2Request, Builder> implements Asr2RequestOrBuilder {
        private Builder() {
            super(Asr2Request.DEFAULT_INSTANCE);
        }

        /**
         * Reads go straight to the wrapped instance, without copying.
         */
        @Override
        public TypeCase getTypeCase() {
            return instance.getTypeCase();
        }

        /**
         * Clears any event. The copy comes first, so a request built earlier from this builder
         * keeps its event.
         */
        public Builder clearType() {
            copyOnWrite();
            ((Asr2Request) this.instance).clearType();
            return this;
        }

        @Override
        public Init getInitEvent() {
            return instance.getInitEvent();
        }

        /**
         * A null value fails inside the private setter, after the copy but before any assignment,
         * so the builder keeps its previous event.
         */
        public Builder setInitEvent(Init value) {
            copyOnWrite();
            ((Asr2Request) this.instance).setInitEvent(value);
            return this;
        }

        /**
         * The given builder is built right away, so later edits to it do not affect this request
         * builder.
         */
        public Builder setInitEvent(Init.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Request) this.instance).setInitEvent(builderForValue);
            return this;
        }

        /**
         * Merges with an existing Init only when branch 1 is active and holds a non-default Init;
         * otherwise the given Init simply becomes the event.
         */
        public Builder mergeInitEvent(Init value) {
            copyOnWrite();
            ((Asr2Request) this.instance).mergeInitEvent(value);
            return this;
        }

        /**
         * Clears only an active Init branch; an AudioData or AbortSession set on this builder
         * stays.
         */
        public Builder clearInitEvent() {
            copyOnWrite();
            ((Asr2Request) this.instance).clearInitEvent();
            return this;
        }

        /**
         * Empty AudioData unless branch 2 is active on the wrapped request.
         */
        @Override
        public AudioData getAudioDataEvent() {
            return instance.getAudioDataEvent();
        }

        /**
         * Typical use for each audio chunk: the request switches to branch 2 and drops an Init set
         * earlier on this builder.
         */
        public Builder setAudioDataEvent(AudioData value) {
            copyOnWrite();
            ((Asr2Request) this.instance).setAudioDataEvent(value);
            return this;
        }

        /**
         * Builder form of the AudioData setter; the chunk is built at this point.
         */
        public Builder setAudioDataEvent(AudioData.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Request) this.instance).setAudioDataEvent(builderForValue);
            return this;
        }

        /**
         * Combines with an AudioData already on branch 2; incoming empty bytes or a false end
         * leave the stored values unchanged.
         */
        public Builder mergeAudioDataEvent(AudioData value) {
            copyOnWrite();
            ((Asr2Request) this.instance).mergeAudioDataEvent(value);
            return this;
        }

        /**
         * No effect while another branch is active.
         */
        public Builder clearAudioDataEvent() {
            copyOnWrite();
            ((Asr2Request) this.instance).clearAudioDataEvent();
            return this;
        }

        /**
         * Empty AbortSession unless branch 3 is active.
         */
        @Override
        public AbortSession getAbortSessionEvent() {
            return instance.getAbortSessionEvent();
        }

        /**
         * Replaces any other event with the abort event; null throws a NullPointerException.
         */
        public Builder setAbortSessionEvent(AbortSession value) {
            copyOnWrite();
            ((Asr2Request) this.instance).setAbortSessionEvent(value);
            return this;
        }

        /**
         * Builds the AbortSession builder at once.
         */
        public Builder setAbortSessionEvent(AbortSession.Builder builderForValue) {
            copyOnWrite();
            ((Asr2Request) this.instance).setAbortSessionEvent(builderForValue);
            return this;
        }

        /**
         * An incoming non-empty reason replaces the stored one; an empty reason keeps it.
         */
        public Builder mergeAbortSessionEvent(AbortSession value) {
            copyOnWrite();
            ((Asr2Request) this.instance).mergeAbortSessionEvent(value);
            return this;
        }

        /**
         * Only an active abort branch is cleared.
         */
        public Builder clearAbortSessionEvent() {
            copyOnWrite();
            ((Asr2Request) this.instance).clearAbortSessionEvent();
            return this;
        }
    }

    /**
     * Settings message carried on the Init branch. Strings default to empty, requestId to 0 and
     * flags to false, and none of those defaults appear on the wire. It also carries an inner
     * choice between SpeechToText and VoiceEnrollment.
     */
    public static final class Init extends GeneratedMessageLite<Init, Init.Builder> implements InitOrBuilder {
        /**
         * Fields 1 to 9 are plain fields; 20 and 21 are the inner branches. Each tag below is the
         * number shifted left by three plus the wire type, so CLIENTLOGJSON, 8 as a string, gives
         * 8<<3|2 = 66.
         */
        public static final int CLIENTLOGJSON_FIELD_NUMBER = 8;
        public static final int CONVERSATIONID_FIELD_NUMBER = 1;
        public static final int DEVICEPROFILE_FIELD_NUMBER = 5;
        public static final int DISABLESAVINGAUDIO_FIELD_NUMBER = 6;
        public static final int ENABLESAVINGAUDIO_FIELD_NUMBER = 7;
        public static final int LANGUAGE_FIELD_NUMBER = 3;
        /**
         * Lazily created, in the same way as the request's parser.
         */
        private static volatile Parser<Init> PARSER;
        public static final int PROFANITYFILTER_FIELD_NUMBER = 9;
        public static final int RAMPCODE_FIELD_NUMBER = 4;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        public static final int SPEECHTOTEXT_FIELD_NUMBER = 20;
        public static final int VOICEENROLLMENT_FIELD_NUMBER = 21;
        /**
         * Assigned and frozen in this class's static block further down.
         */
        private static final Init DEFAULT_INSTANCE;
        /**
         * disableSavingAudio_ and enableSavingAudio_ are stored independently; nothing here keeps
         * them from both being true.
         */
        private boolean disableSavingAudio_;
        private boolean enableSavingAudio_;
        private boolean profanityFilter_;
        /**
         * Written as an unsigned 64-bit varint, so a negative long costs the full 10 bytes. A
         * value of 0 is never written.
         */
        private long requestId_;
        private Object type_;
        /**
         * 20 for SpeechToText, 21 for VoiceEnrollment, 0 when neither is set. type_ holds the
         * matching message and is cast only after this is checked.
         */
        private int typeCase_ = 0;
        /**
         * Strings start empty, not null, and every setter rejects null, so the isEmpty checks in
         * writeTo and VISIT never meet a null.
         */
        private String conversationId_ = "";
        private String language_ = "";
        private String rampcode_ = "";
        private String deviceProfile_ = "";
        private String clientLogJson_ = "";

        private Init() {
        }

        /**
         * Inner branch names. Unlike the request's enum, the numbers are 20 and 21, matching the
         * field numbers.
         */
        public enum TypeCase implements Internal.EnumLite {
            SPEECHTOTEXT(20),
            VOICEENROLLMENT(21),
            TYPE_NOT_SET(0);

            private final int value;

            TypeCase(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static TypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 0, 20 and 21 are recognised; for example, 22 yields null.
             */
            public static TypeCase forNumber(int value) {
                if (value == 0) {
                    return TYPE_NOT_SET;
                }
                if (value == 20) {
                    return SPEECHTOTEXT;
                }
                if (value != 21) {
                    return null;
                }
                return VOICEENROLLMENT;
            }
        }

        /**
         * Reports which inner body is set, derived from typeCase_ on every call.
         */
        @Override
        public TypeCase getTypeCase() {
            return TypeCase.forNumber(this.typeCase_);
        }

        /**
         * Unconditionally drops the SpeechToText or VoiceEnrollment body.
         */
        private void clearType() {
            this.typeCase_ = 0;
            this.type_ = null;
        }

        @Override
        public String getConversationId() {
            return this.conversationId_;
        }

        /**
         * Encodes the stored string to UTF-8 on each call, so every call builds a new ByteString.
         */
        @Override
        public ByteString getConversationIdBytes() {
            return ByteString.copyFromUtf8(this.conversationId_);
        }

        /**
         * Null is rejected with a NullPointerException. An empty string is accepted and makes the
         * field count as unset.
         */
        private void setConversationId(String value) {
            if (value != null) {
                this.conversationId_ = value;
                return;
            }
            throw null;
        }

        /**
         * Resets to the default instance's value, which is the empty initial string, so the field
         * is again left out of the wire.
         */
        private void clearConversationId() {
            this.conversationId_ = getDefaultInstance().getConversationId();
        }

        private void setConversationIdBytes(ByteString value) {
            if (value != null) {
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before
                // anything is stored, so on failure the field keeps its old value.
                checkByteStringIsUtf8(value);
                this.conversationId_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * 0 means unset: it is neither written nor taken over in a merge.
         */
        @Override
        public long getRequestId() {
            return this.requestId_;
        }

        /**
         * Any long is accepted, negatives included. On the wire, as unsigned varint field 2, -1
         * costs 1 tag byte plus 10 value bytes.
         */
        private void setRequestId(long value) {
            this.requestId_ = value;
        }

        /**
         * Resets to 0, so field 2 disappears from the encoded form.
         */
        private void clearRequestId() {
            this.requestId_ = 0;
        }

        /**
         * Stored exactly as given; nothing here checks its format.
         */
        @Override
        public String getLanguage() {
            return this.language_;
        }

        /**
         * Fresh UTF-8 encoding of language_ on each call.
         */
        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }

        /**
         * Null is rejected. The value is written as field 3 whenever it is not empty.
         */
        private void setLanguage(String value) {
            if (value != null) {
                this.language_ = value;
                return;
            }
            throw null;
        }

        /**
         * Returns the field to empty, so it is no longer written.
         */
        private void clearLanguage() {
            this.language_ = getDefaultInstance().getLanguage();
        }

        /**
         * Same UTF-8 check as the other byte-form setters; invalid bytes throw
         * IllegalArgumentException.
         */
        private void setLanguageBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.language_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Plain string field 4, kept as given.
         */
        @Override
        public String getRampcode() {
            return this.rampcode_;
        }

        @Override
        public ByteString getRampcodeBytes() {
            return ByteString.copyFromUtf8(this.rampcode_);
        }

        /**
         * Null is rejected. Any non-empty value is sent as field 4.
         */
        private void setRampcode(String value) {
            if (value != null) {
                this.rampcode_ = value;
                return;
            }
            throw null;
        }

        /**
         * Empty again after clearing, so field 4 is omitted.
         */
        private void clearRampcode() {
            this.rampcode_ = getDefaultInstance().getRampcode();
        }

        /**
         * Validates UTF-8 before converting; the stored value is the decoded string.
         */
        private void setRampcodeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.rampcode_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * String field 5, kept as given.
         */
        @Override
        public String getDeviceProfile() {
            return this.deviceProfile_;
        }

        @Override
        public ByteString getDeviceProfileBytes() {
            return ByteString.copyFromUtf8(this.deviceProfile_);
        }

        /**
         * Null is rejected; empty means unset.
         */
        private void setDeviceProfile(String value) {
            if (value != null) {
                this.deviceProfile_ = value;
                return;
            }
            throw null;
        }

        /**
         * Back to empty, so it is no longer encoded.
         */
        private void clearDeviceProfile() {
            this.deviceProfile_ = getDefaultInstance().getDeviceProfile();
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and leaves the old profile in place.
         */
        private void setDeviceProfileBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.deviceProfile_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Marked deprecated, yet it is still read, written as field 6 and merged like any other
         * flag.
         */
        @Override
        @Deprecated
        public boolean getDisableSavingAudio() {
            return this.disableSavingAudio_;
        }

        /**
         * Only true is ever encoded; setting false is the same as clearing.
         */
        private void setDisableSavingAudio(boolean value) {
            this.disableSavingAudio_ = value;
        }

        /**
         * Equivalent to setDisableSavingAudio(false).
         */
        private void clearDisableSavingAudio() {
            this.disableSavingAudio_ = false;
        }

        /**
         * Field 7. It is independent of field 6; both flags are stored and sent as they are.
         */
        @Override
        public boolean getEnableSavingAudio() {
            return this.enableSavingAudio_;
        }

        /**
         * true adds 2 bytes to the message, tag 56 plus the value byte; false adds nothing.
         */
        private void setEnableSavingAudio(boolean value) {
            this.enableSavingAudio_ = value;
        }

        /**
         * Resets to false, so field 7 is dropped from the encoding.
         */
        private void clearEnableSavingAudio() {
            this.enableSavingAudio_ = false;
        }

        /**
         * Held as an opaque string; nothing in this class parses it or checks it as JSON.
         */
        @Override
        public String getClientLogJson() {
            return this.clientLogJson_;
        }

        @Override
        public ByteString getClientLogJsonBytes() {
            return ByteString.copyFromUtf8(this.clientLogJson_);
        }

        /**
         * Null is rejected; any string, including invalid JSON, is stored.
         */
        private void setClientLogJson(String value) {
            if (value != null) {
                this.clientLogJson_ = value;
                return;
            }
            throw null;
        }

        /**
         * Resets to empty, so field 8 is not written.
         */
        private void clearClientLogJson() {
            this.clientLogJson_ = getDefaultInstance().getClientLogJson();
        }

        /**
         * Only UTF-8 validity is checked, nothing about the content.
         */
        private void setClientLogJsonBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.clientLogJson_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Field 9, read back from varint tag 72.
         */
        @Override
        public boolean getProfanityFilter() {
            return this.profanityFilter_;
        }

        /**
         * A false value is not encoded, so a reader cannot tell an explicit false from an absent
         * field.
         */
        private void setProfanityFilter(boolean value) {
            this.profanityFilter_ = value;
        }

        /**
         * Same as setting false.
         */
        private void clearProfanityFilter() {
            this.profanityFilter_ = false;
        }

        /**
         * Returns the stored body only while typeCase_ is 20; otherwise the empty default, never
         * null.
         */
        @Override
        public SpeechToText getSpeechToText() {
            if (this.typeCase_ == 20) {
                return (SpeechToText) this.type_;
            }
            return SpeechToText.getDefaultInstance();
        }

        /**
         * Switches the inner branch to 20 and drops any VoiceEnrollment body.
         */
        private void setSpeechToText(SpeechToText value) {
            if (value != null) {
                this.type_ = value;
                this.typeCase_ = 20;
                return;
            }
            throw null;
        }

        /**
         * Builds the sub-builder now; typeCase_ becomes 20.
         */
        private void setSpeechToText(SpeechToText.Builder builder) {
            this.type_ = builder.build();
            this.typeCase_ = 20;
        }

        private void mergeSpeechToText(SpeechToText value) {
            // Replaces the body if branch 21 or nothing is active, or if the current body is the
            // shared default. Otherwise it merges, so adding a Wakeup to a SpeechToText that
            // already has AudioParams keeps both.
            if (this.typeCase_ != 20 || this.type_ == SpeechToText.getDefaultInstance()) {
                this.type_ = value;
            } else {
                // The merge produces a new SpeechToText; the one held before is not modified.
                this.type_ = SpeechToText.newBuilder((SpeechToText) this.type_).mergeFrom(value).buildPartial();
            }
            this.typeCase_ = 20;
        }

        private void clearSpeechToText() {
            // Only an active SpeechToText branch is cleared.
            if (this.typeCase_ == 20) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        @Override
        public VoiceEnrollment getVoiceEnrollment() {
            // Body for branch 21; when the branch is inactive, the empty VoiceEnrollment is
            // returned.
            if (this.typeCase_ == 21) {
                return (VoiceEnrollment) this.type_;
            }
            return VoiceEnrollment.getDefaultInstance();
        }

        /**
         * Null is rejected; otherwise typeCase_ becomes 21 and any SpeechToText is dropped.
         */
        private void setVoiceEnrollment(VoiceEnrollment value) {
            if (value != null) {
                this.type_ = value;
                this.typeCase_ = 21;
                return;
            }
            throw null;
        }

        /**
         * Built immediately from the given builder.
         */
        private void setVoiceEnrollment(VoiceEnrollment.Builder builder) {
            this.type_ = builder.build();
            this.typeCase_ = 21;
        }

        private void mergeVoiceEnrollment(VoiceEnrollment value) {
            // Identity with the shared default counts as nothing to merge into, so the incoming
            // value is taken as it is.
            if (this.typeCase_ != 21 || this.type_ == VoiceEnrollment.getDefaultInstance()) {
                this.type_ = value;
            } else {
                this.type_ = VoiceEnrollment.newBuilder((VoiceEnrollment) this.type_).mergeFrom(value).buildPartial();
            }
            this.typeCase_ = 21;
        }

        /**
         * No-op unless branch 21 is active.
         */
        private void clearVoiceEnrollment() {
            if (this.typeCase_ == 21) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        /**
         * Writes fields in ascending number order, 1 to 9, and then the active branch, 20 or 21.
         * An Init with nothing set writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Empty strings are skipped; getSerializedSize applies the same test, so the two stay
            // consistent.
            if (!this.conversationId_.isEmpty()) {
                output.writeString(1, getConversationId());
            }
            // Example: requestId 300 is written as tag 16 plus a two-byte varint, 3 bytes in all.
            long requestId = this.requestId_;
            if (requestId != 0) {
                output.writeUInt64(2, requestId);
            }
            if (!this.language_.isEmpty()) {
                output.writeString(3, getLanguage());
            }
            if (!this.rampcode_.isEmpty()) {
                output.writeString(4, getRampcode());
            }
            if (!this.deviceProfile_.isEmpty()) {
                output.writeString(5, getDeviceProfile());
            }
            // Flags are written only when true, as tag and one value byte.
            boolean disableSavingAudio = this.disableSavingAudio_;
            if (disableSavingAudio) {
                output.writeBool(6, disableSavingAudio);
            }
            boolean enableSavingAudio = this.enableSavingAudio_;
            if (enableSavingAudio) {
                output.writeBool(7, enableSavingAudio);
            }
            // The client log string goes out as field 8, tag 66.
            if (!this.clientLogJson_.isEmpty()) {
                output.writeString(8, getClientLogJson());
            }
            boolean profanityFilter = this.profanityFilter_;
            if (profanityFilter) {
                output.writeBool(9, profanityFilter);
            }
            // Field 20's tag is 162, which takes two varint bytes, so even an empty SpeechToText
            // costs 3 bytes: two for the tag and a zero length. Setting the branch therefore
            // always shows on the wire.
            if (this.typeCase_ == 20) {
                output.writeMessage(20, (SpeechToText) this.type_);
            }
            // Same for branch 21, whose tag is 170.
            if (this.typeCase_ == 21) {
                output.writeMessage(21, (VoiceEnrollment) this.type_);
            }
        }

        /**
         * Must add up exactly what writeTo emits, field by field, because the runtime sizes output
         * buffers and length prefixes from this total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The first matching branch assigns to size2 and later ones add to it, starting from
            // 0.
            int size2 = 0;
            if (!this.conversationId_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getConversationId());
            }
            long requestId = this.requestId_;
            if (requestId != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, requestId);
            }
            // Example: language "en-US" adds 1 tag byte, 1 length byte and 5 bytes, 7 in total.
            if (!this.language_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getLanguage());
            }
            if (!this.rampcode_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getRampcode());
            }
            if (!this.deviceProfile_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getDeviceProfile());
            }
            // computeBoolSize for field 6 is 2: the tag byte 48 and one value byte.
            boolean disableSavingAudio = this.disableSavingAudio_;
            if (disableSavingAudio) {
                size2 += CodedOutputStream.computeBoolSize(6, disableSavingAudio);
            }
            boolean enableSavingAudio = this.enableSavingAudio_;
            if (enableSavingAudio) {
                size2 += CodedOutputStream.computeBoolSize(7, enableSavingAudio);
            }
            if (!this.clientLogJson_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(8, getClientLogJson());
            }
            boolean profanityFilter = this.profanityFilter_;
            if (profanityFilter) {
                size2 += CodedOutputStream.computeBoolSize(9, profanityFilter);
            }
            // Two tag bytes plus the length varint plus the nested message size.
            if (this.typeCase_ == 20) {
                size2 += CodedOutputStream.computeMessageSize(20, (SpeechToText) this.type_);
            }
            if (this.typeCase_ == 21) {
                size2 += CodedOutputStream.computeMessageSize(21, (VoiceEnrollment) this.type_);
            }
            // The total is cached here; later calls return it without recomputing.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Same dispatch as the request's dynamicMethod, extended to the nine plain fields and the
         * inner branch.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Each case returns what the runtime expects for that operation; unknown operations
            // throw UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Init();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // VISIT visits each scalar with a presence flag meaning that it is not a default.
                // A merge takes other's value only where other's is not a default, so an empty
                // string in other never blanks a set one.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Init other = (Init) arg1;
                    // Example merge: this has conversationId "a", other has "" and requestId 5.
                    // The result keeps "a" and takes 5.
                    this.conversationId_ = visitor.visitString(!this.conversationId_.isEmpty(), this.conversationId_, !other.conversationId_.isEmpty(), other.conversationId_);
                    this.requestId_ = visitor.visitLong(this.requestId_ != 0, this.requestId_, other.requestId_ != 0, other.requestId_);
                    this.language_ = visitor.visitString(!this.language_.isEmpty(), this.language_, !other.language_.isEmpty(), other.language_);
                    this.rampcode_ = visitor.visitString(!this.rampcode_.isEmpty(), this.rampcode_, !other.rampcode_.isEmpty(), other.rampcode_);
                    this.deviceProfile_ = visitor.visitString(!this.deviceProfile_.isEmpty(), this.deviceProfile_, !other.deviceProfile_.isEmpty(), other.deviceProfile_);
                    // For booleans, presence is the value itself, so merging can never turn a true
                    // flag back to false.
                    boolean disableSavingAudio = this.disableSavingAudio_;
                    boolean otherDisableSavingAudio = other.disableSavingAudio_;
                    this.disableSavingAudio_ = visitor.visitBoolean(disableSavingAudio, disableSavingAudio, otherDisableSavingAudio, otherDisableSavingAudio);
                    boolean enableSavingAudio = this.enableSavingAudio_;
                    boolean otherEnableSavingAudio = other.enableSavingAudio_;
                    this.enableSavingAudio_ = visitor.visitBoolean(enableSavingAudio, enableSavingAudio, otherEnableSavingAudio, otherEnableSavingAudio);
                    // clientLogJson_ follows the same rule as the other strings.
                    this.clientLogJson_ = visitor.visitString(!this.clientLogJson_.isEmpty(), this.clientLogJson_, !other.clientLogJson_.isEmpty(), other.clientLogJson_);
                    boolean profanityFilter = this.profanityFilter_;
                    boolean otherProfanityFilter = other.profanityFilter_;
                    this.profanityFilter_ = visitor.visitBoolean(profanityFilter, profanityFilter, otherProfanityFilter, otherProfanityFilter);
                    // Only the branch active in other is visited; a merge combines the bodies when
                    // this Init is on that same branch.
                    switch (other.getTypeCase()) {
                        case SPEECHTOTEXT:
                            this.type_ = visitor.visitOneofMessage(this.typeCase_ == 20, this.type_, other.type_);
                            break;
                        case VOICEENROLLMENT:
                            this.type_ = visitor.visitOneofMessage(this.typeCase_ == 21, this.type_, other.type_);
                            break;
                        // other has no inner body, so for a merge this Init keeps its own.
                        case TYPE_NOT_SET:
                            visitor.visitOneofNotSet(this.typeCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // The case is copied only during a merge and only when other has a branch, as
                    // in the outer request.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int otherCase = other.typeCase_;
                        if (otherCase != 0) {
                            this.typeCase_ = otherCase;
                        }
                    }
                    return this;
                // Fills this Init in place until tag 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Set to true only by tag 0 or a failed skipField; every other tag loops
                    // again.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Cases ending in continue and cases ending in break both return to
                            // the loop head, because nothing follows the switch inside the loop.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited. readStringRequireUtf8
                                // rejects invalid UTF-8 with InvalidProtocolBufferException.
                                case 10:
                                    this.conversationId_ = input.readStringRequireUtf8();
                                    continue;
                                // Tag 16 is field 2 with varint wire type 0. A later occurrence
                                // overwrites an earlier one.
                                case 16:
                                    this.requestId_ = input.readUInt64();
                                    continue;
                                // Tags 26, 34, 42 and 66 are fields 3, 4, 5 and 8 as strings.
                                case 26:
                                    this.language_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.rampcode_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.deviceProfile_ = input.readStringRequireUtf8();
                                    break;
                                // Tags 48, 56 and 72 are fields 6, 7 and 9 as varints read as
                                // booleans; any non-zero varint reads as true.
                                case 48:
                                    this.disableSavingAudio_ = input.readBool();
                                    break;
                                case 56:
                                    this.enableSavingAudio_ = input.readBool();
                                    break;
                                case 66:
                                    this.clientLogJson_ = input.readStringRequireUtf8();
                                    break;
                                case 72:
                                    this.profanityFilter_ = input.readBool();
                                    break;
                                // Tag 162 = 20<<3|2, the SpeechToText branch. It is merged into an
                                // existing SpeechToText if that branch was already set, and
                                // otherwise replaces a VoiceEnrollment or fills an empty branch.
                                case 162:
                                    SpeechToText.Builder subBuilder = null;
                                    if (this.typeCase_ == 20) {
                                        subBuilder = ((SpeechToText) this.type_).toBuilder();
                                    }
                                    // The nested message is read within its own length limit,
                                    // through the SpeechToText parser.
                                    this.type_ = input.readMessage(SpeechToText.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SpeechToText) this.type_);
                                        this.type_ = subBuilder.buildPartial();
                                    }
                                    this.typeCase_ = 20;
                                    continue;
                                // Tag 170 = 21<<3|2, the VoiceEnrollment branch, handled the same
                                // way.
                                case 170:
                                    VoiceEnrollment.Builder subBuilder2 = null;
                                    if (this.typeCase_ == 21) {
                                        subBuilder2 = ((VoiceEnrollment) this.type_).toBuilder();
                                    }
                                    this.type_ = input.readMessage(VoiceEnrollment.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom((VoiceEnrollment) this.type_);
                                        this.type_ = subBuilder2.buildPartial();
                                    }
                                    this.typeCase_ = 21;
                                    continue;
                                // Unknown tags are skipped and discarded. skipField returns false
                                // only for an end-group tag, which ends this message.
                                default:
                                    if (input.skipField(tag)) {
                                        continue;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked, carrying the partly filled Init, as in the outer
                            // request.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException inside the wrapper.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parsed fields are in this instance, not in the returned default.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy, lock-guarded creation of the Init parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Init.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Created and frozen once at class load; getDefaultInstance and the builders share it.
            Init defaultInstance = new Init();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The same frozen object on every call; the clear methods read their reset values from it.
         */
        public static Init getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first use through GET_PARSER.
         */
        public static Parser<Init> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same copy-on-write pattern as the request builder. String fields can be set from a
         * String or from UTF-8 bytes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Init, Builder> implements InitOrBuilder {
            private Builder() {
                super(Init.DEFAULT_INSTANCE);
            }

            /**
             * Read directly from the wrapped Init.
             */
            @Override
            public TypeCase getTypeCase() {
                return instance.getTypeCase();
            }

            /**
             * Drops the inner body without regard to which branch is active.
             */
            public Builder clearType() {
                copyOnWrite();
                ((Init) this.instance).clearType();
                return this;
            }

            /**
             * The builder's getters never copy; they read the current wrapped Init.
             */
            @Override
            public String getConversationId() {
                return instance.getConversationId();
            }

            /**
             * Encodes on each call, as Init's getter does.
             */
            @Override
            public ByteString getConversationIdBytes() {
                return instance.getConversationIdBytes();
            }

            /**
             * Copies first, then stores the string; null throws after the copy.
             */
            public Builder setConversationId(String value) {
                copyOnWrite();
                ((Init) this.instance).setConversationId(value);
                return this;
            }

            /**
             * Back to empty, so field 1 is not sent.
             */
            public Builder clearConversationId() {
                copyOnWrite();
                ((Init) this.instance).clearConversationId();
                return this;
            }

            /**
             * Invalid UTF-8 fails with IllegalArgumentException after the copy, leaving the old
             * conversation id in place.
             */
            public Builder setConversationIdBytes(ByteString value) {
                copyOnWrite();
                ((Init) this.instance).setConversationIdBytes(value);
                return this;
            }

            /**
             * 0 when unset.
             */
            @Override
            public long getRequestId() {
                return instance.getRequestId();
            }

            /**
             * Any long is accepted; 0 makes the field disappear from the wire.
             */
            public Builder setRequestId(long value) {
                copyOnWrite();
                ((Init) this.instance).setRequestId(value);
                return this;
            }

            /**
             * Same as setting 0.
             */
            public Builder clearRequestId() {
                copyOnWrite();
                ((Init) this.instance).clearRequestId();
                return this;
            }

            /**
             * Reads the wrapped language string.
             */
            @Override
            public String getLanguage() {
                return instance.getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return instance.getLanguageBytes();
            }

            /**
             * Null throws; empty means unset.
             */
            public Builder setLanguage(String value) {
                copyOnWrite();
                ((Init) this.instance).setLanguage(value);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                ((Init) this.instance).clearLanguage();
                return this;
            }

            /**
             * Byte form with UTF-8 validation.
             */
            public Builder setLanguageBytes(ByteString value) {
                copyOnWrite();
                ((Init) this.instance).setLanguageBytes(value);
                return this;
            }

            /**
             * Reads the wrapped rampcode string.
             */
            @Override
            public String getRampcode() {
                return instance.getRampcode();
            }

            @Override
            public ByteString getRampcodeBytes() {
                return instance.getRampcodeBytes();
            }

            /**
             * Stored as given; empty means unset.
             */
            public Builder setRampcode(String value) {
                copyOnWrite();
                ((Init) this.instance).setRampcode(value);
                return this;
            }

            public Builder clearRampcode() {
                copyOnWrite();
                ((Init) this.instance).clearRampcode();
                return this;
            }

            /**
             * UTF-8-checked byte form of setRampcode.
             */
            public Builder setRampcodeBytes(ByteString value) {
                copyOnWrite();
                ((Init) this.instance).setRampcodeBytes(value);
                return this;
            }

            /**
             * Reads the wrapped device profile.
             */
            @Override
            public String getDeviceProfile() {
                return instance.getDeviceProfile();
            }

            @Override
            public ByteString getDeviceProfileBytes() {
                return instance.getDeviceProfileBytes();
            }

            /**
             * Null throws; the value is sent as field 5 when not empty.
             */
            public Builder setDeviceProfile(String value) {
                copyOnWrite();
                ((Init) this.instance).setDeviceProfile(value);
                return this;
            }

            public Builder clearDeviceProfile() {
                copyOnWrite();
                ((Init) this.instance).clearDeviceProfile();
                return this;
            }

            /**
             * Byte form; invalid UTF-8 throws IllegalArgumentException.
             */
            public Builder setDeviceProfileBytes(ByteString value) {
                copyOnWrite();
                ((Init) this.instance).setDeviceProfileBytes(value);
                return this;
            }

            /**
             * Deprecated getter that still reflects field 6.
             */
            @Override
            @Deprecated
            public boolean getDisableSavingAudio() {
                return instance.getDisableSavingAudio();
            }

            /**
             * Still writes the flag even though it is deprecated; it is encoded when true.
             */
            @Deprecated
            public Builder setDisableSavingAudio(boolean value) {
                copyOnWrite();
                ((Init) this.instance).setDisableSavingAudio(value);
                return this;
            }

            /**
             * Deprecated clear; resets to false.
             */
            @Deprecated
            public Builder clearDisableSavingAudio() {
                copyOnWrite();
                ((Init) this.instance).clearDisableSavingAudio();
                return this;
            }

            /**
             * Field 7 as stored.
             */
            @Override
            public boolean getEnableSavingAudio() {
                return instance.getEnableSavingAudio();
            }

            /**
             * Sent only when true.
             */
            public Builder setEnableSavingAudio(boolean value) {
                copyOnWrite();
                ((Init) this.instance).setEnableSavingAudio(value);
                return this;
            }

            public Builder clearEnableSavingAudio() {
                copyOnWrite();
                ((Init) this.instance).clearEnableSavingAudio();
                return this;
            }

            /**
             * Returns the stored string as it is.
             */
            @Override
            public String getClientLogJson() {
                return instance.getClientLogJson();
            }

            @Override
            public ByteString getClientLogJsonBytes() {
                return instance.getClientLogJsonBytes();
            }

            /**
             * No JSON check, only the null check.
             */
            public Builder setClientLogJson(String value) {
                copyOnWrite();
                ((Init) this.instance).setClientLogJson(value);
                return this;
            }

            public Builder clearClientLogJson() {
                copyOnWrite();
                ((Init) this.instance).clearClientLogJson();
                return this;
            }

            /**
             * Only UTF-8 validity is checked.
             */
            public Builder setClientLogJsonBytes(ByteString value) {
                copyOnWrite();
                ((Init) this.instance).setClientLogJsonBytes(value);
                return this;
            }

            /**
             * Field 9 as stored.
             */
            @Override
            public boolean getProfanityFilter() {
                return instance.getProfanityFilter();
            }

            /**
             * false is equivalent to clearing.
             */
            public Builder setProfanityFilter(boolean value) {
                copyOnWrite();
                ((Init) this.instance).setProfanityFilter(value);
                return this;
            }

            public Builder clearProfanityFilter() {
                copyOnWrite();
                ((Init) this.instance).clearProfanityFilter();
                return this;
            }

            /**
             * Empty default unless branch 20 is active.
             */
            @Override
            public SpeechToText getSpeechToText() {
                return instance.getSpeechToText();
            }

            /**
             * Selecting SpeechToText drops any VoiceEnrollment on this builder.
             */
            public Builder setSpeechToText(SpeechToText value) {
                copyOnWrite();
                ((Init) this.instance).setSpeechToText(value);
                return this;
            }

            /**
             * Builds the nested builder immediately.
             */
            public Builder setSpeechToText(SpeechToText.Builder builderForValue) {
                copyOnWrite();
                ((Init) this.instance).setSpeechToText(builderForValue);
                return this;
            }

            /**
             * Combines with an existing non-default SpeechToText on branch 20; otherwise it
             * replaces.
             */
            public Builder mergeSpeechToText(SpeechToText value) {
                copyOnWrite();
                ((Init) this.instance).mergeSpeechToText(value);
                return this;
            }

            /**
             * Clears only an active branch 20.
             */
            public Builder clearSpeechToText() {
                copyOnWrite();
                ((Init) this.instance).clearSpeechToText();
                return this;
            }

            /**
             * Empty default unless branch 21 is active.
             */
            @Override
            public VoiceEnrollment getVoiceEnrollment() {
                return instance.getVoiceEnrollment();
            }

            /**
             * Selecting VoiceEnrollment drops any SpeechToText.
             */
            public Builder setVoiceEnrollment(VoiceEnrollment value) {
                copyOnWrite();
                ((Init) this.instance).setVoiceEnrollment(value);
                return this;
            }

            public Builder setVoiceEnrollment(VoiceEnrollment.Builder builderForValue) {
                copyOnWrite();
                ((Init) this.instance).setVoiceEnrollment(builderForValue);
                return this;
            }

            /**
             * Merge rule as for mergeSpeechToText, applied to branch 21.
             */
            public Builder mergeVoiceEnrollment(VoiceEnrollment value) {
                copyOnWrite();
                ((Init) this.instance).mergeVoiceEnrollment(value);
                return this;
            }

            /**
             * No-op when branch 21 is not active.
             */
            public Builder clearVoiceEnrollment() {
                copyOnWrite();
                ((Init) this.instance).clearVoiceEnrollment();
                return this;
            }
        }

        /**
         * Starts from the frozen empty Init.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default values and its inner branch.
         */
        public static Builder newBuilder(Init prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parses a standalone Init encoding; the runtime fills a new instance through
         * MERGE_FROM_STREAM.
         */
        public static Init parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Init parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Array form of parseFrom; errors surface as InvalidProtocolBufferException.
         */
        public static Init parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Init parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as one Init.
         */
        public static Init parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Init parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first; returns null at the end of the stream.
         */
        public static Init parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Init parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * For callers already holding a CodedInputStream.
         */
        public static Init parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Init parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Read-only view shared by Init and Init.Builder, so code that only reads can accept either.
     */
    public interface InitOrBuilder extends MessageLiteOrBuilder {
        String getClientLogJson();

        ByteString getClientLogJsonBytes();

        String getConversationId();

        ByteString getConversationIdBytes();

        String getDeviceProfile();

        ByteString getDeviceProfileBytes();

        @Deprecated
        boolean getDisableSavingAudio();

        boolean getEnableSavingAudio();

        String getLanguage();

        ByteString getLanguageBytes();

        boolean getProfanityFilter();

        String getRampcode();

        ByteString getRampcodeBytes();

        long getRequestId();

        SpeechToText getSpeechToText();

        Init.TypeCase getTypeCase();

        VoiceEnrollment getVoiceEnrollment();
    }

    /**
     * One chunk of audio bytes plus a boolean end. There is no inner branch, so both fields can be
     * set together.
     */
    public static final class AudioData extends GeneratedMessageLite<AudioData, AudioData.Builder> implements AudioDataOrBuilder {
        /**
         * Tags are 10 for the bytes (length-delimited) and 16 for end (varint).
         */
        public static final int AUDIODATA_FIELD_NUMBER = 1;
        public static final int END_FIELD_NUMBER = 2;
        /**
         * Created lazily, as for the other messages.
         */
        private static volatile Parser<AudioData> PARSER;
        /**
         * Written only when true.
         */
        private boolean end_;
        /**
         * Created by the field initialiser and frozen in the static block further down;
         * declaration order puts the creation first.
         */
        private static final AudioData DEFAULT_INSTANCE = new AudioData();
        /**
         * Starts as ByteString.EMPTY. ByteString is immutable, and setAudioData stores the
         * caller's reference as it is.
         */
        private ByteString audioData_ = ByteString.EMPTY;

        /**
         * Private, so instances come only from the runtime, DEFAULT_INSTANCE or a Builder.
         */
        private AudioData() {
        }

        /**
         * Never null: either ByteString.EMPTY or a value passed to a setter or read from the wire.
         */
        @Override
        public ByteString getAudioData() {
            return this.audioData_;
        }

        /**
         * Null throws a NullPointerException. An empty ByteString is accepted and is then not
         * written.
         */
        private void setAudioData(ByteString value) {
            if (value != null) {
                this.audioData_ = value;
                return;
            }
            throw null;
        }

        /**
         * Resets to the default instance's bytes, which is ByteString.EMPTY.
         */
        private void clearAudioData() {
            this.audioData_ = getDefaultInstance().getAudioData();
        }

        /**
         * false unless set.
         */
        @Override
        public boolean getEnd() {
            return this.end_;
        }

        /**
         * A false value is not encoded, so it looks the same as an unset field to a reader.
         */
        private void setEnd(boolean value) {
            this.end_ = value;
        }

        /**
         * Resets to false.
         */
        private void clearEnd() {
            this.end_ = false;
        }

        /**
         * Example: 320 audio bytes with end true encode as tag 10, a two-byte length for 320, the
         * 320 bytes, then tag 16 and value 1, 325 bytes in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Empty bytes are omitted; getSerializedSize checks the same condition.
            if (!this.audioData_.isEmpty()) {
                output.writeBytes(1, this.audioData_);
            }
            // Local copy of the flag, then written as field 2 only when true.
            boolean end = this.end_;
            if (end) {
                output.writeBool(2, end);
            }
        }

        /**
         * Cached in the same way as the other messages; the AudioData must not change after its
         * size is taken.
         */
        @Override
        public int getSerializedSize() {
            // -1 means not computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.audioData_.isEmpty()) {
                // Tag byte, length varint and the bytes themselves.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, this.audioData_);
            }
            boolean end = this.end_;
            if (end) {
                // Adds 2 bytes when end is true.
                size2 += CodedOutputStream.computeBoolSize(2, end);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a standalone AudioData encoding.
         */
        public static AudioData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AudioData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one AudioData.
         */
        public static AudioData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form; null at the end of the stream.
         */
        public static AudioData parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AudioData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen empty AudioData.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merge-copies the prototype's non-empty bytes and true flag.
         */
        public static Builder newBuilder(AudioData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch for AudioData, with two plain fields and no branches.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AudioData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge or comparison of the two fields.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AudioData other = (AudioData) arg1;
                    // Presence of audioData_ is judged by identity with ByteString.EMPTY, while
                    // writeTo checks isEmpty(). In a merge, other's bytes are taken whenever they
                    // are not that very object.
                    this.audioData_ = visitor.visitByteString(this.audioData_ != ByteString.EMPTY, this.audioData_, other.audioData_ != ByteString.EMPTY, other.audioData_);
                    boolean end = this.end_;
                    boolean otherEnd = other.end_;
                    // A merge takes other's end only when it is true.
                    this.end_ = visitor.visitBoolean(end, end, otherEnd, otherEnd);
                    return this;
                // Reads tags until 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Ends at tag 0 or when skipField returns false.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 holds the audio bytes. A repeated occurrence replaces the
                                // earlier chunk rather than appending to it.
                                this.audioData_ = input.readBytes();
                            } else if (tag != 16) {
                                // Tags other than 0, 10 and 16 are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 16 (2<<3|0) is end; any non-zero varint reads as true.
                                this.end_ = input.readBool();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partial AudioData attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failure converted to InvalidProtocolBufferException inside the
                            // wrapper.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parse result is this instance, not the returned default.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation of the parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AudioData.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared empty AudioData once at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The same frozen object every time.
         */
        public static AudioData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first use through GET_PARSER.
         */
        public static Parser<AudioData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for AudioData chunks.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AudioData, Builder> implements AudioDataOrBuilder {
            private Builder() {
                super(AudioData.DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getAudioData() {
                return instance.getAudioData();
            }

            /**
             * Copies, then stores the bytes; null throws after the copy.
             */
            public Builder setAudioData(ByteString value) {
                copyOnWrite();
                ((AudioData) this.instance).setAudioData(value);
                return this;
            }

            /**
             * Back to empty bytes.
             */
            public Builder clearAudioData() {
                copyOnWrite();
                ((AudioData) this.instance).clearAudioData();
                return this;
            }

            @Override
            public boolean getEnd() {
                return instance.getEnd();
            }

            /**
             * true adds field 2 to the encoding.
             */
            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((AudioData) this.instance).setEnd(value);
                return this;
            }

            /**
             * Same as setting false.
             */
            public Builder clearEnd() {
                copyOnWrite();
                ((AudioData) this.instance).clearEnd();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by AudioData and its Builder.
     */
    public interface AudioDataOrBuilder extends MessageLiteOrBuilder {
        ByteString getAudioData();

        boolean getEnd();
    }

    /**
     * Carries only a reason string. With an empty reason it encodes to zero bytes, yet it still
     * selects branch 3 when set on a request.
     */
    public static final class AbortSession extends GeneratedMessageLite<AbortSession, AbortSession.Builder> implements AbortSessionOrBuilder {
        private static volatile Parser<AbortSession> PARSER;
        public static final int REASON_FIELD_NUMBER = 1;
        /**
         * Created by the field initialiser and frozen in the static block below.
         */
        private static final AbortSession DEFAULT_INSTANCE = new AbortSession();
        /**
         * Empty means no reason; it is not written in that case.
         */
        private String reason_ = "";

        private AbortSession() {
        }

        /**
         * Never null; empty when unset.
         */
        @Override
        public String getReason() {
            return this.reason_;
        }

        /**
         * UTF-8 encoding rebuilt on each call.
         */
        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(this.reason_);
        }

        /**
         * Null throws a NullPointerException.
         */
        private void setReason(String value) {
            if (value != null) {
                this.reason_ = value;
                return;
            }
            throw null;
        }

        /**
         * Resets to the default's empty reason.
         */
        private void clearReason() {
            this.reason_ = getDefaultInstance().getReason();
        }

        /**
         * Rejects invalid UTF-8 with IllegalArgumentException before storing anything.
         */
        private void setReasonBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.reason_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Writes field 1 only for a non-empty reason.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Matching test in getSerializedSize keeps the size and the bytes consistent.
            if (!this.reason_.isEmpty()) {
                output.writeString(1, getReason());
            }
        }

        /**
         * Cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.reason_.isEmpty()) {
                // Example: reason "timeout" costs 1 tag byte, 1 length byte and 7 bytes, 9 in all.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getReason());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a standalone AbortSession.
         */
        public static AbortSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AbortSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AbortSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AbortSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AbortSession parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AbortSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form; null at the end of the stream.
         */
        public static AbortSession parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AbortSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AbortSession parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AbortSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen empty AbortSession.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merge-copies a non-empty reason.
         */
        public static Builder newBuilder(AbortSession prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch for AbortSession's single field.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AbortSession();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Visits the reason only.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AbortSession other = (AbortSession) arg1;
                    // A merge takes other's reason only when it is not empty.
                    this.reason_ = visitor.visitString(!this.reason_.isEmpty(), this.reason_, !other.reason_.isEmpty(), other.reason_);
                    return this;
                // Reads tags until tag 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 10) {
                                // Unknown tags are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 10 is the reason string, checked for valid UTF-8.
                                this.reason_ = input.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked, with the partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parsed reason is in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy, lock-guarded parser creation.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AbortSession.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared empty AbortSession.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AbortSession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AbortSession> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for the reason.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AbortSession, Builder> implements AbortSessionOrBuilder {
            private Builder() {
                super(AbortSession.DEFAULT_INSTANCE);
            }

            @Override
            public String getReason() {
                return instance.getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return instance.getReasonBytes();
            }

            /**
             * Null throws after the copy.
             */
            public Builder setReason(String value) {
                copyOnWrite();
                ((AbortSession) this.instance).setReason(value);
                return this;
            }

            /**
             * Back to empty.
             */
            public Builder clearReason() {
                copyOnWrite();
                ((AbortSession) this.instance).clearReason();
                return this;
            }

            /**
             * UTF-8-validated byte form.
             */
            public Builder setReasonBytes(ByteString value) {
                copyOnWrite();
                ((AbortSession) this.instance).setReasonBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by AbortSession and its Builder.
     */
    public interface AbortSessionOrBuilder extends MessageLiteOrBuilder {
        String getReason();

        ByteString getReasonBytes();
    }

    /**
     * Recognition settings: three optional sub-messages whose presence is tracked by null
     * references, plus a flag and a string token.
     */
    public static final class SpeechToText extends GeneratedMessageLite<SpeechToText, SpeechToText.Builder> implements SpeechToTextOrBuilder {
        public static final int AUDIOPARAMS_FIELD_NUMBER = 1;
        public static final int DEVICEOWNEROAUTHTOKEN_FIELD_NUMBER = 5;
        public static final int GEO_FIELD_NUMBER = 4;
        private static volatile Parser<SpeechToText> PARSER;
        public static final int TRIGGERVOICERECOGNITION_FIELD_NUMBER = 3;
        public static final int WAKEUP_FIELD_NUMBER = 2;
        /**
         * null means unset. getAudioParams then returns the default, while hasAudioParams tells
         * the two apart.
         */
        private AudioParams audioParams_;
        /**
         * Same null-for-unset rule. GeoPosition's fields are not shown here, so the message is
         * handled only as a whole.
         */
        private GeoPosition geo_;
        /**
         * Field 3, written only when true.
         */
        private boolean triggerVoiceRecognition_;
        /**
         * null when unset; field 2 on the wire.
         */
        private Wakeup wakeup_;
        private static final SpeechToText DEFAULT_INSTANCE = new SpeechToText();
        /**
         * Field 5 string; empty means unset.
         */
        private String deviceOwnerOauthToken_ = "";

        private SpeechToText() {
        }

        /**
         * The only way to tell an unset AudioParams from a set but empty one.
         */
        @Override
        public boolean hasAudioParams() {
            return this.audioParams_ != null;
        }

        /**
         * Falls back to the shared default instead of returning null.
         */
        @Override
        public AudioParams getAudioParams() {
            AudioParams audioParams = this.audioParams_;
            return audioParams == null ? AudioParams.getDefaultInstance() : audioParams;
        }

        /**
         * Null throws. An empty AudioParams is accepted and then counts as present.
         */
        private void setAudioParams(AudioParams value) {
            if (value != null) {
                this.audioParams_ = value;
                return;
            }
            throw null;
        }

        /**
         * Built from the given builder at once; a null builder throws on build.
         */
        private void setAudioParams(AudioParams.Builder builderForValue) {
            this.audioParams_ = builderForValue.build();
        }

        private void mergeAudioParams(AudioParams value) {
            AudioParams audioParams2 = this.audioParams_;
            // Takes the incoming value when nothing is set or the current value is the shared
            // default. Otherwise it merges, so non-zero incoming codec or rate values override and
            // zero ones keep the old values.
            if (audioParams2 == null || audioParams2 == AudioParams.getDefaultInstance()) {
                this.audioParams_ = value;
            } else {
                // A new merged object is stored; the old one is not changed.
                this.audioParams_ = AudioParams.newBuilder(this.audioParams_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Sets the reference back to null, so field 1 is no longer written.
         */
        private void clearAudioParams() {
            this.audioParams_ = null;
        }

        /**
         * Distinguishes a Wakeup that was never set from an empty one.
         */
        @Override
        public boolean hasWakeup() {
            return this.wakeup_ != null;
        }

        /**
         * Default Wakeup when unset.
         */
        @Override
        public Wakeup getWakeup() {
            Wakeup wakeup = this.wakeup_;
            return wakeup == null ? Wakeup.getDefaultInstance() : wakeup;
        }

        /**
         * Null throws; any Wakeup, even an empty one, marks field 2 as present.
         */
        private void setWakeup(Wakeup value) {
            if (value != null) {
                this.wakeup_ = value;
                return;
            }
            throw null;
        }

        /**
         * Builds the Wakeup builder immediately.
         */
        private void setWakeup(Wakeup.Builder builderForValue) {
            this.wakeup_ = builderForValue.build();
        }

        private void mergeWakeup(Wakeup value) {
            Wakeup wakeup2 = this.wakeup_;
            // Example: the current Wakeup has isWakeupWord true and the incoming one has
            // wakeupWordText "hi". The merge keeps the flag and takes the text.
            if (wakeup2 == null || wakeup2 == Wakeup.getDefaultInstance()) {
                this.wakeup_ = value;
            } else {
                this.wakeup_ = Wakeup.newBuilder(this.wakeup_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Unsets the Wakeup.
         */
        private void clearWakeup() {
            this.wakeup_ = null;
        }

        /**
         * false when unset.
         */
        @Override
        public boolean getTriggerVoiceRecognition() {
            return this.triggerVoiceRecognition_;
        }

        /**
         * Only true is encoded.
         */
        private void setTriggerVoiceRecognition(boolean value) {
            this.triggerVoiceRecognition_ = value;
        }

        private void clearTriggerVoiceRecognition() {
            this.triggerVoiceRecognition_ = false;
        }

        /**
         * Presence test for the geo sub-message.
         */
        @Override
        public boolean hasGeo() {
            return this.geo_ != null;
        }

        /**
         * Default GeoPosition when unset.
         */
        @Override
        public GeoPosition getGeo() {
            GeoPosition geoPosition = this.geo_;
            return geoPosition == null ? GeoPosition.getDefaultInstance() : geoPosition;
        }

        /**
         * Null throws; any GeoPosition marks field 4 as present.
         */
        private void setGeo(GeoPosition value) {
            if (value != null) {
                this.geo_ = value;
                return;
            }
            throw null;
        }

        /**
         * Builds the GeoPosition builder now.
         */
        private void setGeo(GeoPosition.Builder builderForValue) {
            this.geo_ = builderForValue.build();
        }

        /**
         * Merges into a present, non-default geo; otherwise replaces it.
         */
        private void mergeGeo(GeoPosition value) {
            GeoPosition geoPosition2 = this.geo_;
            if (geoPosition2 == null || geoPosition2 == GeoPosition.getDefaultInstance()) {
                this.geo_ = value;
            } else {
                this.geo_ = GeoPosition.newBuilder(this.geo_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Unsets geo, so field 4 is not written.
         */
        private void clearGeo() {
            this.geo_ = null;
        }

        /**
         * Plain string field 5; no format checks here.
         */
        @Override
        public String getDeviceOwnerOauthToken() {
            return this.deviceOwnerOauthToken_;
        }

        /**
         * Encoded to UTF-8 on each call.
         */
        @Override
        public ByteString getDeviceOwnerOauthTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceOwnerOauthToken_);
        }

        /**
         * Null throws; empty means unset.
         */
        private void setDeviceOwnerOauthToken(String value) {
            if (value != null) {
                this.deviceOwnerOauthToken_ = value;
                return;
            }
            throw null;
        }

        /**
         * Back to empty.
         */
        private void clearDeviceOwnerOauthToken() {
            this.deviceOwnerOauthToken_ = getDefaultInstance().getDeviceOwnerOauthToken();
        }

        /**
         * UTF-8 validated before storing.
         */
        private void setDeviceOwnerOauthTokenBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.deviceOwnerOauthToken_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Sub-messages are written whenever the reference is non-null, even if their content is
         * default, so an empty Wakeup still sends field 2 as tag 18 with length 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // getAudioParams returns the same non-null reference here.
            if (this.audioParams_ != null) {
                output.writeMessage(1, getAudioParams());
            }
            // Field 2, written when a Wakeup reference is present.
            if (this.wakeup_ != null) {
                output.writeMessage(2, getWakeup());
            }
            // Field 3 as tag 24 plus one byte when true.
            boolean triggerVoiceRecognition = this.triggerVoiceRecognition_;
            if (triggerVoiceRecognition) {
                output.writeBool(3, triggerVoiceRecognition);
            }
            // Field 4, tag 34.
            if (this.geo_ != null) {
                output.writeMessage(4, getGeo());
            }
            // Field 5, tag 42, when not empty.
            if (!this.deviceOwnerOauthToken_.isEmpty()) {
                output.writeString(5, getDeviceOwnerOauthToken());
            }
        }

        /**
         * Mirrors writeTo's tests exactly; the result is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.audioParams_ != null) {
                // Example: an empty AudioParams still adds 2 bytes, its tag and a zero length.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getAudioParams());
            }
            if (this.wakeup_ != null) {
                // Same presence rule for the Wakeup.
                size2 += CodedOutputStream.computeMessageSize(2, getWakeup());
            }
            boolean triggerVoiceRecognition = this.triggerVoiceRecognition_;
            if (triggerVoiceRecognition) {
                size2 += CodedOutputStream.computeBoolSize(3, triggerVoiceRecognition);
            }
            if (this.geo_ != null) {
                // Size of the nested geo message with tag and length.
                size2 += CodedOutputStream.computeMessageSize(4, getGeo());
            }
            if (!this.deviceOwnerOauthToken_.isEmpty()) {
                // String size with tag and length prefix.
                size2 += CodedOutputStream.computeStringSize(5, getDeviceOwnerOauthToken());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a standalone SpeechToText.
         */
        public static SpeechToText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpeechToText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpeechToText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpeechToText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpeechToText parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpeechToText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form; null at the end of the stream.
         */
        public static SpeechToText parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpeechToText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpeechToText parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpeechToText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default with all sub-messages null.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The merge copies present sub-messages and non-default scalars.
         */
        public static Builder newBuilder(SpeechToText prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch for SpeechToText.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpeechToText();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Visits all five fields.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SpeechToText other = (SpeechToText) arg1;
                    // In a merge, visitMessage combines other's sub-message with this one when
                    // both are present, takes other's when only it is present, and keeps this one
                    // otherwise.
                    this.audioParams_ = visitor.visitMessage(this.audioParams_, other.audioParams_);
                    this.wakeup_ = visitor.visitMessage(this.wakeup_, other.wakeup_);
                    boolean triggerVoiceRecognition = this.triggerVoiceRecognition_;
                    boolean otherTriggerVoiceRecognition = other.triggerVoiceRecognition_;
                    // A merge takes other's flag only when it is true.
                    this.triggerVoiceRecognition_ = visitor.visitBoolean(triggerVoiceRecognition, triggerVoiceRecognition, otherTriggerVoiceRecognition, otherTriggerVoiceRecognition);
                    // Geo uses the same sub-message merge rule as audioParams_.
                    this.geo_ = visitor.visitMessage(this.geo_, other.geo_);
                    // A merge takes other's token only when it is not empty.
                    this.deviceOwnerOauthToken_ = visitor.visitString(!this.deviceOwnerOauthToken_.isEmpty(), this.deviceOwnerOauthToken_, !other.deviceOwnerOauthToken_.isEmpty(), other.deviceOwnerOauthToken_);
                    return this;
                // Parses into this instance until tag 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 ends the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 is AudioParams. An AudioParams already present is merged
                                // with the parsed one, so repeated occurrences combine instead of
                                // replacing.
                                AudioParams.Builder subBuilder = null;
                                AudioParams audioParams = this.audioParams_;
                                if (audioParams != null) {
                                    subBuilder = audioParams.toBuilder();
                                }
                                // Read through the AudioParams parser, limited to the sub-message
                                // length.
                                AudioParams parsedAudioParams = input.readMessage(AudioParams.parser(), extensionRegistry);
                                this.audioParams_ = parsedAudioParams;
                                // Merges only when an earlier value existed.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(parsedAudioParams);
                                    this.audioParams_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Tag 18 is the Wakeup, merged onto any earlier Wakeup in the same
                                // way.
                                Wakeup.Builder subBuilder2 = null;
                                Wakeup wakeup = this.wakeup_;
                                if (wakeup != null) {
                                    subBuilder2 = wakeup.toBuilder();
                                }
                                // The Wakeup is parsed within its own length limit.
                                Wakeup parsedWakeup = input.readMessage(Wakeup.parser(), extensionRegistry);
                                this.wakeup_ = parsedWakeup;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(parsedWakeup);
                                    this.wakeup_ = subBuilder2.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Tag 24 is field 3 as a varint; any non-zero value reads as true.
                                this.triggerVoiceRecognition_ = input.readBool();
                            } else if (tag == 34) {
                                // Tag 34 = 4<<3|2 is the GeoPosition, merged onto an earlier one
                                // if present.
                                GeoPosition.Builder subBuilder3 = null;
                                GeoPosition geoPosition = this.geo_;
                                if (geoPosition != null) {
                                    subBuilder3 = geoPosition.toBuilder();
                                }
                                // Read with the GeoPosition parser, whose code is outside this
                                // file.
                                GeoPosition parsedGeo = input.readMessage(GeoPosition.parser(), extensionRegistry);
                                this.geo_ = parsedGeo;
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(parsedGeo);
                                    this.geo_ = subBuilder3.buildPartial();
                                }
                            } else if (tag != 42) {
                                // Tags other than 0, 10, 18, 24, 34 and 42 are skipped and
                                // dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 42 = 5<<3|2 is the token string, UTF-8 checked.
                                this.deviceOwnerOauthToken_ = input.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parsed values are in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy parser creation.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SpeechToText.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Nested settings with two flags and a text field, numbered 1 to 3.
         */
        public static final class Wakeup extends GeneratedMessageLite<Wakeup, Wakeup.Builder> implements WakeupOrBuilder {
            /**
             * Tags are 8 and 24 for the flags and 18 for the text.
             */
            public static final int ACOUSTICECHOCANCELLATIONENABLED_FIELD_NUMBER = 3;
            public static final int ISWAKEUPWORD_FIELD_NUMBER = 1;
            private static volatile Parser<Wakeup> PARSER;
            public static final int WAKEUPWORDTEXT_FIELD_NUMBER = 2;
            private boolean acousticEchoCancellationEnabled_;
            private boolean isWakeupWord_;
            /**
             * Frozen in Wakeup's own static block.
             */
            private static final Wakeup DEFAULT_INSTANCE = new Wakeup();
            /**
             * Empty means unset; it is not written then.
             */
            private String wakeupWordText_ = "";

            private Wakeup() {
            }

            /**
             * false unless set.
             */
            @Override
            public boolean getIsWakeupWord() {
                return this.isWakeupWord_;
            }

            /**
             * Only true is encoded, as tag 8 and one byte.
             */
            private void setIsWakeupWord(boolean value) {
                this.isWakeupWord_ = value;
            }

            private void clearIsWakeupWord() {
                this.isWakeupWord_ = false;
            }

            /**
             * Never null.
             */
            @Override
            public String getWakeupWordText() {
                return this.wakeupWordText_;
            }

            /**
             * Fresh UTF-8 encoding on each call.
             */
            @Override
            public ByteString getWakeupWordTextBytes() {
                return ByteString.copyFromUtf8(this.wakeupWordText_);
            }

            /**
             * Null throws a NullPointerException.
             */
            private void setWakeupWordText(String value) {
                if (value != null) {
                    this.wakeupWordText_ = value;
                    return;
                }
                throw null;
            }

            /**
             * Resets to the default's empty text.
             */
            private void clearWakeupWordText() {
                this.wakeupWordText_ = getDefaultInstance().getWakeupWordText();
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException and keeps the old text.
             */
            private void setWakeupWordTextBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.wakeupWordText_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * Field 3 flag.
             */
            @Override
            public boolean getAcousticEchoCancellationEnabled() {
                return this.acousticEchoCancellationEnabled_;
            }

            /**
             * false is the same as clearing.
             */
            private void setAcousticEchoCancellationEnabled(boolean value) {
                this.acousticEchoCancellationEnabled_ = value;
            }

            /**
             * Resets to false.
             */
            private void clearAcousticEchoCancellationEnabled() {
                this.acousticEchoCancellationEnabled_ = false;
            }

            /**
             * Fields go out in order 1, 2, 3, each only when not default. An all-default Wakeup
             * writes nothing, although its parent still writes a zero-length field 2 for it.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Tag 8 and one byte when true.
                boolean isWakeupWord = this.isWakeupWord_;
                if (isWakeupWord) {
                    output.writeBool(1, isWakeupWord);
                }
                // Text as field 2, tag 18.
                if (!this.wakeupWordText_.isEmpty()) {
                    output.writeString(2, getWakeupWordText());
                }
                boolean acousticEchoCancellationEnabled = this.acousticEchoCancellationEnabled_;
                if (acousticEchoCancellationEnabled) {
                    output.writeBool(3, acousticEchoCancellationEnabled);
                }
            }

            /**
             * Cached total, matching writeTo.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                boolean isWakeupWord = this.isWakeupWord_;
                if (isWakeupWord) {
                    // Example: both flags true and text "hey" give 2 + 5 + 2 = 9 bytes.
                    size2 = 0 + CodedOutputStream.computeBoolSize(1, isWakeupWord);
                }
                if (!this.wakeupWordText_.isEmpty()) {
                    // Tag, length and UTF-8 bytes.
                    size2 += CodedOutputStream.computeStringSize(2, getWakeupWordText());
                }
                boolean acousticEchoCancellationEnabled = this.acousticEchoCancellationEnabled_;
                if (acousticEchoCancellationEnabled) {
                    // Adds 2 bytes when true.
                    size2 += CodedOutputStream.computeBoolSize(3, acousticEchoCancellationEnabled);
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Parses a standalone Wakeup.
             */
            public static Wakeup parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Wakeup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Wakeup parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Wakeup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Wakeup parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Wakeup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Wakeup parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Wakeup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Wakeup parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Wakeup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Starts from the frozen empty Wakeup.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Wakeup prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Dispatch for Wakeup.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Wakeup();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Visits the three fields.
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Wakeup other = (Wakeup) arg1;
                        boolean isWakeupWord = this.isWakeupWord_;
                        boolean otherIsWakeupWord = other.isWakeupWord_;
                        // A merge takes other's flag only when it is true.
                        this.isWakeupWord_ = visitor.visitBoolean(isWakeupWord, isWakeupWord, otherIsWakeupWord, otherIsWakeupWord);
                        // A merge takes other's text only when it is not empty.
                        this.wakeupWordText_ = visitor.visitString(!this.wakeupWordText_.isEmpty(), this.wakeupWordText_, !other.wakeupWordText_.isEmpty(), other.wakeupWordText_);
                        boolean acousticEchoCancellationEnabled = this.acousticEchoCancellationEnabled_;
                        boolean otherAcousticEchoCancellationEnabled = other.acousticEchoCancellationEnabled_;
                        this.acousticEchoCancellationEnabled_ = visitor.visitBoolean(acousticEchoCancellationEnabled, acousticEchoCancellationEnabled, otherAcousticEchoCancellationEnabled, otherAcousticEchoCancellationEnabled);
                        return this;
                    // Reads tags until 0 or an end-group tag.
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    // Tag 8 is field 1 as a varint.
                                    this.isWakeupWord_ = input.readBool();
                                } else if (tag == 18) {
                                    // Tag 18 is the text, checked for UTF-8.
                                    this.wakeupWordText_ = input.readStringRequireUtf8();
                                } else if (tag != 24) {
                                    // Unknown tags are skipped; an end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // Tag 24 is field 3; any non-zero value reads as true.
                                    this.acousticEchoCancellationEnabled_ = input.readBool();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped unchecked with the partial Wakeup.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // The parsed fields are in this instance.
                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Lazy, lock-guarded parser creation.
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Wakeup.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                // Freezes the shared empty Wakeup.
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * The same frozen object every time.
             */
            public static Wakeup getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Wakeup> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Copy-on-write builder for Wakeup.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Wakeup, Builder> implements WakeupOrBuilder {
                private Builder() {
                    super(Wakeup.DEFAULT_INSTANCE);
                }

                @Override
                public boolean getIsWakeupWord() {
                    return instance.getIsWakeupWord();
                }

                /**
                 * Copies, then stores the flag.
                 */
                public Builder setIsWakeupWord(boolean value) {
                    copyOnWrite();
                    ((Wakeup) this.instance).setIsWakeupWord(value);
                    return this;
                }

                /**
                 * Resets the flag to false.
                 */
                public Builder clearIsWakeupWord() {
                    copyOnWrite();
                    ((Wakeup) this.instance).clearIsWakeupWord();
                    return this;
                }

                @Override
                public String getWakeupWordText() {
                    return instance.getWakeupWordText();
                }

                @Override
                public ByteString getWakeupWordTextBytes() {
                    return instance.getWakeupWordTextBytes();
                }

                /**
                 * Null throws after the copy.
                 */
                public Builder setWakeupWordText(String value) {
                    copyOnWrite();
                    ((Wakeup) this.instance).setWakeupWordText(value);
                    return this;
                }

                public Builder clearWakeupWordText() {
                    copyOnWrite();
                    ((Wakeup) this.instance).clearWakeupWordText();
                    return this;
                }

                /**
                 * UTF-8-validated byte form.
                 */
                public Builder setWakeupWordTextBytes(ByteString value) {
                    copyOnWrite();
                    ((Wakeup) this.instance).setWakeupWordTextBytes(value);
                    return this;
                }

                @Override
                public boolean getAcousticEchoCancellationEnabled() {
                    return instance.getAcousticEchoCancellationEnabled();
                }

                /**
                 * Copies, then stores the flag.
                 */
                public Builder setAcousticEchoCancellationEnabled(boolean value) {
                    copyOnWrite();
                    ((Wakeup) this.instance).setAcousticEchoCancellationEnabled(value);
                    return this;
                }

                /**
                 * Back to false.
                 */
                public Builder clearAcousticEchoCancellationEnabled() {
                    copyOnWrite();
                    ((Wakeup) this.instance).clearAcousticEchoCancellationEnabled();
                    return this;
                }
            }
        }

        /**
         * Read-only view shared by Wakeup and its Builder.
         */
        public interface WakeupOrBuilder extends MessageLiteOrBuilder {
            boolean getAcousticEchoCancellationEnabled();

            boolean getIsWakeupWord();

            String getWakeupWordText();

            ByteString getWakeupWordTextBytes();
        }

        static {
            // Freezes the shared empty SpeechToText once at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The same frozen object every time; every sub-message in it is null.
         */
        public static SpeechToText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first use.
         */
        public static Parser<SpeechToText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Sub-message setters take a finished message or a builder, and a builder is built at
         * once. The merge variants combine with any sub-message already present.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SpeechToText, Builder> implements SpeechToTextOrBuilder {
            private Builder() {
                super(SpeechToText.DEFAULT_INSTANCE);
            }

            /**
             * Presence check on the wrapped instance.
             */
            @Override
            public boolean hasAudioParams() {
                return instance.hasAudioParams();
            }

            @Override
            public AudioParams getAudioParams() {
                return instance.getAudioParams();
            }

            /**
             * Null throws after the copy.
             */
            public Builder setAudioParams(AudioParams value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setAudioParams(value);
                return this;
            }

            /**
             * Builds the given builder right away.
             */
            public Builder setAudioParams(AudioParams.Builder builderForValue) {
                copyOnWrite();
                ((SpeechToText) this.instance).setAudioParams(builderForValue);
                return this;
            }

            /**
             * Combines with a present, non-default AudioParams; otherwise it replaces.
             */
            public Builder mergeAudioParams(AudioParams value) {
                copyOnWrite();
                ((SpeechToText) this.instance).mergeAudioParams(value);
                return this;
            }

            /**
             * Unsets audioParams_, so field 1 is no longer written.
             */
            public Builder clearAudioParams() {
                copyOnWrite();
                ((SpeechToText) this.instance).clearAudioParams();
                return this;
            }

            /**
             * Presence of the Wakeup.
             */
            @Override
            public boolean hasWakeup() {
                return instance.hasWakeup();
            }

            @Override
            public Wakeup getWakeup() {
                return instance.getWakeup();
            }

            /**
             * Even an empty Wakeup counts as present once set.
             */
            public Builder setWakeup(Wakeup value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setWakeup(value);
                return this;
            }

            /**
             * Builds the Wakeup builder immediately.
             */
            public Builder setWakeup(Wakeup.Builder builderForValue) {
                copyOnWrite();
                ((SpeechToText) this.instance).setWakeup(builderForValue);
                return this;
            }

            /**
             * Merges into a present Wakeup; otherwise it replaces.
             */
            public Builder mergeWakeup(Wakeup value) {
                copyOnWrite();
                ((SpeechToText) this.instance).mergeWakeup(value);
                return this;
            }

            /**
             * Unsets the Wakeup.
             */
            public Builder clearWakeup() {
                copyOnWrite();
                ((SpeechToText) this.instance).clearWakeup();
                return this;
            }

            /**
             * false unless set.
             */
            @Override
            public boolean getTriggerVoiceRecognition() {
                return instance.getTriggerVoiceRecognition();
            }

            /**
             * Only true is encoded.
             */
            public Builder setTriggerVoiceRecognition(boolean value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setTriggerVoiceRecognition(value);
                return this;
            }

            public Builder clearTriggerVoiceRecognition() {
                copyOnWrite();
                ((SpeechToText) this.instance).clearTriggerVoiceRecognition();
                return this;
            }

            /**
             * Presence of the geo sub-message.
             */
            @Override
            public boolean hasGeo() {
                return instance.hasGeo();
            }

            @Override
            public GeoPosition getGeo() {
                return instance.getGeo();
            }

            /**
             * Null throws; any GeoPosition marks field 4 as present.
             */
            public Builder setGeo(GeoPosition value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setGeo(value);
                return this;
            }

            /**
             * Builds the GeoPosition builder immediately.
             */
            public Builder setGeo(GeoPosition.Builder builderForValue) {
                copyOnWrite();
                ((SpeechToText) this.instance).setGeo(builderForValue);
                return this;
            }

            /**
             * Merges into a present geo; otherwise it replaces.
             */
            public Builder mergeGeo(GeoPosition value) {
                copyOnWrite();
                ((SpeechToText) this.instance).mergeGeo(value);
                return this;
            }

            /**
             * Unsets geo.
             */
            public Builder clearGeo() {
                copyOnWrite();
                ((SpeechToText) this.instance).clearGeo();
                return this;
            }

            /**
             * Returns the stored token string.
             */
            @Override
            public String getDeviceOwnerOauthToken() {
                return instance.getDeviceOwnerOauthToken();
            }

            @Override
            public ByteString getDeviceOwnerOauthTokenBytes() {
                return instance.getDeviceOwnerOauthTokenBytes();
            }

            /**
             * Null throws; empty means unset.
             */
            public Builder setDeviceOwnerOauthToken(String value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setDeviceOwnerOauthToken(value);
                return this;
            }

            public Builder clearDeviceOwnerOauthToken() {
                copyOnWrite();
                ((SpeechToText) this.instance).clearDeviceOwnerOauthToken();
                return this;
            }

            /**
             * UTF-8-validated byte form.
             */
            public Builder setDeviceOwnerOauthTokenBytes(ByteString value) {
                copyOnWrite();
                ((SpeechToText) this.instance).setDeviceOwnerOauthTokenBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by SpeechToText and its Builder; the has-methods expose sub-message
     * presence.
     */
    public interface SpeechToTextOrBuilder extends MessageLiteOrBuilder {
        AudioParams getAudioParams();

        String getDeviceOwnerOauthToken();

        ByteString getDeviceOwnerOauthTokenBytes();

        GeoPosition getGeo();

        boolean getTriggerVoiceRecognition();

        SpeechToText.Wakeup getWakeup();

        boolean hasAudioParams();

        boolean hasGeo();

        boolean hasWakeup();
    }

    /**
     * Codec and sample rate. The codec is kept as its raw number, so numbers unknown to AudioCodec
     * survive a parse and a later write.
     */
    public static final class AudioParams extends GeneratedMessageLite<AudioParams, AudioParams.Builder> implements AudioParamsOrBuilder {
        /**
         * Tags are 8 (codec) and 16 (sample rate), both varints.
         */
        public static final int CODEC_FIELD_NUMBER = 1;
        private static volatile Parser<AudioParams> PARSER;
        public static final int SAMPLERATEHERTZ_FIELD_NUMBER = 2;
        /**
         * Raw enum number, possibly one that AudioCodec does not list.
         */
        private int codec_;
        /**
         * Signed 32-bit value; 0 means unset.
         */
        private int sampleRateHertz_;
        /**
         * Frozen in the static block below.
         */
        private static final AudioParams DEFAULT_INSTANCE = new AudioParams();

        private AudioParams() {
        }

        /**
         * The raw stored number, even when AudioCodec has no constant for it.
         */
        @Override
        public int getCodecValue() {
            return this.codec_;
        }

        @Override
        public AudioCodec getCodec() {
            // Numbers AudioCodec does not list map to AudioCodec.UNRECOGNIZED instead of null,
            // while getCodecValue still returns the raw number.
            AudioCodec result = AudioCodec.forNumber(this.codec_);
            return result == null ? AudioCodec.UNRECOGNIZED : result;
        }

        /**
         * Accepts any int without checking it against AudioCodec.
         */
        private void setCodecValue(int value) {
            this.codec_ = value;
        }

        /**
         * Stores the constant's getNumber(); null throws a NullPointerException.
         */
        private void setCodec(AudioCodec value) {
            if (value != null) {
                this.codec_ = value.getNumber();
                return;
            }
            throw null;
        }

        /**
         * Resets the raw number to 0.
         */
        private void clearCodec() {
            this.codec_ = 0;
        }

        /**
         * 0 when unset.
         */
        @Override
        public int getSampleRateHertz() {
            return this.sampleRateHertz_;
        }

        /**
         * Any int is accepted, including zero and negative values.
         */
        private void setSampleRateHertz(int value) {
            this.sampleRateHertz_ = value;
        }

        /**
         * Back to 0, so field 2 is omitted.
         */
        private void clearSampleRateHertz() {
            this.sampleRateHertz_ = 0;
        }

        /**
         * The codec is omitted when it equals AudioCodec.UNSPECIFIED's number, and the sample rate
         * when it is zero. Example: rate 16000 costs tag 16 plus a two-byte varint, 3 bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written as an enum varint using the raw number.
            if (this.codec_ != AudioCodec.UNSPECIFIED.getNumber()) {
                output.writeEnum(1, this.codec_);
            }
            // writeInt32 encodes a negative rate as a 10-byte varint.
            int sampleRateHertz = this.sampleRateHertz_;
            if (sampleRateHertz != 0) {
                output.writeInt32(2, sampleRateHertz);
            }
        }

        /**
         * Cached total matching writeTo's tests.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.codec_ != AudioCodec.UNSPECIFIED.getNumber()) {
                // Tag byte plus the varint size of the enum number.
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.codec_);
            }
            int sampleRateHertz = this.sampleRateHertz_;
            if (sampleRateHertz != 0) {
                // Tag byte plus the varint size of the rate.
                size2 += CodedOutputStream.computeInt32Size(2, sampleRateHertz);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a standalone AudioParams.
         */
        public static AudioParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AudioParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AudioParams parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AudioParams parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AudioParams parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen empty AudioParams.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AudioParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch for AudioParams.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AudioParams();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Visits both ints.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AudioParams other = (AudioParams) arg1;
                    // A merge takes other's codec only when it is non-zero.
                    this.codec_ = visitor.visitInt(this.codec_ != 0, this.codec_, other.codec_ != 0, other.codec_);
                    // A merge takes other's rate only when it is non-zero.
                    this.sampleRateHertz_ = visitor.visitInt(this.sampleRateHertz_ != 0, this.sampleRateHertz_, other.sampleRateHertz_ != 0, other.sampleRateHertz_);
                    return this;
                // Reads tags until 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1. readEnum returns the raw number without
                                // checking it against AudioCodec.
                                this.codec_ = input.readEnum();
                            } else if (tag != 16) {
                                // Tags other than 0, 8 and 16 are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 16 is the sample rate as an int32 varint.
                                this.sampleRateHertz_ = input.readInt32();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partial AudioParams.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AudioParams.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared empty AudioParams.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AudioParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AudioParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for codec and rate.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AudioParams, Builder> implements AudioParamsOrBuilder {
            private Builder() {
                super(AudioParams.DEFAULT_INSTANCE);
            }

            @Override
            public int getCodecValue() {
                return instance.getCodecValue();
            }

            /**
             * Stores any raw number, bypassing AudioCodec.
             */
            public Builder setCodecValue(int value) {
                copyOnWrite();
                ((AudioParams) this.instance).setCodecValue(value);
                return this;
            }

            @Override
            public AudioCodec getCodec() {
                return instance.getCodec();
            }

            /**
             * Stores the constant's number after the copy.
             */
            public Builder setCodec(AudioCodec value) {
                copyOnWrite();
                ((AudioParams) this.instance).setCodec(value);
                return this;
            }

            public Builder clearCodec() {
                copyOnWrite();
                ((AudioParams) this.instance).clearCodec();
                return this;
            }

            @Override
            public int getSampleRateHertz() {
                return instance.getSampleRateHertz();
            }

            /**
             * Copies, then stores the rate.
             */
            public Builder setSampleRateHertz(int value) {
                copyOnWrite();
                ((AudioParams) this.instance).setSampleRateHertz(value);
                return this;
            }

            public Builder clearSampleRateHertz() {
                copyOnWrite();
                ((AudioParams) this.instance).clearSampleRateHertz();
                return this;
            }
        }
    }

    /**
     * Read-only view offering the codec both as an enum and as a raw number.
     */
    public interface AudioParamsOrBuilder extends MessageLiteOrBuilder {
        AudioCodec getCodec();

        int getCodecValue();

        int getSampleRateHertz();
    }

    /**
     * Holds one of three enrollment actions. Branches 1 and 2 both carry an Enrollment and branch
     * 3 an empty ResetEnrollment, so only enrollmentMethodCase_ tells the two Enrollment branches
     * apart.
     */
    public static final class VoiceEnrollment extends GeneratedMessageLite<VoiceEnrollment, VoiceEnrollment.Builder> implements VoiceEnrollmentOrBuilder {
        /**
         * Tags are 10, 18 and 26 for branches 1, 2 and 3.
         */
        public static final int ENROLLMENTRESULT_FIELD_NUMBER = 2;
        public static final int NEWENROLLMENT_FIELD_NUMBER = 1;
        private static volatile Parser<VoiceEnrollment> PARSER;
        public static final int RESETENROLLMENT_FIELD_NUMBER = 3;
        /**
         * Created by the field initialiser and frozen in the static block below.
         */
        private static final VoiceEnrollment DEFAULT_INSTANCE = new VoiceEnrollment();
        /**
         * 1 to 3 for the active branch, 0 when none; enrollmentMethod_ is cast according to it.
         */
        private int enrollmentMethodCase_ = 0;
        // Message of whichever enrollment method is set; enrollmentMethodCase_ tells which one.
        private Object enrollmentMethod_;

        private VoiceEnrollment() {
        }

        /**
         * Branch names, with ENROLLMENTMETHOD_NOT_SET as 0.
         */
        public enum EnrollmentMethodCase implements Internal.EnumLite {
            NEWENROLLMENT(1),
            ENROLLMENTRESULT(2),
            RESETENROLLMENT(3),
            ENROLLMENTMETHOD_NOT_SET(0);

            private final int value;

            EnrollmentMethodCase(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static EnrollmentMethodCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 0 to 3 are recognised; any other number, for example 4, yields null.
             */
            public static EnrollmentMethodCase forNumber(int value) {
                if (value == 0) {
                    return ENROLLMENTMETHOD_NOT_SET;
                }
                if (value == 1) {
                    return NEWENROLLMENT;
                }
                if (value == 2) {
                    return ENROLLMENTRESULT;
                }
                if (value != 3) {
                    return null;
                }
                return RESETENROLLMENT;
            }
        }

        /**
         * Computed from the stored number on each call.
         */
        @Override
        public EnrollmentMethodCase getEnrollmentMethodCase() {
            return EnrollmentMethodCase.forNumber(this.enrollmentMethodCase_);
        }

        /**
         * Drops whichever branch is set.
         */
        private void clearEnrollmentMethod() {
            this.enrollmentMethodCase_ = 0;
            this.enrollmentMethod_ = null;
        }

        @Override
        public Enrollment getNewEnrollment() {
            // Because branches 1 and 2 share the Enrollment type, the wrong getter returns the
            // empty default, not the stored object.
            if (this.enrollmentMethodCase_ == 1) {
                return (Enrollment) this.enrollmentMethod_;
            }
            return Enrollment.getDefaultInstance();
        }

        /**
         * Null throws; otherwise branch 1 is selected and any other branch is dropped.
         */
        private void setNewEnrollment(Enrollment value) {
            if (value != null) {
                this.enrollmentMethod_ = value;
                this.enrollmentMethodCase_ = 1;
                return;
            }
            throw null;
        }

        /**
         * Builds the given builder immediately.
         */
        private void setNewEnrollment(Enrollment.Builder builderForValue) {
            this.enrollmentMethod_ = builderForValue.build();
            this.enrollmentMethodCase_ = 1;
        }

        private void mergeNewEnrollment(Enrollment value) {
            // Switching from branch 2 to branch 1 by merge replaces the Enrollment rather than
            // combining it, because the case differs.
            if (this.enrollmentMethodCase_ != 1 || this.enrollmentMethod_ == Enrollment.getDefaultInstance()) {
                this.enrollmentMethod_ = value;
            } else {
                this.enrollmentMethod_ = Enrollment.newBuilder((Enrollment) this.enrollmentMethod_).mergeFrom(value).buildPartial();
            }
            this.enrollmentMethodCase_ = 1;
        }

        /**
         * Clears only when branch 1 is active.
         */
        private void clearNewEnrollment() {
            if (this.enrollmentMethodCase_ == 1) {
                this.enrollmentMethodCase_ = 0;
                this.enrollmentMethod_ = null;
            }
        }

        /**
         * Enrollment on branch 2, or the empty default.
         */
        @Override
        public Enrollment getEnrollmentResult() {
            if (this.enrollmentMethodCase_ == 2) {
                return (Enrollment) this.enrollmentMethod_;
            }
            return Enrollment.getDefaultInstance();
        }

        /**
         * Null throws; selects branch 2 and drops the others.
         */
        private void setEnrollmentResult(Enrollment value) {
            if (value != null) {
                this.enrollmentMethod_ = value;
                this.enrollmentMethodCase_ = 2;
                return;
            }
            throw null;
        }

        private void setEnrollmentResult(Enrollment.Builder builderForValue) {
            this.enrollmentMethod_ = builderForValue.build();
            this.enrollmentMethodCase_ = 2;
        }

        private void mergeEnrollmentResult(Enrollment value) {
            // Merges into the stored Enrollment only while branch 2 is active and holds a
            // non-default value.
            if (this.enrollmentMethodCase_ != 2 || this.enrollmentMethod_ == Enrollment.getDefaultInstance()) {
                this.enrollmentMethod_ = value;
            } else {
                this.enrollmentMethod_ = Enrollment.newBuilder((Enrollment) this.enrollmentMethod_).mergeFrom(value).buildPartial();
            }
            this.enrollmentMethodCase_ = 2;
        }

        /**
         * No-op unless branch 2 is active.
         */
        private void clearEnrollmentResult() {
            if (this.enrollmentMethodCase_ == 2) {
                this.enrollmentMethodCase_ = 0;
                this.enrollmentMethod_ = null;
            }
        }

        /**
         * Empty ResetEnrollment unless branch 3 is active.
         */
        @Override
        public ResetEnrollment getResetEnrollment() {
            if (this.enrollmentMethodCase_ == 3) {
                return (ResetEnrollment) this.enrollmentMethod_;
            }
            return ResetEnrollment.getDefaultInstance();
        }

        /**
         * Null throws; selecting branch 3 drops any Enrollment.
         */
        private void setResetEnrollment(ResetEnrollment value) {
            if (value != null) {
                this.enrollmentMethod_ = value;
                this.enrollmentMethodCase_ = 3;
                return;
            }
            throw null;
        }

        private void setResetEnrollment(ResetEnrollment.Builder builderForValue) {
            this.enrollmentMethod_ = builderForValue.build();
            this.enrollmentMethodCase_ = 3;
        }

        /**
         * Merging two ResetEnrollments changes nothing visible, since they have no fields, but
         * branch 3 becomes active.
         */
        private void mergeResetEnrollment(ResetEnrollment value) {
            if (this.enrollmentMethodCase_ != 3 || this.enrollmentMethod_ == ResetEnrollment.getDefaultInstance()) {
                this.enrollmentMethod_ = value;
            } else {
                this.enrollmentMethod_ = ResetEnrollment.newBuilder((ResetEnrollment) this.enrollmentMethod_).mergeFrom(value).buildPartial();
            }
            this.enrollmentMethodCase_ = 3;
        }

        /**
         * Clears only an active branch 3.
         */
        private void clearResetEnrollment() {
            if (this.enrollmentMethodCase_ == 3) {
                this.enrollmentMethodCase_ = 0;
                this.enrollmentMethod_ = null;
            }
        }

        /**
         * Writes at most one branch. Example: an empty ResetEnrollment on branch 3 is written as
         * tag 26 and length 0, 2 bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Branches 1 and 2 use different tags, so a reader can tell them apart.
            if (this.enrollmentMethodCase_ == 1) {
                output.writeMessage(1, (Enrollment) this.enrollmentMethod_);
            }
            if (this.enrollmentMethodCase_ == 2) {
                output.writeMessage(2, (Enrollment) this.enrollmentMethod_);
            }
            if (this.enrollmentMethodCase_ == 3) {
                output.writeMessage(3, (ResetEnrollment) this.enrollmentMethod_);
            }
        }

        /**
         * Cached total, matching writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.enrollmentMethodCase_ == 1) {
                // Tag byte, length varint and the nested Enrollment size.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, (Enrollment) this.enrollmentMethod_);
            }
            if (this.enrollmentMethodCase_ == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, (Enrollment) this.enrollmentMethod_);
            }
            if (this.enrollmentMethodCase_ == 3) {
                // For ResetEnrollment the nested size is 0, giving 2 bytes.
                size2 += CodedOutputStream.computeMessageSize(3, (ResetEnrollment) this.enrollmentMethod_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a standalone VoiceEnrollment.
         */
        public static VoiceEnrollment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VoiceEnrollment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VoiceEnrollment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VoiceEnrollment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VoiceEnrollment parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VoiceEnrollment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VoiceEnrollment parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VoiceEnrollment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VoiceEnrollment parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VoiceEnrollment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen empty VoiceEnrollment.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VoiceEnrollment prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch for VoiceEnrollment.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VoiceEnrollment();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge or comparison of the enrollment branch.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    VoiceEnrollment other = (VoiceEnrollment) arg1;
                    // Only other's active branch is visited, with a flag saying whether this
                    // message is on the same branch.
                    switch (other.getEnrollmentMethodCase()) {
                        case NEWENROLLMENT:
                            this.enrollmentMethod_ = visitor.visitOneofMessage(this.enrollmentMethodCase_ == 1, this.enrollmentMethod_, other.enrollmentMethod_);
                            break;
                        case ENROLLMENTRESULT:
                            this.enrollmentMethod_ = visitor.visitOneofMessage(this.enrollmentMethodCase_ == 2, this.enrollmentMethod_, other.enrollmentMethod_);
                            break;
                        case RESETENROLLMENT:
                            this.enrollmentMethod_ = visitor.visitOneofMessage(this.enrollmentMethodCase_ == 3, this.enrollmentMethod_, other.enrollmentMethod_);
                            break;
                        // other has no branch; for a merge this message keeps its own.
                        case ENROLLMENTMETHOD_NOT_SET:
                            visitor.visitOneofNotSet(this.enrollmentMethodCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // The case is copied only during a merge and only when other has a branch.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int otherCase = other.enrollmentMethodCase_;
                        if (otherCase != 0) {
                            this.enrollmentMethodCase_ = otherCase;
                        }
                    }
                    return this;
                // Parses into this instance until tag 0 or an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10, branch 1: merged onto an existing branch-1 Enrollment,
                                // otherwise replacing whatever was set.
                                Enrollment.Builder subBuilder = null;
                                if (this.enrollmentMethodCase_ == 1) {
                                    subBuilder = ((Enrollment) this.enrollmentMethod_).toBuilder();
                                }
                                // Read with the Enrollment parser within its length limit.
                                this.enrollmentMethod_ = input.readMessage(Enrollment.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Enrollment) this.enrollmentMethod_);
                                    this.enrollmentMethod_ = subBuilder.buildPartial();
                                }
                                this.enrollmentMethodCase_ = 1;
                            } else if (tag == 18) {
                                // Tag 18, branch 2, handled in the same way.
                                Enrollment.Builder subBuilder2 = null;
                                if (this.enrollmentMethodCase_ == 2) {
                                    subBuilder2 = ((Enrollment) this.enrollmentMethod_).toBuilder();
                                }
                                this.enrollmentMethod_ = input.readMessage(Enrollment.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((Enrollment) this.enrollmentMethod_);
                                    this.enrollmentMethod_ = subBuilder2.buildPartial();
                                }
                                this.enrollmentMethodCase_ = 2;
                            } else if (tag != 26) {
                                // Tags other than 0, 10, 18 and 26 are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 26, branch 3: a ResetEnrollment, whose own parse skips all
                                // of its content.
                                ResetEnrollment.Builder subBuilder3 = null;
                                if (this.enrollmentMethodCase_ == 3) {
                                    subBuilder3 = ((ResetEnrollment) this.enrollmentMethod_).toBuilder();
                                }
                                this.enrollmentMethod_ = input.readMessage(ResetEnrollment.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom((ResetEnrollment) this.enrollmentMethod_);
                                    this.enrollmentMethod_ = subBuilder3.buildPartial();
                                }
                                this.enrollmentMethodCase_ = 3;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parsed branch is in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy, lock-guarded parser creation.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (VoiceEnrollment.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared empty VoiceEnrollment.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VoiceEnrollment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VoiceEnrollment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for the enrollment branch.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VoiceEnrollment, Builder> implements VoiceEnrollmentOrBuilder {
            private Builder() {
                super(VoiceEnrollment.DEFAULT_INSTANCE);
            }

            @Override
            public EnrollmentMethodCase getEnrollmentMethodCase() {
                return instance.getEnrollmentMethodCase();
            }

            /**
             * Drops any branch after the copy.
             */
            public Builder clearEnrollmentMethod() {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).clearEnrollmentMethod();
                return this;
            }

            @Override
            public Enrollment getNewEnrollment() {
                return instance.getNewEnrollment();
            }

            /**
             * Selects branch 1; null throws after the copy.
             */
            public Builder setNewEnrollment(Enrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setNewEnrollment(value);
                return this;
            }

            public Builder setNewEnrollment(Enrollment.Builder builderForValue) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setNewEnrollment(builderForValue);
                return this;
            }

            /**
             * Combines only with an existing branch-1 Enrollment.
             */
            public Builder mergeNewEnrollment(Enrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).mergeNewEnrollment(value);
                return this;
            }

            public Builder clearNewEnrollment() {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).clearNewEnrollment();
                return this;
            }

            @Override
            public Enrollment getEnrollmentResult() {
                return instance.getEnrollmentResult();
            }

            /**
             * Selects branch 2; the same Enrollment type as branch 1, but a different tag.
             */
            public Builder setEnrollmentResult(Enrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setEnrollmentResult(value);
                return this;
            }

            public Builder setEnrollmentResult(Enrollment.Builder builderForValue) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setEnrollmentResult(builderForValue);
                return this;
            }

            /**
             * Combines only with an existing branch-2 Enrollment.
             */
            public Builder mergeEnrollmentResult(Enrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).mergeEnrollmentResult(value);
                return this;
            }

            public Builder clearEnrollmentResult() {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).clearEnrollmentResult();
                return this;
            }

            @Override
            public ResetEnrollment getResetEnrollment() {
                return instance.getResetEnrollment();
            }

            /**
             * Selects the field-less reset branch.
             */
            public Builder setResetEnrollment(ResetEnrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setResetEnrollment(value);
                return this;
            }

            public Builder setResetEnrollment(ResetEnrollment.Builder builderForValue) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).setResetEnrollment(builderForValue);
                return this;
            }

            /**
             * Makes branch 3 active; there is no content to merge.
             */
            public Builder mergeResetEnrollment(ResetEnrollment value) {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).mergeResetEnrollment(value);
                return this;
            }

            /**
             * Clears only an active branch 3.
             */
            public Builder clearResetEnrollment() {
                copyOnWrite();
                ((VoiceEnrollment) this.instance).clearResetEnrollment();
                return this;
            }
        }

        /**
         * An AudioParams, whose presence is tracked by null, and a sample text string.
         */
        public static final class Enrollment extends GeneratedMessageLite<Enrollment, Enrollment.Builder> implements EnrollmentOrBuilder {
            public static final int AUDIOPARAMS_FIELD_NUMBER = 1;
            public static final int ENROLLMENTSAMPLETEXT_FIELD_NUMBER = 2;
            private static volatile Parser<Enrollment> PARSER;
            /**
             * null when unset; field 1.
             */
            private AudioParams audioParams_;
            private static final Enrollment DEFAULT_INSTANCE = new Enrollment();
            /**
             * Empty means unset; field 2.
             */
            private String enrollmentSampleText_ = "";

            private Enrollment() {
            }

            /**
             * Tells an unset AudioParams from a set but empty one.
             */
            @Override
            public boolean hasAudioParams() {
                return this.audioParams_ != null;
            }

            /**
             * Falls back to the default AudioParams.
             */
            @Override
            public AudioParams getAudioParams() {
                AudioParams audioParams = this.audioParams_;
                return audioParams == null ? AudioParams.getDefaultInstance() : audioParams;
            }

            /**
             * Null throws; an empty AudioParams still counts as present.
             */
            private void setAudioParams(AudioParams value) {
                if (value != null) {
                    this.audioParams_ = value;
                    return;
                }
                throw null;
            }

            private void setAudioParams(AudioParams.Builder builderForValue) {
                this.audioParams_ = builderForValue.build();
            }

            /**
             * Takes the incoming value when none is set or the current one is the shared default;
             * otherwise it merges.
             */
            private void mergeAudioParams(AudioParams value) {
                AudioParams audioParams2 = this.audioParams_;
                // Identity check against the shared default instance.
                if (audioParams2 == null || audioParams2 == AudioParams.getDefaultInstance()) {
                    this.audioParams_ = value;
                } else {
                    this.audioParams_ = AudioParams.newBuilder(this.audioParams_).mergeFrom(value).buildPartial();
                }
            }

            /**
             * Back to null, so field 1 is not written.
             */
            private void clearAudioParams() {
                this.audioParams_ = null;
            }

            /**
             * Never null.
             */
            @Override
            public String getEnrollmentSampleText() {
                return this.enrollmentSampleText_;
            }

            @Override
            public ByteString getEnrollmentSampleTextBytes() {
                return ByteString.copyFromUtf8(this.enrollmentSampleText_);
            }

            /**
             * Null throws; empty means unset.
             */
            private void setEnrollmentSampleText(String value) {
                if (value != null) {
                    this.enrollmentSampleText_ = value;
                    return;
                }
                throw null;
            }

            private void clearEnrollmentSampleText() {
                this.enrollmentSampleText_ = getDefaultInstance().getEnrollmentSampleText();
            }

            /**
             * UTF-8 validated before storing.
             */
            private void setEnrollmentSampleTextBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.enrollmentSampleText_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * Field 1 when AudioParams is present, then field 2 when the text is not empty.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // An empty but present AudioParams is still written, as 2 bytes.
                if (this.audioParams_ != null) {
                    output.writeMessage(1, getAudioParams());
                }
                if (!this.enrollmentSampleText_.isEmpty()) {
                    output.writeString(2, getEnrollmentSampleText());
                }
            }

            /**
             * Cached total matching writeTo.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (this.audioParams_ != null) {
                    // Nested size with its tag and length.
                    size2 = 0 + CodedOutputStream.computeMessageSize(1, getAudioParams());
                }
                if (!this.enrollmentSampleText_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(2, getEnrollmentSampleText());
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Parses a standalone Enrollment.
             */
            public static Enrollment parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Enrollment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Enrollment parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Enrollment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Enrollment parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Enrollment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Enrollment parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Enrollment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Enrollment parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Enrollment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Starts from the frozen empty Enrollment.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Enrollment prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Dispatch for Enrollment.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Enrollment();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Visits both fields.
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Enrollment other = (Enrollment) arg1;
                        // A merge combines both AudioParams when both are present, or takes
                        // whichever one exists.
                        this.audioParams_ = visitor.visitMessage(this.audioParams_, other.audioParams_);
                        // A merge takes other's text only when it is not empty.
                        this.enrollmentSampleText_ = visitor.visitString(!this.enrollmentSampleText_.isEmpty(), this.enrollmentSampleText_, !other.enrollmentSampleText_.isEmpty(), other.enrollmentSampleText_);
                        return this;
                    // Parses until tag 0 or an end-group tag.
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // Tag 10 is AudioParams, merged onto an earlier one if
                                    // present.
                                    AudioParams.Builder subBuilder = null;
                                    AudioParams audioParams = this.audioParams_;
                                    if (audioParams != null) {
                                        subBuilder = audioParams.toBuilder();
                                    }
                                    // Parsed within the nested length limit.
                                    AudioParams parsedAudioParams = input.readMessage(AudioParams.parser(), extensionRegistry);
                                    this.audioParams_ = parsedAudioParams;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsedAudioParams);
                                        this.audioParams_ = subBuilder.buildPartial();
                                    }
                                } else if (tag != 18) {
                                    // Tags other than 0, 10 and 18 are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // Tag 18 is the sample text, checked for UTF-8.
                                    this.enrollmentSampleText_ = input.readStringRequireUtf8();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped unchecked with the partial Enrollment.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Enrollment.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Copy-on-write builder for Enrollment.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Enrollment, Builder> implements EnrollmentOrBuilder {
                private Builder() {
                    super(Enrollment.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasAudioParams() {
                    return instance.hasAudioParams();
                }

                @Override
                public AudioParams getAudioParams() {
                    return instance.getAudioParams();
                }

                /**
                 * Null throws after the copy.
                 */
                public Builder setAudioParams(AudioParams value) {
                    copyOnWrite();
                    ((Enrollment) this.instance).setAudioParams(value);
                    return this;
                }

                public Builder setAudioParams(AudioParams.Builder builderForValue) {
                    copyOnWrite();
                    ((Enrollment) this.instance).setAudioParams(builderForValue);
                    return this;
                }

                /**
                 * Merges with a present, non-default AudioParams.
                 */
                public Builder mergeAudioParams(AudioParams value) {
                    copyOnWrite();
                    ((Enrollment) this.instance).mergeAudioParams(value);
                    return this;
                }

                public Builder clearAudioParams() {
                    copyOnWrite();
                    ((Enrollment) this.instance).clearAudioParams();
                    return this;
                }

                @Override
                public String getEnrollmentSampleText() {
                    return instance.getEnrollmentSampleText();
                }

                @Override
                public ByteString getEnrollmentSampleTextBytes() {
                    return instance.getEnrollmentSampleTextBytes();
                }

                /**
                 * Null throws; empty means unset.
                 */
                public Builder setEnrollmentSampleText(String value) {
                    copyOnWrite();
                    ((Enrollment) this.instance).setEnrollmentSampleText(value);
                    return this;
                }

                public Builder clearEnrollmentSampleText() {
                    copyOnWrite();
                    ((Enrollment) this.instance).clearEnrollmentSampleText();
                    return this;
                }

                /**
                 * UTF-8-validated byte form.
                 */
                public Builder setEnrollmentSampleTextBytes(ByteString value) {
                    copyOnWrite();
                    ((Enrollment) this.instance).setEnrollmentSampleTextBytes(value);
                    return this;
                }
            }

            static {
                // Freezes the shared empty Enrollment.
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * The same frozen object every time.
             */
            public static Enrollment getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Enrollment> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read-only view shared by Enrollment and its Builder.
         */
        public interface EnrollmentOrBuilder extends MessageLiteOrBuilder {
            AudioParams getAudioParams();

            String getEnrollmentSampleText();

            ByteString getEnrollmentSampleTextBytes();

            boolean hasAudioParams();
        }

        /**
         * Has no fields; its presence in VoiceEnrollment as branch 3 is the whole signal.
         */
        public static final class ResetEnrollment extends GeneratedMessageLite<ResetEnrollment, ResetEnrollment.Builder> implements ResetEnrollmentOrBuilder {
            private static volatile Parser<ResetEnrollment> PARSER;
            /**
             * Frozen in the static block below.
             */
            private static final ResetEnrollment DEFAULT_INSTANCE = new ResetEnrollment();

            private ResetEnrollment() {
            }

            /**
             * Nothing to write; its parent writes only a tag and a zero length for it.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
            }

            /**
             * Always 0, cached like the sizes of the other messages.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                // Stores 0 so the next call returns at once.
                this.memoizedSerializedSize = 0;
                return 0;
            }

            /**
             * Parses a standalone ResetEnrollment; every field in the input is skipped.
             */
            public static ResetEnrollment parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ResetEnrollment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ResetEnrollment parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ResetEnrollment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ResetEnrollment parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ResetEnrollment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ResetEnrollment parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ResetEnrollment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ResetEnrollment parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ResetEnrollment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ResetEnrollment prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Dispatch for the field-less message.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ResetEnrollment();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // No fields to merge or compare, so the visit returns at once.
                    case VISIT:
                        return this;
                    // Only the stream is needed; the extension registry is not read.
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                // Every tag is skipped. The loop ends at the end of input or at an
                                // end-group tag.
                                if (tag == 0 || !input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Returns the default; this instance stays empty in any case.
                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (ResetEnrollment.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Has no mutators, so it only ever produces empty instances.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ResetEnrollment, Builder> implements ResetEnrollmentOrBuilder {
                private Builder() {
                    super(ResetEnrollment.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared empty ResetEnrollment.
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static ResetEnrollment getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ResetEnrollment> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Empty read-only view, kept so ResetEnrollment and its Builder share a type as the other
         * messages do.
         */
        public interface ResetEnrollmentOrBuilder extends MessageLiteOrBuilder {
        }
    }

    /**
     * Read-only view shared by VoiceEnrollment and its Builder; getEnrollmentMethodCase tells
     * which getter holds real data.
     */
    public interface VoiceEnrollmentOrBuilder extends MessageLiteOrBuilder {
        VoiceEnrollment.EnrollmentMethodCase getEnrollmentMethodCase();

        VoiceEnrollment.Enrollment getEnrollmentResult();

        VoiceEnrollment.Enrollment getNewEnrollment();

        VoiceEnrollment.ResetEnrollment getResetEnrollment();
    }
}
