/*
 * Defines a Protocol Buffers lite message that carries a conversation identifier, a numeric
 * request identifier, a deprecated string request identifier and one nested Metrics record.
 * Metrics holds a start time in epoch milliseconds plus timing spans, each a TimeRange of start,
 * duration and an incomplete flag. Callers fill values through each type's Builder, whose setters
 * copy the held instance before the first change and then call the private mutators; readers use
 * the getters of the built message. Serialization runs writeTo and getSerializedSize over the
 * non-default fields, and parsing goes from the static parseFrom helpers into dynamicMethod's
 * MERGE_FROM_STREAM branch. Each type keeps one frozen default instance and a parser created on
 * first request.
 */
package com.samsung.dict.metrics;

/**
 * Top-level message with four fields, numbered 1 to 4 on the wire. All mutators are private and
 * are reached only through Builder, which keeps its own instance and copies it before the first
 * change. Scalars and strings have no presence flag, so a zero requestId or an empty
 * conversationId cannot be told apart from one never set, and neither is encoded. Only metrics
 * tracks presence, through a null reference.
 */
public final class MetricsRequest extends
    com.google.protobuf.GeneratedMessageLite<
        MetricsRequest, MetricsRequest.Builder> implements
    MetricsRequestOrBuilder {
  /**
   * Starts both strings as empty rather than null, so the getters never return null and the
   * isEmpty tests in writeTo, getSerializedSize and VISIT need no null check. requestId_ starts at
   * 0L and metrics_ at null by Java defaults, and each of those means unset.
   */
  private MetricsRequest() {
    conversationId_ = "";
    requestIdStr_ = "";
  }
  /**
   * Read-only view shared by Metrics and Metrics.Builder, so code that only reads timings can
   * accept either. Each single span pairs a has method with a getter, and the getter of an unset
   * span returns the TimeRange default instance, all zeros, never null. The two repeated spans,
   * clientFunctionCalls and ttsReceive, expose a list, an indexed getter and a count instead.
   */
  public interface MetricsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint64 requestStartTimeEpochMs = 1;</code>
     */
    long getRequestStartTimeEpochMs();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    boolean hasConnection();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    MetricsRequest.Metrics.TimeRange getConnection();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    boolean hasAudioInit();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    MetricsRequest.Metrics.TimeRange getAudioInit();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    boolean hasAudioDataSend();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    MetricsRequest.Metrics.TimeRange getAudioDataSend();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    boolean hasAsrFirstAudioDataToFirstPartial();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    MetricsRequest.Metrics.TimeRange getAsrFirstAudioDataToFirstPartial();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    boolean hasAsrLastAudioDataToFinal();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    MetricsRequest.Metrics.TimeRange getAsrLastAudioDataToFinal();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    boolean hasAppContext();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    MetricsRequest.Metrics.TimeRange getAppContext();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    boolean hasRequestToFirstPlatformEvent();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    MetricsRequest.Metrics.TimeRange getRequestToFirstPlatformEvent();

    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    java.util.List<MetricsRequest.Metrics.TimeRange> 
        getClientFunctionCallsList();
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    MetricsRequest.Metrics.TimeRange getClientFunctionCalls(int index);
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    int getClientFunctionCallsCount();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    boolean hasWebviewInit();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    MetricsRequest.Metrics.TimeRange getWebviewInit();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    boolean hasWebviewLoad();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    MetricsRequest.Metrics.TimeRange getWebviewLoad();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    boolean hasWebviewSendEvents();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    MetricsRequest.Metrics.TimeRange getWebviewSendEvents();

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    boolean hasWebviewLastEventToOnReady();
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    MetricsRequest.Metrics.TimeRange getWebviewLastEventToOnReady();

    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    java.util.List<MetricsRequest.Metrics.TimeRange> 
        getTtsReceiveList();
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    MetricsRequest.Metrics.TimeRange getTtsReceive(int index);
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    int getTtsReceiveCount();
  }
  /**
   * Holds one request's timing record: requestStartTimeEpochMs plus eleven single TimeRange spans
   * and two repeated ones, fourteen fields in all. Every single span is nullable and counts as
   * present when non-null. The repeated fields start as the shared empty list and are replaced by
   * a modifiable copy on their first change.
   */
  public static final class Metrics extends
      com.google.protobuf.GeneratedMessageLite<
          Metrics, Metrics.Builder> implements
      MetricsOrBuilder {
    /**
     * Points both repeated fields at the shared immutable empty list instead of allocating one.
     * ensureClientFunctionCallsIsMutable, ensureTtsReceiveIsMutable and the parse loop each swap
     * in a modifiable copy before the first add. The eleven single span references stay null,
     * meaning not set.
     */
    private Metrics() {
      clientFunctionCalls_ = emptyProtobufList();
      ttsReceive_ = emptyProtobufList();
    }
    /**
     * Read view of one span, implemented by TimeRange and its Builder. Both numbers are unsigned
     * 32-bit on the wire but are returned as a Java int, so a value above 2,147,483,647 reads back
     * negative: 3,000,000,000 comes back as -1,294,967,296. Integer.toUnsignedLong recovers the
     * unsigned value.
     */
    public interface TimeRangeOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>uint32 startTimeMs = 1;</code>
       */
      int getStartTimeMs();

      /**
       * <code>uint32 durationMs = 2;</code>
       */
      int getDurationMs();

      /**
       * <code>bool incomplete = 3;</code>
       */
      boolean getIncomplete();
    }
    /**
     * Smallest message here, with three scalar fields and no presence tracking. A span with start
     * 0, duration 0 and incomplete false encodes to zero bytes and has the same content as the
     * default instance. It has no repeated or nested fields, which is why its MAKE_IMMUTABLE
     * branch has nothing to freeze.
     */
    public static final class TimeRange extends
        com.google.protobuf.GeneratedMessageLite<
            TimeRange, TimeRange.Builder> implements
        TimeRangeOrBuilder {
      /**
       * All three fields start at the Java defaults of 0, 0 and false, and these are exactly the
       * values writeTo leaves out.
       */
      private TimeRange() {
      }
      /**
       * Field number 1. Combined with wire type 0 (varint), it gives the tag 1 × 8 + 0 = 8, which
       * is the case label the parse loop matches.
       */
      public static final int STARTTIMEMS_FIELD_NUMBER = 1;
      /**
       * Holds the uint32 as a raw int bit pattern. No range check is made on set, so any int is
       * accepted and kept as given.
       */
      private int startTimeMs_;
      /**
       * <code>uint32 startTimeMs = 1;</code>
       */
      @java.lang.Override
      public int getStartTimeMs() {
        return startTimeMs_;
      }
      /**
       * <code>uint32 startTimeMs = 1;</code>
       */
      private void setStartTimeMs(int value) {
        
        // Reached only through Builder.setStartTimeMs after copyOnWrite has run, so the write
        // lands on the builder's own copy and not on the shared default or on an already built
        // message.
        startTimeMs_ = value;
      }
      /**
       * <code>uint32 startTimeMs = 1;</code>
       */
      private void clearStartTimeMs() {
        
        // Resetting to 0 is the same as never setting the field: writeTo skips zero, so a cleared
        // start time disappears from the encoding.
        startTimeMs_ = 0;
      }

      /**
       * Field number 2 with varint wire type gives the tag 2 × 8 + 0 = 16.
       */
      public static final int DURATIONMS_FIELD_NUMBER = 2;
      /**
       * Stored independently of startTimeMs_. No method in this type checks or combines the two
       * numbers.
       */
      private int durationMs_;
      /**
       * <code>uint32 durationMs = 2;</code>
       */
      @java.lang.Override
      public int getDurationMs() {
        return durationMs_;
      }
      /**
       * <code>uint32 durationMs = 2;</code>
       */
      private void setDurationMs(int value) {
        
        durationMs_ = value;
      }
      /**
       * <code>uint32 durationMs = 2;</code>
       */
      private void clearDurationMs() {
        
        // As with the start time, a cleared duration of 0 is not written, so readers see the same
        // thing as for a span that never had one.
        durationMs_ = 0;
      }

      /**
       * Field number 3 with varint wire type gives the tag 3 × 8 + 0 = 24. A true bool is written
       * as the single varint byte 1.
       */
      public static final int INCOMPLETE_FIELD_NUMBER = 3;
      /**
       * Only true is ever written, so a parsed span whose flag was false cannot be told apart from
       * one that never had the flag.
       */
      private boolean incomplete_;
      /**
       * <code>bool incomplete = 3;</code>
       */
      @java.lang.Override
      public boolean getIncomplete() {
        return incomplete_;
      }
      /**
       * <code>bool incomplete = 3;</code>
       */
      private void setIncomplete(boolean value) {
        
        incomplete_ = value;
      }
      /**
       * <code>bool incomplete = 3;</code>
       */
      private void clearIncomplete() {
        
        // After clearing, incomplete_ is false again and writeTo skips it, which makes this the
        // same as setIncomplete(false).
        incomplete_ = false;
      }

      /**
       * Emits the fields in field-number order and skips each one that sits at its default.
       * Example: start 300, duration 50 and incomplete true writes tag 8 and then 300 as two
       * varint bytes, tag 16 and then 50, and tag 24 and then 1. That is seven bytes in all, the
       * same total that getSerializedSize reports.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Only exactly 0 is skipped. A negative int, which is the bit pattern of a uint32 above
        // 2^31 - 1, still takes this branch and costs five varint bytes.
        if (startTimeMs_ != 0) {
          output.writeUInt32(1, startTimeMs_);
        }
        if (durationMs_ != 0) {
          output.writeUInt32(2, durationMs_);
        }
        if (incomplete_) {
          output.writeBool(3, incomplete_);
        }
      }

      /**
       * Caches its result in memoizedSerializedSize, where -1 means not yet computed. The cache
       * holds only because a message handed out does not change; builders mutate their own copy
       * instead. The sum must match exactly what writeTo emits, because an enclosing message
       * writes this number as the length prefix in front of the span's bytes.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // On a cache hit the method returns at once, so repeated size queries on the same message
        // cost nothing.
        if (size != -1) return size;

        size = 0;
        // computeUInt32Size counts one tag byte plus the varint length. Values 0 to 127 take one
        // byte and 128 to 16,383 take two, so a start of 300 adds 1 + 2 = 3.
        if (startTimeMs_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(1, startTimeMs_);
        }
        if (durationMs_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(2, durationMs_);
        }
        // A true flag always costs two bytes: the tag plus the single value byte.
        if (incomplete_) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(3, incomplete_);
        }
        // Stores the total so that later calls, including the length prefix an enclosing message
        // writes, reuse it.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each static entry point hands DEFAULT_INSTANCE to the library as the type template. The
       * library creates a fresh instance and drives this type's MERGE_FROM_STREAM branch to fill
       * it. Malformed bytes raise InvalidProtocolBufferException.
       */
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      /**
       * The parse branch of this type never reads the extension registry, so the registry
       * overloads give the same result as the plain ones.
       */
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MetricsRequest.Metrics.TimeRange parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * Reads until the end of the stream. Several messages written back to back would therefore
       * be merged into one; parseDelimitedFrom is the entry point for such streams.
       */
      public static MetricsRequest.Metrics.TimeRange parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Expects a varint length in front of the message bytes, so many spans can share one stream.
       * For example, a seven-byte TimeRange is preceded by the byte 7. At the end of the stream
       * the library returns null instead of a message.
       */
      public static MetricsRequest.Metrics.TimeRange parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static MetricsRequest.Metrics.TimeRange parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Parses from the CodedInputStream's current position until a zero tag or the stream's
       * limit. The caller keeps the stream and its position afterwards.
       */
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static MetricsRequest.Metrics.TimeRange parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the shared default instance. The Builder's first setter copies it through
       * copyOnWrite, so the default itself is never written.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies the prototype by merging it into an empty builder. Merging skips zero fields, but
       * every field the prototype leaves at zero is already zero in the builder, so the result
       * matches the prototype field for field.
       */
      public static Builder newBuilder(MetricsRequest.Metrics.TimeRange prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Single dispatch point that the lite runtime calls to create instances and builders, to
       * merge, parse and freeze, and to fetch the default instance and the parser. The method enum
       * picks the branch, and arg0 and arg1 carry the inputs specific to that branch.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new MetricsRequest.Metrics.TimeRange();
          }
          // Any non-null result reports the message as initialized. TimeRange has no required
          // fields, so every instance counts as initialized.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // There are no list or sub-message fields to freeze, so making an instance immutable
          // needs no work here.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // Applies a visitor to each pair of fields; the library uses this for merging and for
          // equality checks. For the ints, presence is value != 0, so on merge a non-zero field in
          // other wins and a zero one keeps ours. Example: ours with start 100 and duration 20,
          // merged with start 0 and duration 35, gives start 100 and duration 35.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            MetricsRequest.Metrics.TimeRange other = (MetricsRequest.Metrics.TimeRange) arg1;
            startTimeMs_ = visitor.visitInt(startTimeMs_ != 0, startTimeMs_,
                other.startTimeMs_ != 0, other.startTimeMs_);
            durationMs_ = visitor.visitInt(durationMs_ != 0, durationMs_,
                other.durationMs_ != 0, other.durationMs_);
            // The boolean is passed as its own presence flag, so a merge can only ever set
            // incomplete_ to true. When other holds false, a true value here stays untouched.
            incomplete_ = visitor.visitBoolean(incomplete_,  incomplete_,
                other.incomplete_,  other.incomplete_);
            return this;
          }
          // Reads tags until the input ends and stores each recognized field into this instance,
          // overwriting any earlier value. A scalar that appears twice on the wire therefore keeps
          // its last occurrence.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // readTag returns 0 when the input is exhausted, and 0 is never a valid tag, so
                // case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Unknown field numbers are read past and dropped. So are known numbers with an
                  // unexpected wire type, such as tag 10 (field 1 sent as length-delimited).
                  // skipField returns false on an end-group tag, which also stops the loop. The
                  // default label sits before the numbered cases, but a Java switch matches its
                  // labels regardless of their order.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    // readUInt32 decodes the varint into an int and keeps the raw bit pattern, so
                    // wire values above 2^31 - 1 arrive negative.
                    startTimeMs_ = input.readUInt32();
                    break;
                  }
                  case 16: {
                    durationMs_ = input.readUInt32();
                    break;
                  }
                  case 24: {
                    // Any non-zero varint reads as true.
                    incomplete_ = input.readBool();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so a parse error leaves this method
              // wrapped in a RuntimeException. setUnfinishedMessage attaches this partly filled
              // instance, so a caller can inspect what was read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures, such as a read error from the underlying stream, are recast as
              // InvalidProtocolBufferException with the same message before wrapping, so callers
              // see one exception type.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // falls through to return the default instance
          }
          // Gives the runtime the shared all-default TimeRange. A successful parse also ends here,
          // after it has filled this instance in place.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Creates the parser lazily with double-checked locking. The unsynchronized test keeps
          // later calls free of locking, and the second test inside the lock stops two racing
          // threads from each installing a parser. Because PARSER is volatile, other threads see
          // the parser only once it is fully built.
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (MetricsRequest.Metrics.TimeRange.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        // Reached for any method kind that has no case above, because the switch has no default.
        throw new UnsupportedOperationException();
      }


      /**
       * Built and frozen once when the class loads. Getters return it for every unset span, so all
       * callers share this one object.
       */
      private static final MetricsRequest.Metrics.TimeRange DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new TimeRange();
        // Runs the MAKE_IMMUTABLE branch before any other code can reach the instance, so it is
        // frozen from its first use.
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Returns the same object on every call. The merge methods compare against it by reference
       * to spot a span that is non-null but all default.
       */
      public static MetricsRequest.Metrics.TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Stays null until the first GET_PARSER request. It is volatile because of the
       * double-checked initialization in dynamicMethod.
       */
      private static volatile com.google.protobuf.Parser<TimeRange> PARSER;

      /**
       * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so every caller
       * shares the one parser built on first use.
       */
      public static com.google.protobuf.Parser<TimeRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      /**
       * Mutable front end for TimeRange. It holds an instance; each setter calls copyOnWrite and
       * then the instance's private mutator, and build returns that instance. After build, the
       * next setter copies again, so a message that was already returned does not change.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            MetricsRequest.Metrics.TimeRange, Builder> implements
          MetricsRequest.Metrics.TimeRangeOrBuilder {
        /**
         * Seeds the builder with the default instance. The first copyOnWrite swaps in a private
         * copy that can be changed.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 startTimeMs = 1;</code>
         */
        @java.lang.Override
        public int getStartTimeMs() {
          // Reads straight from the held instance, so it reflects every setter called so far.
          return instance.getStartTimeMs();
        }
        /**
         * <code>uint32 startTimeMs = 1;</code>
         */
        public Builder setStartTimeMs(int value) {
          // copyOnWrite must come before the mutator. Without it the write could land in the
          // shared default or in a message returned by an earlier build.
          copyOnWrite();
          instance.setStartTimeMs(value);
          return this;
        }
        /**
         * <code>uint32 startTimeMs = 1;</code>
         */
        public Builder clearStartTimeMs() {
          copyOnWrite();
          instance.clearStartTimeMs();
          return this;
        }

        /**
         * <code>uint32 durationMs = 2;</code>
         */
        @java.lang.Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }
        /**
         * <code>uint32 durationMs = 2;</code>
         */
        public Builder setDurationMs(int value) {
          // Accepts any int. To store a uint32 above 2^31 - 1, pass its two's-complement form, for
          // example (int) 3000000000L.
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }
        /**
         * <code>uint32 durationMs = 2;</code>
         */
        public Builder clearDurationMs() {
          copyOnWrite();
          instance.clearDurationMs();
          return this;
        }

        /**
         * <code>bool incomplete = 3;</code>
         */
        @java.lang.Override
        public boolean getIncomplete() {
          return instance.getIncomplete();
        }
        /**
         * <code>bool incomplete = 3;</code>
         */
        public Builder setIncomplete(boolean value) {
          // Setting false has the same effect as clearIncomplete, since false is never encoded.
          copyOnWrite();
          instance.setIncomplete(value);
          return this;
        }
        /**
         * <code>bool incomplete = 3;</code>
         */
        public Builder clearIncomplete() {
          copyOnWrite();
          instance.clearIncomplete();
          return this;
        }
      }
    }

    /**
     * No field accessor in this type reads or sets it. Its only use is in VISIT, where a merge ORs
     * in the bits of the other message.
     */
    private int bitField0_;
    /**
     * Field number 1 with varint wire type gives the tag 1 × 8 + 0 = 8.
     */
    public static final int REQUESTSTARTTIMEEPOCHMS_FIELD_NUMBER = 1;
    /**
     * A uint64 held as a signed long, so values at or above 2^63 read back negative. Zero means
     * unset and is not written.
     */
    private long requestStartTimeEpochMs_;
    /**
     * <code>uint64 requestStartTimeEpochMs = 1;</code>
     */
    @java.lang.Override
    public long getRequestStartTimeEpochMs() {
      return requestStartTimeEpochMs_;
    }
    /**
     * <code>uint64 requestStartTimeEpochMs = 1;</code>
     */
    private void setRequestStartTimeEpochMs(long value) {
      
      requestStartTimeEpochMs_ = value;
    }
    /**
     * <code>uint64 requestStartTimeEpochMs = 1;</code>
     */
    private void clearRequestStartTimeEpochMs() {
      
      // A cleared base time of 0L is omitted by writeTo, exactly like one never set.
      requestStartTimeEpochMs_ = 0L;
    }

    /**
     * Field number 2 as a nested message uses length-delimited wire type 2, giving the tag 2 × 8 +
     * 2 = 18.
     */
    public static final int CONNECTION_FIELD_NUMBER = 2;
    /**
     * Null means not set. Storing the all-zero default TimeRange still counts as set:
     * hasConnection becomes true, and writeTo emits tag 18 with length 0, which is two bytes.
     */
    private MetricsRequest.Metrics.TimeRange connection_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    @java.lang.Override
    public boolean hasConnection() {
      // Tests only the reference, not the span's contents.
      return connection_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getConnection() {
      // Never returns null. An unset span comes back as the shared default with all numbers at
      // zero, so hasConnection is the way to tell an unset span from a zero one.
      return connection_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : connection_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    private void setConnection(MetricsRequest.Metrics.TimeRange value) {
      // Null is refused because null is reserved to mean unset; clearConnection is the way to
      // unset the span.
      if (value == null) {
        throw new NullPointerException();
      }
      connection_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    private void setConnection(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      // Takes a snapshot with build at the time of the call. Later changes to that builder do not
      // reach this field.
      connection_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    private void mergeConnection(MetricsRequest.Metrics.TimeRange value) {
      // When a real span is present, builds a copy of it with value merged over it under
      // TimeRange's VISIT rules; otherwise value is stored as is. Example: a present span with
      // start 100 and duration 0, merged with start 0 and duration 40, gives start 100 and
      // duration 40.
      if (connection_ != null
          && connection_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        // buildPartial skips the initialization check. TimeRange has no required fields, so the
        // result is the same as build would give.
        connection_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(connection_).mergeFrom(value).buildPartial();
      } else {
        connection_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
     */
    private void clearConnection() {  connection_ = null;
      
    }

    /**
     * Field number 3 as a nested message gives the tag 3 × 8 + 2 = 26.
     */
    public static final int AUDIOINIT_FIELD_NUMBER = 3;
    /**
     * Follows the same null-means-unset rule as connection_.
     */
    private MetricsRequest.Metrics.TimeRange audioInit_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    @java.lang.Override
    public boolean hasAudioInit() {
      return audioInit_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getAudioInit() {
      // Hands back the shared default when unset. Code that writes into the returned object would
      // be writing into the default, but TimeRange exposes no public setters, so it cannot.
      return audioInit_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : audioInit_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    private void setAudioInit(MetricsRequest.Metrics.TimeRange value) {
      // The null check runs before the assignment, so a rejected call leaves any earlier
      // audioInit_ in place.
      if (value == null) {
        throw new NullPointerException();
      }
      audioInit_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    private void setAudioInit(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      audioInit_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    private void mergeAudioInit(MetricsRequest.Metrics.TimeRange value) {
      // This is the same combining rule the parse loop applies when tag 26 appears twice in one
      // input.
      if (audioInit_ != null
          && audioInit_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        audioInit_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(audioInit_).mergeFrom(value).buildPartial();
      } else {
        audioInit_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
     */
    private void clearAudioInit() {  audioInit_ = null;
      
    }

    /**
     * Field number 4 as a nested message gives the tag 4 × 8 + 2 = 34.
     */
    public static final int AUDIODATASEND_FIELD_NUMBER = 4;
    /**
     * Size example: a span with start 0 and duration 1500 has a three-byte body (tag 16 plus two
     * varint bytes), so this field costs 1 + 1 + 3 = 5 bytes on the wire.
     */
    private MetricsRequest.Metrics.TimeRange audioDataSend_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    @java.lang.Override
    public boolean hasAudioDataSend() {
      return audioDataSend_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getAudioDataSend() {
      return audioDataSend_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : audioDataSend_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    private void setAudioDataSend(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      audioDataSend_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    private void setAudioDataSend(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      // The builder's state is captured at this moment, and the builder can be reused for the next
      // span.
      audioDataSend_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    private void mergeAudioDataSend(MetricsRequest.Metrics.TimeRange value) {
      // If the stored span has incomplete true, merging a value with incomplete false keeps true,
      // because a false flag never wins in a merge.
      if (audioDataSend_ != null
          && audioDataSend_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        audioDataSend_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(audioDataSend_).mergeFrom(value).buildPartial();
      } else {
        audioDataSend_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
     */
    private void clearAudioDataSend() {  audioDataSend_ = null;
      
    }

    /**
     * Field number 5 as a nested message gives the tag 5 × 8 + 2 = 42.
     */
    public static final int ASRFIRSTAUDIODATATOFIRSTPARTIAL_FIELD_NUMBER = 5;
    private MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    @java.lang.Override
    public boolean hasAsrFirstAudioDataToFirstPartial() {
      return asrFirstAudioDataToFirstPartial_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getAsrFirstAudioDataToFirstPartial() {
      // Returns the stored span or the shared default. Both paths return a non-null TimeRange, so
      // callers can read the numbers without a null check.
      return asrFirstAudioDataToFirstPartial_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : asrFirstAudioDataToFirstPartial_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    private void setAsrFirstAudioDataToFirstPartial(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      asrFirstAudioDataToFirstPartial_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    private void setAsrFirstAudioDataToFirstPartial(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      asrFirstAudioDataToFirstPartial_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    private void mergeAsrFirstAudioDataToFirstPartial(MetricsRequest.Metrics.TimeRange value) {
      // Both conditions must hold before building a copy: a null field takes value directly, and
      // so does a field that still references the shared default.
      if (asrFirstAudioDataToFirstPartial_ != null
          && asrFirstAudioDataToFirstPartial_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        asrFirstAudioDataToFirstPartial_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(asrFirstAudioDataToFirstPartial_).mergeFrom(value).buildPartial();
      } else {
        asrFirstAudioDataToFirstPartial_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
     */
    private void clearAsrFirstAudioDataToFirstPartial() {  asrFirstAudioDataToFirstPartial_ = null;
      
    }

    /**
     * Field number 6 as a nested message gives the tag 6 × 8 + 2 = 50.
     */
    public static final int ASRLASTAUDIODATATOFINAL_FIELD_NUMBER = 6;
    private MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    @java.lang.Override
    public boolean hasAsrLastAudioDataToFinal() {
      // Set by setAsrLastAudioDataToFinal and mergeAsrLastAudioDataToFinal, and by parsing tag 50;
      // cleared to null by clearAsrLastAudioDataToFinal.
      return asrLastAudioDataToFinal_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getAsrLastAudioDataToFinal() {
      return asrLastAudioDataToFinal_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : asrLastAudioDataToFinal_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    private void setAsrLastAudioDataToFinal(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      asrLastAudioDataToFinal_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    private void setAsrLastAudioDataToFinal(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      asrLastAudioDataToFinal_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    private void mergeAsrLastAudioDataToFinal(MetricsRequest.Metrics.TimeRange value) {
      if (asrLastAudioDataToFinal_ != null
          && asrLastAudioDataToFinal_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        asrLastAudioDataToFinal_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(asrLastAudioDataToFinal_).mergeFrom(value).buildPartial();
      } else {
        asrLastAudioDataToFinal_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
     */
    private void clearAsrLastAudioDataToFinal() {  asrLastAudioDataToFinal_ = null;
      
    }

    /**
     * Field number 7 as a nested message gives the tag 7 × 8 + 2 = 58.
     */
    public static final int APPCONTEXT_FIELD_NUMBER = 7;
    private MetricsRequest.Metrics.TimeRange appContext_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    @java.lang.Override
    public boolean hasAppContext() {
      return appContext_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getAppContext() {
      return appContext_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : appContext_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    private void setAppContext(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the caller's span object itself, with no copy. TimeRange offers no public mutators,
      // so the stored span keeps its values.
      appContext_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    private void setAppContext(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      appContext_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    private void mergeAppContext(MetricsRequest.Metrics.TimeRange value) {
      if (appContext_ != null
          && appContext_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        appContext_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(appContext_).mergeFrom(value).buildPartial();
      } else {
        appContext_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
     */
    private void clearAppContext() {  appContext_ = null;
      
    }

    /**
     * Field number 8 as a nested message gives the tag 8 × 8 + 2 = 66.
     */
    public static final int REQUESTTOFIRSTPLATFORMEVENT_FIELD_NUMBER = 8;
    private MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    @java.lang.Override
    public boolean hasRequestToFirstPlatformEvent() {
      return requestToFirstPlatformEvent_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getRequestToFirstPlatformEvent() {
      return requestToFirstPlatformEvent_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : requestToFirstPlatformEvent_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    private void setRequestToFirstPlatformEvent(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      requestToFirstPlatformEvent_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    private void setRequestToFirstPlatformEvent(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      requestToFirstPlatformEvent_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    private void mergeRequestToFirstPlatformEvent(MetricsRequest.Metrics.TimeRange value) {
      // The reference comparison uses the same getDefaultInstance object that the getter returns
      // for an unset field.
      if (requestToFirstPlatformEvent_ != null
          && requestToFirstPlatformEvent_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        requestToFirstPlatformEvent_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(requestToFirstPlatformEvent_).mergeFrom(value).buildPartial();
      } else {
        requestToFirstPlatformEvent_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
     */
    private void clearRequestToFirstPlatformEvent() {  requestToFirstPlatformEvent_ = null;
      
    }

    /**
     * Field number 9 as a repeated message gives the tag 9 × 8 + 2 = 74, and every element carries
     * its own copy of that tag.
     */
    public static final int CLIENTFUNCTIONCALLS_FIELD_NUMBER = 9;
    /**
     * Ordered list in which each element is one span; elements may repeat. It starts as the shared
     * immutable empty list.
     */
    private com.google.protobuf.Internal.ProtobufList<MetricsRequest.Metrics.TimeRange> clientFunctionCalls_;
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    @java.lang.Override
    public java.util.List<MetricsRequest.Metrics.TimeRange> getClientFunctionCallsList() {
      // Returns the internal list itself, not a copy. On a built message MAKE_IMMUTABLE has frozen
      // it, so changes through the returned list fail.
      return clientFunctionCalls_;
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    public java.util.List<? extends MetricsRequest.Metrics.TimeRangeOrBuilder> 
        getClientFunctionCallsOrBuilderList() {
      // Returns the same list object as getClientFunctionCallsList, typed with the read interface.
      return clientFunctionCalls_;
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    @java.lang.Override
    public int getClientFunctionCallsCount() {
      // A count of 0 means no element will be written, which on the wire is the same as the field
      // being absent.
      return clientFunctionCalls_.size();
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getClientFunctionCalls(int index) {
      // Throws IndexOutOfBoundsException for an index below 0 or at or above the count.
      return clientFunctionCalls_.get(index);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    public MetricsRequest.Metrics.TimeRangeOrBuilder getClientFunctionCallsOrBuilder(
        int index) {
      return clientFunctionCalls_.get(index);
    }
    /**
     * isModifiable is false for the shared empty list and for a list frozen by MAKE_IMMUTABLE.
     * mutableCopy then puts a new modifiable list with the same elements in its place, and the old
     * list object stays as it was.
     */
    private void ensureClientFunctionCallsIsMutable() {
      if (!clientFunctionCalls_.isModifiable()) {
        clientFunctionCalls_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(clientFunctionCalls_);
       }
    }

    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void setClientFunctionCalls(
        int index, MetricsRequest.Metrics.TimeRange value) {
      // The null check runs before ensureClientFunctionCallsIsMutable, so a rejected element
      // leaves the list exactly as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientFunctionCallsIsMutable();
      // The index must already exist, from 0 to size minus 1; set never grows the list.
      clientFunctionCalls_.set(index, value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void setClientFunctionCalls(
        int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureClientFunctionCallsIsMutable();
      // The element is the span that builderForValue holds at this call; later changes to that
      // builder do not reach the list.
      clientFunctionCalls_.set(index, builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void addClientFunctionCalls(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientFunctionCallsIsMutable();
      // Appends at the end, so elements keep the order in which they were added, and writeTo emits
      // them in that order.
      clientFunctionCalls_.add(value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void addClientFunctionCalls(
        int index, MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientFunctionCallsIsMutable();
      // Inserts at index and shifts later elements up by one; an index equal to the size appends.
      // With a size of 2, add(0, x) makes x the first of three.
      clientFunctionCalls_.add(index, value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void addClientFunctionCalls(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureClientFunctionCallsIsMutable();
      clientFunctionCalls_.add(builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void addClientFunctionCalls(
        int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureClientFunctionCallsIsMutable();
      clientFunctionCalls_.add(index, builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void addAllClientFunctionCalls(
        java.lang.Iterable<? extends MetricsRequest.Metrics.TimeRange> values) {
      ensureClientFunctionCallsIsMutable();
      // Appends every element of values in iteration order after the existing ones. With 2 present
      // and 3 given, the list ends with 5.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, clientFunctionCalls_);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void clearClientFunctionCalls() {
      // Swaps back to the shared empty list instead of emptying in place, so a list object handed
      // out earlier keeps its elements.
      clientFunctionCalls_ = emptyProtobufList();
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
     */
    private void removeClientFunctionCalls(int index) {
      ensureClientFunctionCallsIsMutable();
      // Shifts later elements down by one. The index must be from 0 to size minus 1.
      clientFunctionCalls_.remove(index);
      
    }

    /**
     * Field number 10 as a nested message gives the tag 10 × 8 + 2 = 82, which still fits in one
     * tag byte.
     */
    public static final int WEBVIEWINIT_FIELD_NUMBER = 10;
    /**
     * Unset while null; hasWebviewInit reports this reference and nothing else.
     */
    private MetricsRequest.Metrics.TimeRange webviewInit_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    @java.lang.Override
    public boolean hasWebviewInit() {
      return webviewInit_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getWebviewInit() {
      return webviewInit_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : webviewInit_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    private void setWebviewInit(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webviewInit_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    private void setWebviewInit(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      webviewInit_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    private void mergeWebviewInit(MetricsRequest.Metrics.TimeRange value) {
      // When both spans exist, the merged copy is built from the current span, so the fields value
      // leaves at zero keep their current numbers.
      if (webviewInit_ != null
          && webviewInit_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        webviewInit_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(webviewInit_).mergeFrom(value).buildPartial();
      } else {
        webviewInit_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
     */
    private void clearWebviewInit() {  webviewInit_ = null;
      
    }

    /**
     * Field number 11 as a nested message gives the tag 11 × 8 + 2 = 90.
     */
    public static final int WEBVIEWLOAD_FIELD_NUMBER = 11;
    private MetricsRequest.Metrics.TimeRange webviewLoad_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    @java.lang.Override
    public boolean hasWebviewLoad() {
      return webviewLoad_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getWebviewLoad() {
      return webviewLoad_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : webviewLoad_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    private void setWebviewLoad(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webviewLoad_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    private void setWebviewLoad(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      // Calls build on the given builder, which yields the span to store; the builder itself is
      // not kept.
      webviewLoad_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    private void mergeWebviewLoad(MetricsRequest.Metrics.TimeRange value) {
      if (webviewLoad_ != null
          && webviewLoad_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        webviewLoad_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(webviewLoad_).mergeFrom(value).buildPartial();
      } else {
        webviewLoad_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
     */
    private void clearWebviewLoad() {  webviewLoad_ = null;
      
    }

    /**
     * Field number 12 as a nested message gives the tag 12 × 8 + 2 = 98.
     */
    public static final int WEBVIEWSENDEVENTS_FIELD_NUMBER = 12;
    private MetricsRequest.Metrics.TimeRange webviewSendEvents_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    @java.lang.Override
    public boolean hasWebviewSendEvents() {
      return webviewSendEvents_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getWebviewSendEvents() {
      // A caller reading duration from an unset span gets 0, the default instance's value.
      return webviewSendEvents_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : webviewSendEvents_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    private void setWebviewSendEvents(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webviewSendEvents_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    private void setWebviewSendEvents(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      webviewSendEvents_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    private void mergeWebviewSendEvents(MetricsRequest.Metrics.TimeRange value) {
      if (webviewSendEvents_ != null
          && webviewSendEvents_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        webviewSendEvents_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(webviewSendEvents_).mergeFrom(value).buildPartial();
      } else {
        webviewSendEvents_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
     */
    private void clearWebviewSendEvents() {  webviewSendEvents_ = null;
      
    }

    /**
     * Field number 13 as a nested message gives the tag 13 × 8 + 2 = 106.
     */
    public static final int WEBVIEWLASTEVENTTOONREADY_FIELD_NUMBER = 13;
    private MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady_;
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    @java.lang.Override
    public boolean hasWebviewLastEventToOnReady() {
      return webviewLastEventToOnReady_ != null;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getWebviewLastEventToOnReady() {
      return webviewLastEventToOnReady_ == null ? MetricsRequest.Metrics.TimeRange.getDefaultInstance() : webviewLastEventToOnReady_;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    private void setWebviewLastEventToOnReady(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webviewLastEventToOnReady_ = value;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    private void setWebviewLastEventToOnReady(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      webviewLastEventToOnReady_ = builderForValue.build();
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    private void mergeWebviewLastEventToOnReady(MetricsRequest.Metrics.TimeRange value) {
      // Example: a current span with start 5, duration 7 and incomplete false, merged with start
      // 9, duration 0 and incomplete true, gives start 9, duration 7 and incomplete true.
      if (webviewLastEventToOnReady_ != null
          && webviewLastEventToOnReady_ != MetricsRequest.Metrics.TimeRange.getDefaultInstance()) {
        webviewLastEventToOnReady_ =
          MetricsRequest.Metrics.TimeRange.newBuilder(webviewLastEventToOnReady_).mergeFrom(value).buildPartial();
      } else {
        webviewLastEventToOnReady_ = value;
      }
      
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
     */
    private void clearWebviewLastEventToOnReady() {  webviewLastEventToOnReady_ = null;
      
    }

    /**
     * Field number 14 as a repeated message gives the tag 14 × 8 + 2 = 114, written once per
     * element.
     */
    public static final int TTSRECEIVE_FIELD_NUMBER = 14;
    /**
     * Independent of clientFunctionCalls_, with its own list object and its own
     * copy-on-first-change step.
     */
    private com.google.protobuf.Internal.ProtobufList<MetricsRequest.Metrics.TimeRange> ttsReceive_;
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    @java.lang.Override
    public java.util.List<MetricsRequest.Metrics.TimeRange> getTtsReceiveList() {
      // Same as the other list getter: this is the internal list, read-only once the message is
      // built.
      return ttsReceive_;
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    public java.util.List<? extends MetricsRequest.Metrics.TimeRangeOrBuilder> 
        getTtsReceiveOrBuilderList() {
      return ttsReceive_;
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    @java.lang.Override
    public int getTtsReceiveCount() {
      return ttsReceive_.size();
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics.TimeRange getTtsReceive(int index) {
      // Index rules are those of java.util.List.get; 0 is the element added or parsed first.
      return ttsReceive_.get(index);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    public MetricsRequest.Metrics.TimeRangeOrBuilder getTtsReceiveOrBuilder(
        int index) {
      return ttsReceive_.get(index);
    }
    /**
     * Must run before any set, add or remove; writing into the shared empty list or a frozen list
     * would fail.
     */
    private void ensureTtsReceiveIsMutable() {
      if (!ttsReceive_.isModifiable()) {
        ttsReceive_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(ttsReceive_);
       }
    }

    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void setTtsReceive(
        int index, MetricsRequest.Metrics.TimeRange value) {
      // Rejects null before touching the list, because null elements could not be encoded by
      // writeTo.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTtsReceiveIsMutable();
      ttsReceive_.set(index, value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void setTtsReceive(
        int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureTtsReceiveIsMutable();
      // Replaces the element at index with the span built from the builder; the list size stays
      // the same.
      ttsReceive_.set(index, builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void addTtsReceive(MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTtsReceiveIsMutable();
      // Appends one span. Three calls leave three elements, written as three separate tag-114
      // records.
      ttsReceive_.add(value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void addTtsReceive(
        int index, MetricsRequest.Metrics.TimeRange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTtsReceiveIsMutable();
      // Insertion shifts the later elements; with a size of 1, add(1, x) appends and add(0, x)
      // prepends.
      ttsReceive_.add(index, value);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void addTtsReceive(
        MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureTtsReceiveIsMutable();
      ttsReceive_.add(builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void addTtsReceive(
        int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
      ensureTtsReceiveIsMutable();
      ttsReceive_.add(index, builderForValue.build());
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void addAllTtsReceive(
        java.lang.Iterable<? extends MetricsRequest.Metrics.TimeRange> values) {
      ensureTtsReceiveIsMutable();
      // Appends all given spans after the current ones, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, ttsReceive_);
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void clearTtsReceive() {
      // Installs the shared empty list again, so the next add copies before writing.
      ttsReceive_ = emptyProtobufList();
      
    }
    /**
     * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
     */
    private void removeTtsReceive(int index) {
      ensureTtsReceiveIsMutable();
      // Removes one element and closes the gap, so the indexes of later elements drop by one.
      ttsReceive_.remove(index);
      
    }

    /**
     * Writes the fields in field-number order: the base time, spans 2 to 8, each
     * clientFunctionCalls element as its own tag-9 record, spans 10 to 13, and then each
     * ttsReceive element under tag 14. A present span is written even when all its numbers are
     * zero. Repeated elements each carry their own tag and length.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (requestStartTimeEpochMs_ != 0L) {
        output.writeUInt64(1, requestStartTimeEpochMs_);
      }
      if (connection_ != null) {
        // writeMessage writes tag 18, then the span's size as a varint, then its bytes. The getter
        // returns connection_ here because the null case was excluded above.
        output.writeMessage(2, getConnection());
      }
      if (audioInit_ != null) {
        output.writeMessage(3, getAudioInit());
      }
      if (audioDataSend_ != null) {
        output.writeMessage(4, getAudioDataSend());
      }
      if (asrFirstAudioDataToFirstPartial_ != null) {
        output.writeMessage(5, getAsrFirstAudioDataToFirstPartial());
      }
      if (asrLastAudioDataToFinal_ != null) {
        output.writeMessage(6, getAsrLastAudioDataToFinal());
      }
      if (appContext_ != null) {
        output.writeMessage(7, getAppContext());
      }
      if (requestToFirstPlatformEvent_ != null) {
        output.writeMessage(8, getRequestToFirstPlatformEvent());
      }
      // Element order is kept on the wire, and parsing appends in the same order, so list order
      // survives a round trip.
      for (int i = 0; i < clientFunctionCalls_.size(); i++) {
        output.writeMessage(9, clientFunctionCalls_.get(i));
      }
      if (webviewInit_ != null) {
        output.writeMessage(10, getWebviewInit());
      }
      if (webviewLoad_ != null) {
        output.writeMessage(11, getWebviewLoad());
      }
      if (webviewSendEvents_ != null) {
        output.writeMessage(12, getWebviewSendEvents());
      }
      if (webviewLastEventToOnReady_ != null) {
        output.writeMessage(13, getWebviewLastEventToOnReady());
      }
      // An empty ttsReceive list writes nothing, so it leaves no trace in the output.
      for (int i = 0; i < ttsReceive_.size(); i++) {
        output.writeMessage(14, ttsReceive_.get(i));
      }
    }

    /**
     * Mirrors writeTo term for term; if the two disagree, the length prefix an enclosing
     * MetricsRequest writes will be wrong. Example: a connection span with start 300 and duration
     * 50 has a body of 3 + 2 = 5 bytes, so computeMessageSize gives 1 tag + 1 length + 5 = 7.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A uint64 varint takes one byte per 7 bits. A value needing 43 bits costs 7 bytes plus the
      // tag, 8 in all, and a long with the top bit set costs 10 bytes plus the tag.
      if (requestStartTimeEpochMs_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(1, requestStartTimeEpochMs_);
      }
      if (connection_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getConnection());
      }
      if (audioInit_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAudioInit());
      }
      if (audioDataSend_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getAudioDataSend());
      }
      if (asrFirstAudioDataToFirstPartial_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getAsrFirstAudioDataToFirstPartial());
      }
      if (asrLastAudioDataToFinal_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getAsrLastAudioDataToFinal());
      }
      if (appContext_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getAppContext());
      }
      if (requestToFirstPlatformEvent_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getRequestToFirstPlatformEvent());
      }
      // Each repeated element adds its own tag, length and body. Three default TimeRange elements
      // add 3 × 2 = 6 bytes even though they hold no data.
      for (int i = 0; i < clientFunctionCalls_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, clientFunctionCalls_.get(i));
      }
      if (webviewInit_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getWebviewInit());
      }
      if (webviewLoad_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getWebviewLoad());
      }
      if (webviewSendEvents_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, getWebviewSendEvents());
      }
      if (webviewLastEventToOnReady_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, getWebviewLastEventToOnReady());
      }
      // An empty list adds nothing here, matching writeTo, so an empty list and an unset one are
      // identical on the wire.
      for (int i = 0; i < ttsReceive_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, ttsReceive_.get(i));
      }
      // Safe to cache only because a built Metrics is not changed afterwards; builder changes
      // happen on a copy.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same entry points as TimeRange's, templated on the Metrics default instance. In the registry
     * overloads the registry is passed to each nested TimeRange read.
     */
    public static MetricsRequest.Metrics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsRequest.Metrics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsRequest.Metrics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsRequest.Metrics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end, so only one Metrics should be in it unless merging is
     * intended.
     */
    public static MetricsRequest.Metrics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetricsRequest.Metrics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then exactly that many bytes, leaving the stream positioned at the
     * next message.
     */
    public static MetricsRequest.Metrics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricsRequest.Metrics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricsRequest.Metrics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetricsRequest.Metrics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The returned builder holds the shared default until its first setter copies it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an empty builder appends the prototype's repeated lists onto empty ones and
     * copies each present span, which yields a copy of the prototype.
     */
    public static Builder newBuilder(MetricsRequest.Metrics prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for Metrics, using the same pattern as TimeRange.Builder: copyOnWrite,
     * delegate to the private mutator, and return this so calls can chain. Spans can be passed as
     * built TimeRange values or as TimeRange builders, which are built at the call.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MetricsRequest.Metrics, Builder> implements
        MetricsRequest.MetricsOrBuilder {
      /**
       * Begins on the default instance; the first mutator call copies it before any field changes.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint64 requestStartTimeEpochMs = 1;</code>
       */
      @java.lang.Override
      public long getRequestStartTimeEpochMs() {
        // Reads the held instance, so the value reflects the latest setter.
        return instance.getRequestStartTimeEpochMs();
      }
      /**
       * <code>uint64 requestStartTimeEpochMs = 1;</code>
       */
      public Builder setRequestStartTimeEpochMs(long value) {
        // The value is not checked against any clock; any long, including a negative one, is
        // stored.
        copyOnWrite();
        instance.setRequestStartTimeEpochMs(value);
        return this;
      }
      /**
       * <code>uint64 requestStartTimeEpochMs = 1;</code>
       */
      public Builder clearRequestStartTimeEpochMs() {
        copyOnWrite();
        instance.clearRequestStartTimeEpochMs();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      @java.lang.Override
      public boolean hasConnection() {
        // True only after a set or merge has stored a span; getConnection alone cannot show this.
        return instance.hasConnection();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getConnection() {
        return instance.getConnection();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      public Builder setConnection(MetricsRequest.Metrics.TimeRange value) {
        // A null value throws NullPointerException from the private setter. copyOnWrite has
        // already run by then, but no field has changed.
        copyOnWrite();
        instance.setConnection(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      public Builder setConnection(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setConnection(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      public Builder mergeConnection(MetricsRequest.Metrics.TimeRange value) {
        // Combines partial spans: set a span carrying only the start, then merge one carrying only
        // the duration, and the result holds both.
        copyOnWrite();
        instance.mergeConnection(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange connection = 2;</code>
       */
      public Builder clearConnection() {  copyOnWrite();
        // Returns the field to null, so hasConnection is false and writeTo omits tag 18.
        instance.clearConnection();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      @java.lang.Override
      public boolean hasAudioInit() {
        return instance.hasAudioInit();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getAudioInit() {
        return instance.getAudioInit();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      public Builder setAudioInit(MetricsRequest.Metrics.TimeRange value) {
        // Replaces any audioInit span stored before, with no merging.
        copyOnWrite();
        instance.setAudioInit(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      public Builder setAudioInit(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setAudioInit(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      public Builder mergeAudioInit(MetricsRequest.Metrics.TimeRange value) {
        // Unlike setAudioInit, this keeps the stored span's non-zero fields wherever value has
        // zeros.
        copyOnWrite();
        instance.mergeAudioInit(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioInit = 3;</code>
       */
      public Builder clearAudioInit() {  copyOnWrite();
        instance.clearAudioInit();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      @java.lang.Override
      public boolean hasAudioDataSend() {
        return instance.hasAudioDataSend();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getAudioDataSend() {
        return instance.getAudioDataSend();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      public Builder setAudioDataSend(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // The span object is stored as given, so reusing the same TimeRange for several fields is
        // allowed.
        instance.setAudioDataSend(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      public Builder setAudioDataSend(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setAudioDataSend(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      public Builder mergeAudioDataSend(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeAudioDataSend(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange audioDataSend = 4;</code>
       */
      public Builder clearAudioDataSend() {  copyOnWrite();
        instance.clearAudioDataSend();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      @java.lang.Override
      public boolean hasAsrFirstAudioDataToFirstPartial() {
        return instance.hasAsrFirstAudioDataToFirstPartial();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getAsrFirstAudioDataToFirstPartial() {
        return instance.getAsrFirstAudioDataToFirstPartial();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      public Builder setAsrFirstAudioDataToFirstPartial(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // The field becomes present even if value is the default instance.
        instance.setAsrFirstAudioDataToFirstPartial(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      public Builder setAsrFirstAudioDataToFirstPartial(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setAsrFirstAudioDataToFirstPartial(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      public Builder mergeAsrFirstAudioDataToFirstPartial(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Merging the default instance into a present span changes nothing, because all its fields
        // are zero or false.
        instance.mergeAsrFirstAudioDataToFirstPartial(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrFirstAudioDataToFirstPartial = 5;</code>
       */
      public Builder clearAsrFirstAudioDataToFirstPartial() {  copyOnWrite();
        instance.clearAsrFirstAudioDataToFirstPartial();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      @java.lang.Override
      public boolean hasAsrLastAudioDataToFinal() {
        return instance.hasAsrLastAudioDataToFinal();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getAsrLastAudioDataToFinal() {
        return instance.getAsrLastAudioDataToFinal();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      public Builder setAsrLastAudioDataToFinal(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Replaces this one field; the other spans keep their values.
        instance.setAsrLastAudioDataToFinal(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      public Builder setAsrLastAudioDataToFinal(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setAsrLastAudioDataToFinal(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      public Builder mergeAsrLastAudioDataToFinal(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeAsrLastAudioDataToFinal(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange asrLastAudioDataToFinal = 6;</code>
       */
      public Builder clearAsrLastAudioDataToFinal() {  copyOnWrite();
        instance.clearAsrLastAudioDataToFinal();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      @java.lang.Override
      public boolean hasAppContext() {
        return instance.hasAppContext();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getAppContext() {
        return instance.getAppContext();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      public Builder setAppContext(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Delegates to the instance setter, which refuses null.
        instance.setAppContext(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      public Builder setAppContext(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setAppContext(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      public Builder mergeAppContext(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeAppContext(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange appContext = 7;</code>
       */
      public Builder clearAppContext() {  copyOnWrite();
        instance.clearAppContext();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      @java.lang.Override
      public boolean hasRequestToFirstPlatformEvent() {
        return instance.hasRequestToFirstPlatformEvent();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getRequestToFirstPlatformEvent() {
        return instance.getRequestToFirstPlatformEvent();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      public Builder setRequestToFirstPlatformEvent(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // After this call, hasRequestToFirstPlatformEvent is true.
        instance.setRequestToFirstPlatformEvent(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      public Builder setRequestToFirstPlatformEvent(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setRequestToFirstPlatformEvent(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      public Builder mergeRequestToFirstPlatformEvent(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeRequestToFirstPlatformEvent(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange requestToFirstPlatformEvent = 8;</code>
       */
      public Builder clearRequestToFirstPlatformEvent() {  copyOnWrite();
        instance.clearRequestToFirstPlatformEvent();
        return this;
      }

      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      @java.lang.Override
      public java.util.List<MetricsRequest.Metrics.TimeRange> getClientFunctionCallsList() {
        // Wraps the instance's list in an unmodifiable view, because during building that list can
        // be modifiable and changes must go through the builder's add and remove methods.
        return java.util.Collections.unmodifiableList(
            instance.getClientFunctionCallsList());
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      @java.lang.Override
      public int getClientFunctionCallsCount() {
        // Counts the elements in the held instance.
        return instance.getClientFunctionCallsCount();
      }/**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getClientFunctionCalls(int index) {
        return instance.getClientFunctionCalls(index);
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder setClientFunctionCalls(
          int index, MetricsRequest.Metrics.TimeRange value) {
        // Index rules are those of the private setter: the index must already exist.
        copyOnWrite();
        instance.setClientFunctionCalls(index, value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder setClientFunctionCalls(
          int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setClientFunctionCalls(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder addClientFunctionCalls(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.addClientFunctionCalls(value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder addClientFunctionCalls(
          int index, MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Inserts before index; the list must hold at least index elements.
        instance.addClientFunctionCalls(index, value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder addClientFunctionCalls(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.addClientFunctionCalls(builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder addClientFunctionCalls(
          int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.addClientFunctionCalls(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder addAllClientFunctionCalls(
          java.lang.Iterable<? extends MetricsRequest.Metrics.TimeRange> values) {
        copyOnWrite();
        // Appends after any elements already present, keeping iteration order.
        instance.addAllClientFunctionCalls(values);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder clearClientFunctionCalls() {
        copyOnWrite();
        // After clearing, getClientFunctionCallsCount returns 0 and nothing is written for tag 9.
        instance.clearClientFunctionCalls();
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange clientFunctionCalls = 9;</code>
       */
      public Builder removeClientFunctionCalls(int index) {
        copyOnWrite();
        // Removes one element; the later ones move down by one index.
        instance.removeClientFunctionCalls(index);
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      @java.lang.Override
      public boolean hasWebviewInit() {
        return instance.hasWebviewInit();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getWebviewInit() {
        return instance.getWebviewInit();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      public Builder setWebviewInit(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Stores the span, and hasWebviewInit returns true afterwards.
        instance.setWebviewInit(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      public Builder setWebviewInit(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewInit(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      public Builder mergeWebviewInit(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeWebviewInit(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewInit = 10;</code>
       */
      public Builder clearWebviewInit() {  copyOnWrite();
        instance.clearWebviewInit();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      @java.lang.Override
      public boolean hasWebviewLoad() {
        return instance.hasWebviewLoad();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getWebviewLoad() {
        return instance.getWebviewLoad();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      public Builder setWebviewLoad(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Replaces any webviewLoad span stored before.
        instance.setWebviewLoad(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      public Builder setWebviewLoad(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewLoad(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      public Builder mergeWebviewLoad(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeWebviewLoad(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLoad = 11;</code>
       */
      public Builder clearWebviewLoad() {  copyOnWrite();
        instance.clearWebviewLoad();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      @java.lang.Override
      public boolean hasWebviewSendEvents() {
        return instance.hasWebviewSendEvents();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getWebviewSendEvents() {
        return instance.getWebviewSendEvents();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      public Builder setWebviewSendEvents(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // A null value fails in the private setter after the builder has copied its instance.
        instance.setWebviewSendEvents(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      public Builder setWebviewSendEvents(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewSendEvents(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      public Builder mergeWebviewSendEvents(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeWebviewSendEvents(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewSendEvents = 12;</code>
       */
      public Builder clearWebviewSendEvents() {  copyOnWrite();
        instance.clearWebviewSendEvents();
        return this;
      }

      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      @java.lang.Override
      public boolean hasWebviewLastEventToOnReady() {
        return instance.hasWebviewLastEventToOnReady();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getWebviewLastEventToOnReady() {
        return instance.getWebviewLastEventToOnReady();
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      public Builder setWebviewLastEventToOnReady(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Marks the span as present even when all its numbers are zero.
        instance.setWebviewLastEventToOnReady(value);
        return this;
        }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      public Builder setWebviewLastEventToOnReady(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewLastEventToOnReady(builderForValue);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      public Builder mergeWebviewLastEventToOnReady(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.mergeWebviewLastEventToOnReady(value);
        return this;
      }
      /**
       * <code>.samsung.dict.metrics.MetricsRequest.Metrics.TimeRange webviewLastEventToOnReady = 13;</code>
       */
      public Builder clearWebviewLastEventToOnReady() {  copyOnWrite();
        instance.clearWebviewLastEventToOnReady();
        return this;
      }

      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      @java.lang.Override
      public java.util.List<MetricsRequest.Metrics.TimeRange> getTtsReceiveList() {
        // Returns a read-only view over the held ttsReceive list; the builder methods change it.
        return java.util.Collections.unmodifiableList(
            instance.getTtsReceiveList());
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      @java.lang.Override
      public int getTtsReceiveCount() {
        return instance.getTtsReceiveCount();
      }/**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      @java.lang.Override
      public MetricsRequest.Metrics.TimeRange getTtsReceive(int index) {
        return instance.getTtsReceive(index);
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder setTtsReceive(
          int index, MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.setTtsReceive(index, value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder setTtsReceive(
          int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.setTtsReceive(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder addTtsReceive(MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        // Appends one ttsReceive span; each one becomes its own tag-114 record.
        instance.addTtsReceive(value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder addTtsReceive(
          int index, MetricsRequest.Metrics.TimeRange value) {
        copyOnWrite();
        instance.addTtsReceive(index, value);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder addTtsReceive(
          MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.addTtsReceive(builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder addTtsReceive(
          int index, MetricsRequest.Metrics.TimeRange.Builder builderForValue) {
        copyOnWrite();
        instance.addTtsReceive(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder addAllTtsReceive(
          java.lang.Iterable<? extends MetricsRequest.Metrics.TimeRange> values) {
        copyOnWrite();
        // Appends all given spans after any already present.
        instance.addAllTtsReceive(values);
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder clearTtsReceive() {
        copyOnWrite();
        instance.clearTtsReceive();
        return this;
      }
      /**
       * <code>repeated .samsung.dict.metrics.MetricsRequest.Metrics.TimeRange ttsReceive = 14;</code>
       */
      public Builder removeTtsReceive(int index) {
        copyOnWrite();
        // The index must be from 0 to size minus 1, or the list throws.
        instance.removeTtsReceive(index);
        return this;
      }
    }
    /**
     * Same dispatch as TimeRange's, with extra work for lists and nested spans. MAKE_IMMUTABLE
     * freezes both repeated lists, VISIT merges spans and lists, and the parse branch combines a
     * span that arrives twice.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetricsRequest.Metrics();
        }
        // No field in Metrics is required, so a non-null result marks every instance as
        // initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes both list objects, so the lists of a built message reject changes. The single
        // span references need no freezing here.
        case MAKE_IMMUTABLE: {
          clientFunctionCalls_.makeImmutable();
          ttsReceive_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // On merge, visitMessage keeps ours when other's span is null, takes other's when ours is
        // null, and merges the two when both are set. visitList appends other's elements after
        // ours. The base time follows the rule that a non-zero value wins.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MetricsRequest.Metrics other = (MetricsRequest.Metrics) arg1;
          requestStartTimeEpochMs_ = visitor.visitLong(requestStartTimeEpochMs_ != 0, requestStartTimeEpochMs_,
              other.requestStartTimeEpochMs_ != 0, other.requestStartTimeEpochMs_);
          connection_ = visitor.visitMessage(connection_, other.connection_);
          audioInit_ = visitor.visitMessage(audioInit_, other.audioInit_);
          audioDataSend_ = visitor.visitMessage(audioDataSend_, other.audioDataSend_);
          asrFirstAudioDataToFirstPartial_ = visitor.visitMessage(asrFirstAudioDataToFirstPartial_, other.asrFirstAudioDataToFirstPartial_);
          asrLastAudioDataToFinal_ = visitor.visitMessage(asrLastAudioDataToFinal_, other.asrLastAudioDataToFinal_);
          appContext_ = visitor.visitMessage(appContext_, other.appContext_);
          requestToFirstPlatformEvent_ = visitor.visitMessage(requestToFirstPlatformEvent_, other.requestToFirstPlatformEvent_);
          clientFunctionCalls_= visitor.visitList(clientFunctionCalls_, other.clientFunctionCalls_);
          webviewInit_ = visitor.visitMessage(webviewInit_, other.webviewInit_);
          webviewLoad_ = visitor.visitMessage(webviewLoad_, other.webviewLoad_);
          webviewSendEvents_ = visitor.visitMessage(webviewSendEvents_, other.webviewSendEvents_);
          webviewLastEventToOnReady_ = visitor.visitMessage(webviewLastEventToOnReady_, other.webviewLastEventToOnReady_);
          ttsReceive_= visitor.visitList(ttsReceive_, other.ttsReceive_);
          // Only the merge visitor touches bitField0_; other visitors leave it unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Fills this instance from the stream. Scalars take their last value, spans seen twice are
        // merged, and each repeated element is appended.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // Tag 8 is the base time, read as an unsigned varint into the long.
                  requestStartTimeEpochMs_ = input.readUInt64();
                  break;
                }
                // Tag 18 is connection. If one was already read, the new bytes are parsed alone
                // and then merged over the earlier value, so two partial connection records
                // combine; otherwise the parsed span is stored directly.
                case 18: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (connection_ != null) {
                    subBuilder = connection_.toBuilder();
                  }
                  // readMessage reads the length prefix, parses exactly that many bytes with the
                  // TimeRange parser, and then returns to this loop.
                  connection_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(connection_);
                    connection_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 26 is audioInit and follows the same read-then-merge steps as connection.
                case 26: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (audioInit_ != null) {
                    subBuilder = audioInit_.toBuilder();
                  }
                  audioInit_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(audioInit_);
                    audioInit_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 34 is audioDataSend, handled like the other single spans.
                case 34: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (audioDataSend_ != null) {
                    subBuilder = audioDataSend_.toBuilder();
                  }
                  audioDataSend_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(audioDataSend_);
                    audioDataSend_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 42 is asrFirstAudioDataToFirstPartial. A repeated occurrence merges field by
                // field into the earlier one.
                case 42: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (asrFirstAudioDataToFirstPartial_ != null) {
                    subBuilder = asrFirstAudioDataToFirstPartial_.toBuilder();
                  }
                  asrFirstAudioDataToFirstPartial_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(asrFirstAudioDataToFirstPartial_);
                    asrFirstAudioDataToFirstPartial_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 50 is asrLastAudioDataToFinal.
                case 50: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (asrLastAudioDataToFinal_ != null) {
                    subBuilder = asrLastAudioDataToFinal_.toBuilder();
                  }
                  asrLastAudioDataToFinal_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(asrLastAudioDataToFinal_);
                    asrLastAudioDataToFinal_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 58 is appContext.
                case 58: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (appContext_ != null) {
                    subBuilder = appContext_.toBuilder();
                  }
                  appContext_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(appContext_);
                    appContext_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 66 is requestToFirstPlatformEvent.
                case 66: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (requestToFirstPlatformEvent_ != null) {
                    subBuilder = requestToFirstPlatformEvent_.toBuilder();
                  }
                  requestToFirstPlatformEvent_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(requestToFirstPlatformEvent_);
                    requestToFirstPlatformEvent_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 74 appends one clientFunctionCalls element for each occurrence. The list is
                // first copied to a modifiable one, because a fresh instance starts with the
                // shared empty list.
                case 74: {
                  if (!clientFunctionCalls_.isModifiable()) {
                    clientFunctionCalls_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(clientFunctionCalls_);
                  }
                  clientFunctionCalls_.add(
                      input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry));
                  break;
                }
                // Tag 82 is webviewInit; from field 10 upward the tags still fit in one byte.
                case 82: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (webviewInit_ != null) {
                    subBuilder = webviewInit_.toBuilder();
                  }
                  webviewInit_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(webviewInit_);
                    webviewInit_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 90 is webviewLoad.
                case 90: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (webviewLoad_ != null) {
                    subBuilder = webviewLoad_.toBuilder();
                  }
                  webviewLoad_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(webviewLoad_);
                    webviewLoad_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 98 is webviewSendEvents.
                case 98: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (webviewSendEvents_ != null) {
                    subBuilder = webviewSendEvents_.toBuilder();
                  }
                  webviewSendEvents_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(webviewSendEvents_);
                    webviewSendEvents_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 106 is webviewLastEventToOnReady.
                case 106: {
                  MetricsRequest.Metrics.TimeRange.Builder subBuilder = null;
                  if (webviewLastEventToOnReady_ != null) {
                    subBuilder = webviewLastEventToOnReady_.toBuilder();
                  }
                  webviewLastEventToOnReady_ = input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(webviewLastEventToOnReady_);
                    webviewLastEventToOnReady_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 114 appends one ttsReceive element for each occurrence, after the same
                // modifiable-copy step as tag 74.
                case 114: {
                  if (!ttsReceive_.isModifiable()) {
                    ttsReceive_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(ttsReceive_);
                  }
                  ttsReceive_.add(
                      input.readMessage(MetricsRequest.Metrics.TimeRange.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with this partly filled Metrics attached, because
            // dynamicMethod cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Converts other I/O errors into InvalidProtocolBufferException with the same message,
            // so callers handle one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through to return the default instance
        }
        // Also reached after a successful parse, which has already filled this instance in place.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same lazy, double-checked parser creation as TimeRange's, locked on the Metrics class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (MetricsRequest.Metrics.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The shared all-default Metrics, returned by getMetrics whenever a MetricsRequest has no
     * metrics set.
     */
    private static final MetricsRequest.Metrics DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Metrics();
      // Freezes the default's two empty lists, so the lists returned by the shared default's
      // getters reject changes.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetricsRequest.Metrics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request, and volatile for the double-checked initialization.
     */
    private static volatile com.google.protobuf.Parser<Metrics> PARSER;

    /**
     * Every caller gets the same parser instance once it exists.
     */
    public static com.google.protobuf.Parser<Metrics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Field number 1 as a string uses length-delimited wire type 2, giving the tag 1 × 8 + 2 = 10.
   */
  public static final int CONVERSATIONID_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets it and every setter refuses null.
   */
  private java.lang.String conversationId_;
  /**
   * <code>string conversationId = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  /**
   * <code>string conversationId = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    // Encodes the String to UTF-8 on every call, with no caching. A five-character ASCII id gives
    // 5 bytes; a non-ASCII character takes 2 to 4 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <code>string conversationId = 1;</code>
   */
  private void setConversationId(
      java.lang.String value) {
    // Refuses null because the field must stay non-null for isEmpty checks; clearConversationId is
    // the way to reset it.
    if (value == null) {
      throw new NullPointerException();
    }

    conversationId_ = value;
  }
  /**
   * <code>string conversationId = 1;</code>
   */
  private void clearConversationId() {
    
    // Resets to the default instance's value, the one the constructor stored, so writeTo skips a
    // cleared id just like one never set.
    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <code>string conversationId = 1;</code>
   */
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation runs before the field changes, so invalid UTF-8 bytes leave the old id in place.
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
    
  }

  /**
   * Field number 2 with varint wire type gives the tag 2 × 8 + 0 = 16.
   */
  public static final int REQUESTID_FIELD_NUMBER = 2;
  /**
   * A uint64 stored as a signed long. Zero counts as unset and is not encoded.
   */
  private long requestId_;
  /**
   * <code>uint64 requestId = 2;</code>
   */
  @java.lang.Override
  public long getRequestId() {
    return requestId_;
  }
  /**
   * <code>uint64 requestId = 2;</code>
   */
  private void setRequestId(long value) {
    
    requestId_ = value;
  }
  /**
   * <code>uint64 requestId = 2;</code>
   */
  private void clearRequestId() {
    
    // Back to 0L, which writeTo omits.
    requestId_ = 0L;
  }

  /**
   * Field number 3 as a nested message gives the tag 3 × 8 + 2 = 26.
   */
  public static final int METRICS_FIELD_NUMBER = 3;
  /**
   * Null means no metrics were attached. hasMetrics reports this reference, and getMetrics
   * substitutes the Metrics default.
   */
  private MetricsRequest.Metrics metrics_;
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  @java.lang.Override
  public boolean hasMetrics() {
    return metrics_ != null;
  }
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  @java.lang.Override
  public MetricsRequest.Metrics getMetrics() {
    // Callers always get a Metrics to read; an unset one has every span unset and both lists
    // empty.
    return metrics_ == null ? MetricsRequest.Metrics.getDefaultInstance() : metrics_;
  }
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  private void setMetrics(MetricsRequest.Metrics value) {
    // Refuses null because null is reserved for unset; clearMetrics is the way to unset it.
    if (value == null) {
      throw new NullPointerException();
    }
    metrics_ = value;
  }
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  private void setMetrics(
      MetricsRequest.Metrics.Builder builderForValue) {
    // Builds the given Metrics builder now and stores the result.
    metrics_ = builderForValue.build();
    
  }
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  private void mergeMetrics(MetricsRequest.Metrics value) {
    // When both sides hold real Metrics values, other's repeated spans are appended after ours and
    // the single spans merge one by one. Example: ours with two ttsReceive elements merged with
    // one holding one gives three.
    if (metrics_ != null
        && metrics_ != MetricsRequest.Metrics.getDefaultInstance()) {
      metrics_ =
        MetricsRequest.Metrics.newBuilder(metrics_).mergeFrom(value).buildPartial();
    } else {
      metrics_ = value;
    }
    
  }
  /**
   * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
   */
  private void clearMetrics() {  metrics_ = null;
    
  }

  /**
   * Field number 4 as a string gives the tag 4 × 8 + 2 = 34. It is marked deprecated in the
   * schema, but this code still reads, writes and parses it like any other string.
   */
  public static final int REQUESTIDSTR_FIELD_NUMBER = 4;
  /**
   * Never null, like conversationId_; empty means unset and is not written.
   */
  private java.lang.String requestIdStr_;
  /**
   * <code>string requestIdStr = 4 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.lang.String getRequestIdStr() {
    return requestIdStr_;
  }
  /**
   * <code>string requestIdStr = 4 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public com.google.protobuf.ByteString
      getRequestIdStrBytes() {
    // Encodes to UTF-8 on each call, with no caching.
    return com.google.protobuf.ByteString.copyFromUtf8(requestIdStr_);
  }
  /**
   * <code>string requestIdStr = 4 [deprecated = true];</code>
   */
  private void setRequestIdStr(
      java.lang.String value) {
    // Refuses null before the field changes.
    if (value == null) {
      throw new NullPointerException();
    }

    requestIdStr_ = value;
  }
  /**
   * <code>string requestIdStr = 4 [deprecated = true];</code>
   */
  private void clearRequestIdStr() {
    
    // Resets to the default instance's value, so a cleared value is skipped by writeTo.
    requestIdStr_ = getDefaultInstance().getRequestIdStr();
  }
  /**
   * <code>string requestIdStr = 4 [deprecated = true];</code>
   */
  private void setRequestIdStrBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so the stored String matches the
    // bytes given.
    checkByteStringIsUtf8(value);
    requestIdStr_ = value.toStringUtf8();
    
  }

  /**
   * Writes conversationId, requestId, metrics and requestIdStr in field order, each only when
   * non-default. Example: id "ab", requestId 5, and no metrics or requestIdStr gives tag 10,
   * length 2 and the two bytes, then tag 16 and 5: six bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!conversationId_.isEmpty()) {
      // writeString writes the UTF-8 byte length as a varint and then the bytes.
      output.writeString(1, getConversationId());
    }
    if (requestId_ != 0L) {
      output.writeUInt64(2, requestId_);
    }
    if (metrics_ != null) {
      // A set Metrics whose contents are all default still goes out as tag 26 with length 0.
      output.writeMessage(3, getMetrics());
    }
    if (!requestIdStr_.isEmpty()) {
      output.writeString(4, getRequestIdStr());
    }
  }

  /**
   * Uses the same cache as the nested types: -1 until the first computation. computeStringSize has
   * to encode each string to learn its byte length, so the cache saves that work on later calls.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // String size is 1 tag byte, plus a varint length, plus the UTF-8 bytes: "ab" costs 1 + 1 + 2
    // = 4.
    if (!conversationId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getConversationId());
    }
    if (requestId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, requestId_);
    }
    // computeMessageSize asks the Metrics value for its own cached size, so a nested size is
    // computed once per message object.
    if (metrics_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getMetrics());
    }
    if (!requestIdStr_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getRequestIdStr());
    }
    // Cached because a built request does not change; builder changes happen on a copy.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a whole request in one go. Any nested Metrics and spans are read through their own
   * parsers.
   */
  public static MetricsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MetricsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MetricsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads to the end of the stream; several concatenated requests would merge into one.
   */
  public static MetricsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed request and stops; at the end of the stream the library returns
   * null.
   */
  public static MetricsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MetricsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MetricsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts on the shared default, which is copied on the first setter call.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Produces a builder whose contents match the prototype, because every field the merge skips is
   * already at its default.
   */
  public static Builder newBuilder(MetricsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front end for MetricsRequest. Every setter copies the held instance if needed and then
   * calls the private mutator. Setting metrics from a Metrics.Builder builds it at the call.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MetricsRequest, Builder> implements
      MetricsRequestOrBuilder {
    /**
     * Seeds the builder with the default instance; the first mutator copies it.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string conversationId = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    /**
     * <code>string conversationId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <code>string conversationId = 1;</code>
     */
    public Builder setConversationId(
        java.lang.String value) {
      // copyOnWrite runs before the setter's null check, so a null argument still leaves the
      // builder on its own copy.
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    /**
     * <code>string conversationId = 1;</code>
     */
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <code>string conversationId = 1;</code>
     */
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      // Takes raw bytes instead of a String; invalid UTF-8 is rejected before the field changes.
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    /**
     * <code>uint64 requestId = 2;</code>
     */
    @java.lang.Override
    public long getRequestId() {
      return instance.getRequestId();
    }
    /**
     * <code>uint64 requestId = 2;</code>
     */
    public Builder setRequestId(long value) {
      // Stores the long as is; to send a uint64 above 2^63 - 1, pass its two's-complement long.
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }
    /**
     * <code>uint64 requestId = 2;</code>
     */
    public Builder clearRequestId() {
      copyOnWrite();
      instance.clearRequestId();
      return this;
    }

    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    @java.lang.Override
    public boolean hasMetrics() {
      return instance.hasMetrics();
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    @java.lang.Override
    public MetricsRequest.Metrics getMetrics() {
      return instance.getMetrics();
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    public Builder setMetrics(MetricsRequest.Metrics value) {
      // Stores the given Metrics as the request's metrics, replacing any earlier one with no
      // merging.
      copyOnWrite();
      instance.setMetrics(value);
      return this;
      }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    public Builder setMetrics(
        MetricsRequest.Metrics.Builder builderForValue) {
      // Builds a Metrics from the given builder now; that builder can then keep being used without
      // affecting this request.
      copyOnWrite();
      instance.setMetrics(builderForValue);
      return this;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    public Builder mergeMetrics(MetricsRequest.Metrics value) {
      // Keeps the existing metrics and layers value over them instead of replacing them.
      copyOnWrite();
      instance.mergeMetrics(value);
      return this;
    }
    /**
     * <code>.samsung.dict.metrics.MetricsRequest.Metrics metrics = 3;</code>
     */
    public Builder clearMetrics() {  copyOnWrite();
      // Sets metrics back to null, so hasMetrics is false and tag 26 is not written.
      instance.clearMetrics();
      return this;
    }

    /**
     * <code>string requestIdStr = 4 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.lang.String getRequestIdStr() {
      return instance.getRequestIdStr();
    }
    /**
     * <code>string requestIdStr = 4 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getRequestIdStrBytes() {
      return instance.getRequestIdStrBytes();
    }
    /**
     * <code>string requestIdStr = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setRequestIdStr(
        java.lang.String value) {
      // Still writes the deprecated field, which writeTo then includes whenever it is non-empty.
      copyOnWrite();
      instance.setRequestIdStr(value);
      return this;
    }
    /**
     * <code>string requestIdStr = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder clearRequestIdStr() {
      copyOnWrite();
      instance.clearRequestIdStr();
      return this;
    }
    /**
     * <code>string requestIdStr = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setRequestIdStrBytes(
        com.google.protobuf.ByteString value) {
      // Checks that the bytes are valid UTF-8 before storing them as a String.
      copyOnWrite();
      instance.setRequestIdStrBytes(value);
      return this;
    }
  }
  /**
   * Top-level dispatch with the same branch layout as the nested types, over the four request
   * fields.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MetricsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // This level has no lists, and the branch leaves the nested Metrics as it is.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Strings use non-empty as presence, so on merge a non-empty string in other replaces ours
      // and an empty one keeps ours. requestId uses non-zero the same way, and metrics merges as
      // the spans do.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MetricsRequest other = (MetricsRequest) arg1;
        conversationId_ = visitor.visitString(!conversationId_.isEmpty(), conversationId_,
            !other.conversationId_.isEmpty(), other.conversationId_);
        requestId_ = visitor.visitLong(requestId_ != 0, requestId_,
            other.requestId_ != 0, other.requestId_);
        metrics_ = visitor.visitMessage(metrics_, other.metrics_);
        requestIdStr_ = visitor.visitString(!requestIdStr_.isEmpty(), requestIdStr_,
            !other.requestIdStr_.isEmpty(), other.requestIdStr_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is conversationId. readStringRequireUtf8 fails on invalid UTF-8, which ends
              // the parse through the catch below.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                conversationId_ = s;
                break;
              }
              case 16: {

                // Tag 16 is requestId, read as an unsigned varint into the long.
                requestId_ = input.readUInt64();
                break;
              }
              // Tag 26 is metrics. A second metrics record merges over the first, so repeated
              // spans from both are kept in order and single spans combine.
              case 26: {
                MetricsRequest.Metrics.Builder subBuilder = null;
                if (metrics_ != null) {
                  subBuilder = metrics_.toBuilder();
                }
                metrics_ = input.readMessage(MetricsRequest.Metrics.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(metrics_);
                  metrics_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Tag 34 is the deprecated requestIdStr, validated as UTF-8 like conversationId.
                java.lang.String s = input.readStringRequireUtf8();

                requestIdStr_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches this partly filled request to the error before wrapping it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Builds the request parser on first use, with the same locking pattern as the nested types.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (MetricsRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * The shared empty request, returned by getDefaultInstance and used as the template for parsing
   * and for new builders.
   */
  private static final MetricsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MetricsRequest();
    // Frozen before any caller can reach it; there are no lists at this level to freeze.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the same object every time, and clearConversationId and clearRequestIdStr read their
   * reset values from it.
   */
  public static MetricsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request.
   */
  private static volatile com.google.protobuf.Parser<MetricsRequest> PARSER;

  /**
   * All callers share the one request parser, created on the first call.
   */
  public static com.google.protobuf.Parser<MetricsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
