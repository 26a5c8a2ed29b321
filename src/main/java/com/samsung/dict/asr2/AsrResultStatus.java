/*
 * Keeps an empty lite protocol-buffer message whose only state is one immutable shared default
 * instance and a lazily built parser. The library reaches everything through dynamicMethod, which
 * answers each request by kind. Parsing skips all fields and serializing writes zero bytes, so
 * every instance encodes alike.
 */
package com.samsung.dict.asr2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Status attached to a VoiceEnrollmentResult. No field of it is read, so it carries none.
 * Fields met while parsing are skipped, so it still reads a longer message of the same name.
 */
public final class AsrResultStatus extends GeneratedMessageLite<AsrResultStatus, AsrResultStatus.Builder> {
    private static final AsrResultStatus DEFAULT_INSTANCE = new AsrResultStatus();
    /**
     * Volatile so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser; null until first asked for.
     */
    private static volatile Parser<AsrResultStatus> PARSER;

    private AsrResultStatus() {
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // Nothing is ever written, so the size is 0 once computed.
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is the cached answer.
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AsrResultStatus prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AsrResultStatus();
            // The library reads a non-null answer as initialized; with no required fields it is
            // never null.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // With no fields there is nothing to visit; a merge leaves this message as it is.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Example: bytes 08 05 give tag 8, field 1 as a varint, which skipField consumes
                // with its value 5 before returning true; the next readTag returns 0 at end of
                // input and the loop stops.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exception, so the parse error leaves
                        // wrapped, with this partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked test keeps later calls lock-free; the locked recheck stops two
                // threads from each building a parser.
                if (PARSER == null) {
                    synchronized (AsrResultStatus.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned above, since static initialisers run in text
        // order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AsrResultStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AsrResultStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AsrResultStatus, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
