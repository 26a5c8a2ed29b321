/*
 * Holds a transcription result as a protocol buffer lite message: three strings, two booleans and
 * an optional nested FormattedTranscription, which in turn holds up to three Transcription
 * messages of text, timing and token strings. Callers read values through public getters and
 * change them only through the nested Builder classes. Each builder calls copyOnWrite and then the
 * matching private setter on its own instance. Each message class encodes through writeTo and
 * getSerializedSize, which skip fields at their default, and decodes in the MERGE_FROM_STREAM
 * branch of dynamicMethod, keyed by wire tags. Each class keeps one frozen DEFAULT_INSTANCE that
 * parsers, builders, clear methods and absent-field getters all start from.
 */
package com.samsung.dict.asr2;

import com.google.protobuf.GeneratedMessageLite;

public final class TranscriptionResult extends
    GeneratedMessageLite<TranscriptionResult, TranscriptionResult.Builder> implements
    TranscriptionResultOrBuilder {
  /**
   * Strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call
   * isEmpty() on them directly. The booleans keep Java's false and formattedTranscription_ stays
   * null, which means absent. The constructor is private, so new instances come only from
   * NEW_MUTABLE_INSTANCE and the static initializer.
   */
  private TranscriptionResult() {
    text_ = "";
    tokenizedText_ = "";
    textAnimationTimings_ = "";
  }
  /**
   * <code>string text = 1;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.lang.String getText() {
    // Never returns null: the constructor, setText, setTextBytes and the parser each store only
    // non-null strings.
    return text_;
  }
  /**
   * <code>string text = 1;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public com.google.protobuf.ByteString
      getTextBytes() {
    // Encodes the stored String again on every call, so the result is a new ByteString each time.
    // For example, "héllo" gives 6 bytes because é takes two bytes in UTF-8.
    return com.google.protobuf.ByteString.copyFromUtf8(text_);
  }
  /**
   * <code>string text = 1;</code>
   */
  @java.lang.Deprecated
  private void setText(
      java.lang.String value) {
    // Rejecting null here keeps text_ non-null, which the isEmpty() checks in writeTo and
    // getSerializedSize depend on. The only caller is Builder.setText, after copyOnWrite.
    if (value == null) { throw new NullPointerException(); }
    
    text_ = value;
  }
  /**
   * <code>string text = 1;</code>
   */
  @java.lang.Deprecated
  private void clearText() {
    
    // Resets the field to the default instance's value, which the constructor set to "". Because
    // writeTo omits empty strings, a cleared field and one that was never set produce the same
    // bytes.
    text_ = getDefaultInstance().getText();
  }
  /**
   * <code>string text = 1;</code>
   */
  @java.lang.Deprecated
  private void setTextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
    // assignment, so text_ keeps its old value when the input is rejected.
    checkByteStringIsUtf8(value);
    
    text_ = value.toStringUtf8();
  }

  /**
   * Holds field 1. An empty value counts as absent for encoding and for VISIT merges.
   */
  private java.lang.String text_;
  /**
   * <code>string tokenizedText = 2;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.lang.String getTokenizedText() {
    // Like getText, this never returns null, because every write path stores a checked or parsed
    // string.
    return tokenizedText_;
  }
  /**
   * <code>string tokenizedText = 2;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public com.google.protobuf.ByteString
      getTokenizedTextBytes() {
    // A fresh UTF-8 encoding is made on each call, as for getTextBytes.
    return com.google.protobuf.ByteString.copyFromUtf8(tokenizedText_);
  }
  /**
   * <code>string tokenizedText = 2;</code>
   */
  @java.lang.Deprecated
  private void setTokenizedText(
      java.lang.String value) {
    // The null check protects the isEmpty() calls made on tokenizedText_ during serialization.
    if (value == null) { throw new NullPointerException(); }
    
    tokenizedText_ = value;
  }
  /**
   * <code>string tokenizedText = 2;</code>
   */
  @java.lang.Deprecated
  private void clearTokenizedText() {
    
    // The default instance's value is "", so after clearing, field 2 is left out of writeTo and
    // getSerializedSize.
    tokenizedText_ = getDefaultInstance().getTokenizedText();
  }
  /**
   * <code>string tokenizedText = 2;</code>
   */
  @java.lang.Deprecated
  private void setTokenizedTextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // The value is checked for valid UTF-8 before it is decoded, so a rejected ByteString leaves
    // the field unchanged.
    checkByteStringIsUtf8(value);
    
    tokenizedText_ = value.toStringUtf8();
  }

  /**
   * Holds field 2 on the wire, tag 18.
   */
  private java.lang.String tokenizedText_;
  /**
   * <code>string textAnimationTimings = 3;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.lang.String getTextAnimationTimings() {
    // Returns the stored string as is. The class does not parse or check its format.
    return textAnimationTimings_;
  }
  /**
   * <code>string textAnimationTimings = 3;</code>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public com.google.protobuf.ByteString
      getTextAnimationTimingsBytes() {
    // Re-encodes on every call, so a caller that needs the bytes more than once can keep the
    // result.
    return com.google.protobuf.ByteString.copyFromUtf8(textAnimationTimings_);
  }
  /**
   * <code>string textAnimationTimings = 3;</code>
   */
  @java.lang.Deprecated
  private void setTextAnimationTimings(
      java.lang.String value) {
    // Null is refused to keep field 3 non-null, as for the other two strings.
    if (value == null) { throw new NullPointerException(); }
    
    textAnimationTimings_ = value;
  }
  /**
   * <code>string textAnimationTimings = 3;</code>
   */
  @java.lang.Deprecated
  private void clearTextAnimationTimings() {
    
    // Clearing stores "" from the default instance, so this field is no longer written.
    textAnimationTimings_ = getDefaultInstance().getTextAnimationTimings();
  }
  /**
   * <code>string textAnimationTimings = 3;</code>
   */
  @java.lang.Deprecated
  private void setTextAnimationTimingsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Checks UTF-8 first, so bad input throws and the old value stays.
    checkByteStringIsUtf8(value);
    
    textAnimationTimings_ = value.toStringUtf8();
  }

  /**
   * Holds field 3 on the wire, tag 26.
   */
  private java.lang.String textAnimationTimings_;
  /**
   * <code>bool invalidWakeup = 4;</code>
   */
  @java.lang.Override
  public boolean getInvalidWakeup() {
    // False is both the initial value and the value that is never written. On the wire, an
    // explicit false looks the same as an unset field.
    return invalidWakeup_;
  }
  /**
   * <code>bool invalidWakeup = 4;</code>
   */
  private void setInvalidWakeup(boolean value) {
    
    // Needs no null check because a primitive boolean cannot be null. A true value is written as
    // tag 32 followed by byte 1.
    invalidWakeup_ = value;
  }
  /**
   * <code>bool invalidWakeup = 4;</code>
   */
  private void clearInvalidWakeup() {
    
    // Resets to false, which removes field 4 from the encoded output.
    invalidWakeup_ = false;
  }

  /**
   * Holds field 4. Only true is ever encoded.
   */
  private boolean invalidWakeup_;
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  @java.lang.Override
  public boolean hasFormattedTranscription() {
    // Presence is tracked by reference, not by content. An empty FormattedTranscription set
    // through the builder still counts as present and is written as tag 42 with length 0, two
    // bytes in all.
    return formattedTranscription_ != null;
  }
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  @java.lang.Override
  public FormattedTranscription getFormattedTranscription() {
    // Never returns null. When the field is absent it returns the shared default, so call chains
    // stay safe, but only hasFormattedTranscription can tell absence from an empty value.
    return formattedTranscription_ == null ? FormattedTranscription.getDefaultInstance() : formattedTranscription_;
  }
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  private void setFormattedTranscription(FormattedTranscription value) {
    // Null is refused so that clearing remains the only way to make the field absent. The given
    // reference is stored without copying.
    if (value == null) { throw new NullPointerException(); }
    formattedTranscription_ = value;
    
    }
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  private void setFormattedTranscription(
      FormattedTranscription.Builder builderForValue) {
    // Calls build() on the given builder at this point and stores the result. A null builder fails
    // at that call with NullPointerException.
    formattedTranscription_ = builderForValue.build();
    
  }
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeFormattedTranscription(FormattedTranscription value) {
    // If no value is held yet, or the held value is the shared default, the argument simply
    // replaces it. Otherwise the two are merged field by field with buildPartial. For example, a
    // held value with utteranceMarked set, merged with one that has only forClientDisplay set,
    // ends up with both.
    if (formattedTranscription_ != null &&
        formattedTranscription_ != FormattedTranscription.getDefaultInstance()) {
      formattedTranscription_ =
        FormattedTranscription.newBuilder(formattedTranscription_).mergeFrom(value).buildPartial();
    } else {
      formattedTranscription_ = value;
    }
    
  }
  /**
   * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
   */
  private void clearFormattedTranscription() {  formattedTranscription_ = null;
    
  }

  /**
   * Holds field 5. Null means absent, and writeTo and getSerializedSize test exactly that.
   */
  private FormattedTranscription formattedTranscription_;
  /**
   * <code>bool transcriptionCompleted = 6;</code>
   */
  @java.lang.Override
  public boolean getTranscriptionCompleted() {
    // Like invalidWakeup, an explicit false here cannot be told apart from an unset field once
    // encoded.
    return transcriptionCompleted_;
  }
  /**
   * <code>bool transcriptionCompleted = 6;</code>
   */
  private void setTranscriptionCompleted(boolean value) {
    
    // A true value is encoded as tag 48 followed by byte 1.
    transcriptionCompleted_ = value;
  }
  /**
   * <code>bool transcriptionCompleted = 6;</code>
   */
  private void clearTranscriptionCompleted() {
    
    // Resets to false, so field 6 disappears from the output.
    transcriptionCompleted_ = false;
  }

  /**
   * Holds field 6. Only true is written.
   */
  private boolean transcriptionCompleted_;

  /**
   * Writes fields in ascending number order and skips each one at its default. The conditions here
   * must match getSerializedSize exactly, because a length prefix taken from that method would
   * otherwise disagree with the bytes actually written.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!text_.isEmpty()) {
      // For example, text "ok" is written as tag byte 10, length byte 2, then the two UTF-8 bytes.
      output.writeString(1, getText());
    }
    if (!tokenizedText_.isEmpty()) {
      output.writeString(2, getTokenizedText());
    }
    if (!textAnimationTimings_.isEmpty()) {
      output.writeString(3, getTextAnimationTimings());
    }
    if (invalidWakeup_ != false) {
      output.writeBool(4, invalidWakeup_);
    }
    // This tests the field reference rather than calling the getter, so a present but empty nested
    // message is still written, with length 0.
    if (formattedTranscription_ != null) {
      output.writeMessage(5, getFormattedTranscription());
    }
    if (transcriptionCompleted_ != false) {
      output.writeBool(6, transcriptionCompleted_);
    }
  }

  /**
   * Computes the encoded length once and caches it in memoizedSerializedSize, with -1 meaning not
   * yet computed.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The setters never reset the cache. The cached value is therefore correct only for an
    // instance whose fields no longer change after the first call.
    if (size != -1) return size;

    size = 0;
    if (!text_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getText());
    }
    if (!tokenizedText_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getTokenizedText());
    }
    if (!textAnimationTimings_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getTextAnimationTimings());
    }
    if (invalidWakeup_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, invalidWakeup_);
    }
    // Each nested size includes the nested message's own getSerializedSize, which is cached
    // separately inside that message.
    if (formattedTranscription_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getFormattedTranscription());
    }
    if (transcriptionCompleted_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, transcriptionCompleted_);
    }
    // For example, text "hi" costs 1 + 1 + 2 = 4 bytes, invalidWakeup true costs 2, and
    // transcriptionCompleted true costs 2, for a total of 8 that is stored and returned.
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Both FormattedTranscription and its Builder implement this read-only view, so code that only
   * reads can accept either one.
   */
  public interface FormattedTranscriptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    boolean hasUtteranceMarked();
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    FormattedTranscription.Transcription getUtteranceMarked();

    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    boolean hasForNlExecution();
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    FormattedTranscription.Transcription getForNlExecution();

    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    boolean hasForClientDisplay();
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    FormattedTranscription.Transcription getForClientDisplay();
  }
  /**
   * A message with no scalar fields: three optional Transcription slots, numbered 1 to 3, each
   * tracked by a null reference and each sent as a length-delimited sub-message.
   */
  public static final class FormattedTranscription extends
      GeneratedMessageLite<FormattedTranscription, FormattedTranscription.Builder> implements
      FormattedTranscriptionOrBuilder {
    /**
     * Leaves all three fields null, so a new instance reports every has method as false and
     * encodes to zero bytes.
     */
    private FormattedTranscription() {
    }
    /**
     * The shared read-only view for Transcription and Transcription.Builder, covering all three
     * string fields.
     */
    public interface TranscriptionOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string text = 1;</code>
       */
      java.lang.String getText();
      /**
       * <code>string text = 1;</code>
       */
      com.google.protobuf.ByteString
          getTextBytes();

      /**
       * <code>string timingInfo = 2;</code>
       */
      java.lang.String getTimingInfo();
      /**
       * <code>string timingInfo = 2;</code>
       */
      com.google.protobuf.ByteString
          getTimingInfoBytes();

      /**
       * <code>string tokenizedText = 3;</code>
       */
      java.lang.String getTokenizedText();
      /**
       * <code>string tokenizedText = 3;</code>
       */
      com.google.protobuf.ByteString
          getTokenizedTextBytes();
    }
    /**
     * The innermost message: three strings with the same rules as the outer strings. A string is
     * never null, empty means absent, and setters are reachable only through Builder.
     */
    public static final class Transcription extends
        GeneratedMessageLite<Transcription, Transcription.Builder> implements
        TranscriptionOrBuilder {
      /**
       * Setting all three strings to "" up front lets every later isEmpty() check run without a
       * null guard.
       */
      private Transcription() {
        text_ = "";
        timingInfo_ = "";
        tokenizedText_ = "";
      }
      /**
       * Combined with wire type 2, this field number gives tag (1 << 3) | 2 = 10, the case the
       * parser matches.
       */
      public static final int TEXT_FIELD_NUMBER = 1;
      private java.lang.String text_;
      /**
       * <code>string text = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getText() {
        // Always non-null, because the constructor, the setters and the parser store only real
        // strings.
        return text_;
      }
      /**
       * <code>string text = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTextBytes() {
        // Encodes again on every call, so each result is a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(text_);
      }
      /**
       * <code>string text = 1;</code>
       */
      private void setText(
          java.lang.String value) {
        // Refusing null here keeps the isEmpty() calls in writeTo and VISIT safe.
        if (value == null) { throw new NullPointerException(); }
        
        text_ = value;
      }
      /**
       * <code>string text = 1;</code>
       */
      private void clearText() {
        
        // Clearing restores "" from the default instance, which makes field 1 absent for encoding
        // and merging.
        text_ = getDefaultInstance().getText();
      }
      /**
       * <code>string text = 1;</code>
       */
      private void setTextBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // A ByteString that is not valid UTF-8 throws here, before text_ is touched.
        checkByteStringIsUtf8(value);
        
        text_ = value.toStringUtf8();
      }

      /**
       * Field 2 gives tag (2 << 3) | 2 = 18 on the wire.
       */
      public static final int TIMINGINFO_FIELD_NUMBER = 2;
      private java.lang.String timingInfo_;
      /**
       * <code>string timingInfo = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTimingInfo() {
        // Returns the stored timing string as is. It is not parsed or checked anywhere in this
        // class.
        return timingInfo_;
      }
      /**
       * <code>string timingInfo = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimingInfoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(timingInfo_);
      }
      /**
       * <code>string timingInfo = 2;</code>
       */
      private void setTimingInfo(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        
        // Only non-null values reach this assignment, because of the check just above.
        timingInfo_ = value;
      }
      /**
       * <code>string timingInfo = 2;</code>
       */
      private void clearTimingInfo() {
        
        // Resets to "", so timingInfo drops out of the output and no longer overrides anything in
        // a merge.
        timingInfo_ = getDefaultInstance().getTimingInfo();
      }
      /**
       * <code>string timingInfo = 2;</code>
       */
      private void setTimingInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // The UTF-8 check runs before decoding, so invalid bytes never reach the field.
        checkByteStringIsUtf8(value);
        
        timingInfo_ = value.toStringUtf8();
      }

      /**
       * Field 3 gives tag (3 << 3) | 2 = 26.
       */
      public static final int TOKENIZEDTEXT_FIELD_NUMBER = 3;
      private java.lang.String tokenizedText_;
      /**
       * <code>string tokenizedText = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getTokenizedText() {
        // Same guarantee as the other getters: the value is never null.
        return tokenizedText_;
      }
      /**
       * <code>string tokenizedText = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTokenizedTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tokenizedText_);
      }
      /**
       * <code>string tokenizedText = 3;</code>
       */
      private void setTokenizedText(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        
        tokenizedText_ = value;
      }
      /**
       * <code>string tokenizedText = 3;</code>
       */
      private void clearTokenizedText() {
        
        // Restores "" from the default instance.
        tokenizedText_ = getDefaultInstance().getTokenizedText();
      }
      /**
       * <code>string tokenizedText = 3;</code>
       */
      private void setTokenizedTextBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Throws on invalid UTF-8 and leaves the previous value in place.
        checkByteStringIsUtf8(value);
        
        tokenizedText_ = value.toStringUtf8();
      }

      /**
       * Writes only the non-empty strings, in field order. An instance with all three strings
       * empty writes nothing.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (!text_.isEmpty()) {
          output.writeString(1, getText());
        }
        if (!timingInfo_.isEmpty()) {
          output.writeString(2, getTimingInfo());
        }
        if (!tokenizedText_.isEmpty()) {
          output.writeString(3, getTokenizedText());
        }
      }

      /**
       * Sums tag, length prefix and UTF-8 bytes for each non-empty string, then caches the total.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!text_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getText());
        }
        if (!timingInfo_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getTimingInfo());
        }
        if (!tokenizedText_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getTokenizedText());
        }
        // For example, text "abc" and tokenizedText "a b" with timingInfo empty give (1 + 1 + 3) +
        // (1 + 1 + 3) = 10.
        memoizedSerializedSize = size;
        return size;
      }


      /**
       * Each parse overload hands DEFAULT_INSTANCE to the library's static helper, which uses it
       * as the prototype for the type being read.
       */
      public static Transcription parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Transcription parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Transcription parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Transcription parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Transcription parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Transcription parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Unlike parseFrom, this reads a varint length prefix first and then decodes only that many
       * bytes, so several messages can follow one another on a single stream.
       */
      public static Transcription parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Transcription parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Transcription parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Transcription parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Returns a builder that starts from the shared default, so all three strings begin as "".
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts empty and merges the prototype into it. Only the prototype's non-empty strings
       * carry over, which for these fields is all of its visible state.
       */
      public static Builder newBuilder(Transcription prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Keeps the message being built in the inherited field instance. Getters read it directly,
       * and each mutator calls copyOnWrite before changing it.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Transcription, Builder> implements
          TranscriptionOrBuilder {
        // Construct using com.samsung.dict.asr2.TranscriptionResult.FormattedTranscription.Transcription.newBuilder()
        private Builder() {
          // The builder starts out pointing at the shared default. copyOnWrite swaps in a private
          // mutable copy before the first change, so the default itself is never altered.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string text = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getText() {
          return instance.getText();
        }
        /**
         * <code>string text = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTextBytes() {
          return instance.getTextBytes();
        }
        /**
         * <code>string text = 1;</code>
         */
        public Builder setText(
            java.lang.String value) {
          // copyOnWrite runs before the null check in setText, so a rejected null still leaves the
          // builder with its own copy, but with unchanged values.
          copyOnWrite();
          instance.setText(value);
          return this;
        }
        /**
         * <code>string text = 1;</code>
         */
        public Builder clearText() {
          copyOnWrite();
          // Calls the private clear, which stores "" in the builder's own instance.
          instance.clearText();
          return this;
        }
        /**
         * <code>string text = 1;</code>
         */
        public Builder setTextBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          // Invalid UTF-8 throws from inside the private setter after the copy is made, and the
          // builder's values stay as they were.
          instance.setTextBytes(value);
          return this;
        }

        /**
         * <code>string timingInfo = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getTimingInfo() {
          return instance.getTimingInfo();
        }
        /**
         * <code>string timingInfo = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTimingInfoBytes() {
          return instance.getTimingInfoBytes();
        }
        /**
         * <code>string timingInfo = 2;</code>
         */
        public Builder setTimingInfo(
            java.lang.String value) {
          // Same order as setText: copy first, then the checked assignment.
          copyOnWrite();
          instance.setTimingInfo(value);
          return this;
        }
        /**
         * <code>string timingInfo = 2;</code>
         */
        public Builder clearTimingInfo() {
          copyOnWrite();
          instance.clearTimingInfo();
          return this;
        }
        /**
         * <code>string timingInfo = 2;</code>
         */
        public Builder setTimingInfoBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          // The UTF-8 check happens inside the private setter, after copyOnWrite.
          instance.setTimingInfoBytes(value);
          return this;
        }

        /**
         * <code>string tokenizedText = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getTokenizedText() {
          return instance.getTokenizedText();
        }
        /**
         * <code>string tokenizedText = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTokenizedTextBytes() {
          return instance.getTokenizedTextBytes();
        }
        /**
         * <code>string tokenizedText = 3;</code>
         */
        public Builder setTokenizedText(
            java.lang.String value) {
          copyOnWrite();
          // Null throws NullPointerException from the private setter.
          instance.setTokenizedText(value);
          return this;
        }
        /**
         * <code>string tokenizedText = 3;</code>
         */
        public Builder clearTokenizedText() {
          copyOnWrite();
          instance.clearTokenizedText();
          return this;
        }
        /**
         * <code>string tokenizedText = 3;</code>
         */
        public Builder setTokenizedTextBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          // Ends with a checked, decoded assignment, like the other *Bytes setters.
          instance.setTokenizedTextBytes(value);
          return this;
        }

      }
      /**
       * The single dispatch point the library calls to create instances and builders, merge, parse
       * and fetch the parser. Any selector without a case throws UnsupportedOperationException.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // A fresh instance whose strings are all "", which the parser then fills in.
            return new Transcription();
          }
          case IS_INITIALIZED: {
            // No field is checked, so this always returns a non-null value, which the library
            // reads as initialized.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Nothing needs freezing, since the only fields are Java strings, which are already
            // immutable.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Transcription other = (Transcription) arg1;
            // Each string is passed to the visitor with non-empty as its presence flag. In a
            // merge, a non-empty value from other replaces this one. For example, this "a" with
            // other "" stays "a", while other "b" gives "b".
            text_ = visitor.visitString(
                !text_.isEmpty(), text_,
                !other.text_.isEmpty(), other.text_);
            timingInfo_ = visitor.visitString(
                !timingInfo_.isEmpty(), timingInfo_,
                !other.timingInfo_.isEmpty(), other.timingInfo_);
            tokenizedText_ = visitor.visitString(
                !tokenizedText_.isEmpty(), tokenizedText_,
                !other.tokenizedText_.isEmpty(), other.tokenizedText_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
            // Returns this, because the visitor has written its results straight into the fields
            // above.
            return this;
          }
          // Reads tags until input ends or an end-group tag appears, overwriting fields as their
          // tags arrive.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // readTag returns 0 at the end of input, which is what the next case uses to stop
                // the loop.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped and discarded, not kept. skipField returns false
                    // only for an end-group tag, which also ends the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8. If field 1 appears twice, the later value wins.
                    java.lang.String s = input.readStringRequireUtf8();

                    text_ = s;
                    break;
                  }
                  case 18: {
                    // Tag 18 is field 2 with wire type 2. As before, a later copy of the field
                    // overwrites an earlier one.
                    java.lang.String s = input.readStringRequireUtf8();

                    timingInfo_ = s;
                    break;
                  }
                  case 26: {
                    // Tag 26 is field 3. Only the last occurrence survives.
                    java.lang.String s = input.readStringRequireUtf8();

                    tokenizedText_ = s;
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the error is wrapped in a
              // RuntimeException. setUnfinishedMessage attaches this partly filled instance to it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // A plain IOException is first turned into an InvalidProtocolBufferException with
              // the same message, then wrapped the same way.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            // A successful MERGE_FROM_STREAM also falls into this case, so it returns
            // DEFAULT_INSTANCE. The parsed values stay in this instance's fields, not in the
            // returned object.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking: the volatile field is read once, then read again under the
            // class lock. Threads that race here therefore all receive the same parser.
            com.google.protobuf.Parser<Transcription> parser = PARSER;
            if (parser == null) {
              synchronized (Transcription.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Transcription>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
      }
      // Reached only when a selector has no case above.
      throw new UnsupportedOperationException();
    }


      /**
       * Created and frozen once in the static initializer. The builders, the parse helpers and the
       * getters of absent Transcription fields all share it.
       */
      private static final Transcription DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Transcription();
        // Freezes the shared default before any other code can reach it.
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * The object that getUtteranceMarked, getForNlExecution and getForClientDisplay return when
       * their field is null.
       */
      public static Transcription getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Stays null until the first GET_PARSER request. It is volatile so the double-checked
       * locking publishes it correctly.
       */
      private static volatile com.google.protobuf.Parser<Transcription> PARSER;

      public static com.google.protobuf.Parser<Transcription> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
        // created lazily.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Gives tag (1 << 3) | 2 = 10, the same tag value as Transcription's text field but in this
     * message's own tag space.
     */
    public static final int UTTERANCEMARKED_FIELD_NUMBER = 1;
    /**
     * Null means absent, and each has method, getter, writeTo and the parser test exactly that.
     */
    private Transcription utteranceMarked_;
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    @java.lang.Override
    public boolean hasUtteranceMarked() {
      // True even for a Transcription whose strings are all empty, as long as one was set.
      return utteranceMarked_ != null;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    @java.lang.Override
    public Transcription getUtteranceMarked() {
      // Falls back to Transcription's shared default, so the result is never null.
      return utteranceMarked_ == null ? Transcription.getDefaultInstance() : utteranceMarked_;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    private void setUtteranceMarked(Transcription value) {
      // Null is refused so that clearUtteranceMarked stays the only way to make the field absent.
      // The given reference is stored as is.
      if (value == null) { throw new NullPointerException(); }
      utteranceMarked_ = value;
      
      }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    private void setUtteranceMarked(
        Transcription.Builder builderForValue) {
      // Stores whatever the builder holds at the moment build() is called here.
      utteranceMarked_ = builderForValue.build();
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUtteranceMarked(Transcription value) {
      // If nothing is held yet, or the held value is the shared default, the argument replaces it.
      // Otherwise a non-empty string in value overrides the matching one: held text "a" merged
      // with value timingInfo "t" gives both.
      if (utteranceMarked_ != null &&
          utteranceMarked_ != Transcription.getDefaultInstance()) {
        utteranceMarked_ =
          Transcription.newBuilder(utteranceMarked_).mergeFrom(value).buildPartial();
      } else {
        utteranceMarked_ = value;
      }
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
     */
    private void clearUtteranceMarked() {  utteranceMarked_ = null;
      
    }

    /**
     * Gives tag (2 << 3) | 2 = 18.
     */
    public static final int FORNLEXECUTION_FIELD_NUMBER = 2;
    private Transcription forNlExecution_;
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    @java.lang.Override
    public boolean hasForNlExecution() {
      // Same presence rule: true for any non-null value, even an empty one.
      return forNlExecution_ != null;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    @java.lang.Override
    public Transcription getForNlExecution() {
      // Returns Transcription's default when the field is unset.
      return forNlExecution_ == null ? Transcription.getDefaultInstance() : forNlExecution_;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    private void setForNlExecution(Transcription value) {
      if (value == null) { throw new NullPointerException(); }
      // The given reference is stored without copying.
      forNlExecution_ = value;
      
      }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    private void setForNlExecution(
        Transcription.Builder builderForValue) {
      // A null builder fails with NullPointerException at build().
      forNlExecution_ = builderForValue.build();
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeForNlExecution(Transcription value) {
      // Same merge rule as mergeUtteranceMarked, applied to field 2.
      if (forNlExecution_ != null &&
          forNlExecution_ != Transcription.getDefaultInstance()) {
        forNlExecution_ =
          Transcription.newBuilder(forNlExecution_).mergeFrom(value).buildPartial();
      } else {
        forNlExecution_ = value;
      }
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
     */
    private void clearForNlExecution() {  forNlExecution_ = null;
      
    }

    /**
     * Gives tag (3 << 3) | 2 = 26.
     */
    public static final int FORCLIENTDISPLAY_FIELD_NUMBER = 3;
    private Transcription forClientDisplay_;
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    @java.lang.Override
    public boolean hasForClientDisplay() {
      // Reports whether field 3 will be written.
      return forClientDisplay_ != null;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    @java.lang.Override
    public Transcription getForClientDisplay() {
      // Never null, so callers can read its strings directly.
      return forClientDisplay_ == null ? Transcription.getDefaultInstance() : forClientDisplay_;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    private void setForClientDisplay(Transcription value) {
      if (value == null) { throw new NullPointerException(); }
      // Stores the reference as given, after the null check above.
      forClientDisplay_ = value;
      
      }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    private void setForClientDisplay(
        Transcription.Builder builderForValue) {
      // Takes the builder's current result through build().
      forClientDisplay_ = builderForValue.build();
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeForClientDisplay(Transcription value) {
      // Merges into the held value unless it is null or the shared default, in which case value
      // simply takes its place.
      if (forClientDisplay_ != null &&
          forClientDisplay_ != Transcription.getDefaultInstance()) {
        forClientDisplay_ =
          Transcription.newBuilder(forClientDisplay_).mergeFrom(value).buildPartial();
      } else {
        forClientDisplay_ = value;
      }
      
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
     */
    private void clearForClientDisplay() {  forClientDisplay_ = null;
      
    }

    /**
     * writeMessage writes the tag, then the nested message's size, then its bytes. For example,
     * utteranceMarked with text "hi" has an inner size of 4, so it takes 1 + 1 + 4 = 6 bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (utteranceMarked_ != null) {
        output.writeMessage(1, getUtteranceMarked());
      }
      if (forNlExecution_ != null) {
        output.writeMessage(2, getForNlExecution());
      }
      if (forClientDisplay_ != null) {
        output.writeMessage(3, getForClientDisplay());
      }
    }

    /**
     * Sums each present sub-message's tag, length prefix and body, then caches the total.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (utteranceMarked_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUtteranceMarked());
      }
      if (forNlExecution_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getForNlExecution());
      }
      if (forClientDisplay_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getForClientDisplay());
      }
      // Stored in memoizedSerializedSize so that writeMessage in the outer message does not
      // recompute it.
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * Every overload passes DEFAULT_INSTANCE as the prototype for the library's parse helper.
     */
    public static FormattedTranscription parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FormattedTranscription parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FormattedTranscription parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FormattedTranscription parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FormattedTranscription parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FormattedTranscription parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes.
     */
    public static FormattedTranscription parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FormattedTranscription parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FormattedTranscription parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FormattedTranscription parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder starts with all three slots null.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies across only the slots that are present in the prototype.
     */
    public static Builder newBuilder(FormattedTranscription prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Forwards reads to instance. Every write first calls copyOnWrite, so messages already built
     * stay unchanged.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FormattedTranscription, Builder> implements
        FormattedTranscriptionOrBuilder {
      // Construct using com.samsung.dict.asr2.TranscriptionResult.FormattedTranscription.newBuilder()
      private Builder() {
        // Starts from the shared default until the first write replaces it with a private copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      @java.lang.Override
      public boolean hasUtteranceMarked() {
        return instance.hasUtteranceMarked();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      @java.lang.Override
      public Transcription getUtteranceMarked() {
        return instance.getUtteranceMarked();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      public Builder setUtteranceMarked(Transcription value) {
        copyOnWrite();
        // Null throws inside the private setter, after the copy has already been made.
        instance.setUtteranceMarked(value);
        return this;
        }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      public Builder setUtteranceMarked(
          Transcription.Builder builderForValue) {
        copyOnWrite();
        // Builds the nested builder's current contents and stores the result.
        instance.setUtteranceMarked(builderForValue);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      public Builder mergeUtteranceMarked(Transcription value) {
        copyOnWrite();
        // Applies the merge rule of the private mergeUtteranceMarked to the builder's own copy.
        instance.mergeUtteranceMarked(value);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription utteranceMarked = 1;</code>
       */
      public Builder clearUtteranceMarked() {  copyOnWrite();
        // Sets the slot to null, so hasUtteranceMarked reports false and the field is not written.
        instance.clearUtteranceMarked();
        return this;
      }

      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      @java.lang.Override
      public boolean hasForNlExecution() {
        return instance.hasForNlExecution();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      @java.lang.Override
      public Transcription getForNlExecution() {
        return instance.getForNlExecution();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      public Builder setForNlExecution(Transcription value) {
        copyOnWrite();
        // Throws NullPointerException for a null value.
        instance.setForNlExecution(value);
        return this;
        }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      public Builder setForNlExecution(
          Transcription.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built now, and its result is stored.
        instance.setForNlExecution(builderForValue);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      public Builder mergeForNlExecution(Transcription value) {
        copyOnWrite();
        // Merges into the builder's copy, following the rule in mergeForNlExecution.
        instance.mergeForNlExecution(value);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forNlExecution = 2;</code>
       */
      public Builder clearForNlExecution() {  copyOnWrite();
        // Makes field 2 absent.
        instance.clearForNlExecution();
        return this;
      }

      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      @java.lang.Override
      public boolean hasForClientDisplay() {
        return instance.hasForClientDisplay();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      @java.lang.Override
      public Transcription getForClientDisplay() {
        return instance.getForClientDisplay();
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      public Builder setForClientDisplay(Transcription value) {
        copyOnWrite();
        // Stores the reference on the builder's own copy.
        instance.setForClientDisplay(value);
        return this;
        }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      public Builder setForClientDisplay(
          Transcription.Builder builderForValue) {
        copyOnWrite();
        // Builds from the nested builder.
        instance.setForClientDisplay(builderForValue);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      public Builder mergeForClientDisplay(Transcription value) {
        copyOnWrite();
        // Merges into the builder's own copy of field 3.
        instance.mergeForClientDisplay(value);
        return this;
      }
      /**
       * <code>TranscriptionResult.FormattedTranscription.Transcription forClientDisplay = 3;</code>
       */
      public Builder clearForClientDisplay() {  copyOnWrite();
        // Sets field 3 back to null.
        instance.clearForClientDisplay();
        return this;
      }

    }
    /**
     * Same dispatch scheme as in Transcription, but here the merge and parse branches handle
     * nested messages instead of strings.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FormattedTranscription();
        }
        case IS_INITIALIZED: {
          // No field is checked, so the return is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All fields are references to frozen messages, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          FormattedTranscription other = (FormattedTranscription) arg1;
          // In a merge, visitMessage keeps whichever side is non-null, and when both are present
          // it merges other's fields into this one's.
          utteranceMarked_ = visitor.visitMessage(utteranceMarked_, other.utteranceMarked_);
          forNlExecution_ = visitor.visitMessage(forNlExecution_, other.forNlExecution_);
          forClientDisplay_ = visitor.visitMessage(forClientDisplay_, other.forClientDisplay_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            // Runs until readTag returns 0 at the end of input, or skipField meets an end-group
            // tag.
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Skips and discards any field this message does not define.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Turns the current value into a builder before reading. A second tag-10 field
                  // on the wire is then merged into the first instead of replacing it: text "a"
                  // followed by timingInfo "t" keeps both.
                  Transcription.Builder subBuilder = null;
                  if (utteranceMarked_ != null) {
                    subBuilder = utteranceMarked_.toBuilder();
                  }
                  // Reads a length prefix, then parses exactly that many bytes as a Transcription.
                  utteranceMarked_ = input.readMessage(Transcription.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(utteranceMarked_);
                    utteranceMarked_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  // Tag 18 uses the same keep-and-merge handling, so repeated copies of field 2
                  // accumulate.
                  Transcription.Builder subBuilder = null;
                  if (forNlExecution_ != null) {
                    subBuilder = forNlExecution_.toBuilder();
                  }
                  forNlExecution_ = input.readMessage(Transcription.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(forNlExecution_);
                    forNlExecution_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  // Tag 26 merges repeated copies of field 3 in the same way.
                  Transcription.Builder subBuilder = null;
                  if (forClientDisplay_ != null) {
                    subBuilder = forClientDisplay_.toBuilder();
                  }
                  forClientDisplay_ = input.readMessage(Transcription.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(forClientDisplay_);
                    forClientDisplay_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped unchecked, with this partly built message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become InvalidProtocolBufferException before being wrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // The fall-through from a merge also returns DEFAULT_INSTANCE, while the data stays in
          // this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one shared parser, using double-checked locking on the class.
          com.google.protobuf.Parser<FormattedTranscription> parser = PARSER;
          if (parser == null) {
            synchronized (FormattedTranscription.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FormattedTranscription>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Thrown for any selector without a case.
      throw new UnsupportedOperationException();
    }


    /**
     * The shared frozen default used for builders, parsing and absent getters.
     */
    private static final FormattedTranscription DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FormattedTranscription();
      // Frozen before any code can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FormattedTranscription getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Published through volatile once GET_PARSER has created it.
     */
    private static volatile com.google.protobuf.Parser<FormattedTranscription> PARSER;

    public static com.google.protobuf.Parser<FormattedTranscription> parser() {
      // Delegates to GET_PARSER through the default instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Field numbers 1 to 6. Shifted left by 3 and combined with the wire type, they give the
   * parser's tags: 10, 18 and 26 for the strings, 32 and 48 for the booleans, and 42 for field 5.
   */
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int TOKENIZEDTEXT_FIELD_NUMBER = 2;
  public static final int TEXTANIMATIONTIMINGS_FIELD_NUMBER = 3;
  public static final int INVALIDWAKEUP_FIELD_NUMBER = 4;
  public static final int FORMATTEDTRANSCRIPTION_FIELD_NUMBER = 5;
  public static final int TRANSCRIPTIONCOMPLETED_FIELD_NUMBER = 6;
  /**
   * Returns the lazily created parser for the top-level message.
   */
  public static com.google.protobuf.Parser<TranscriptionResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * All parse overloads delegate to the library with DEFAULT_INSTANCE as the prototype.
   */
  public static TranscriptionResult parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TranscriptionResult parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TranscriptionResult parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TranscriptionResult parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TranscriptionResult parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TranscriptionResult parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length before the message, so a stream can carry several results back to back.
   */
  public static TranscriptionResult parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TranscriptionResult parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TranscriptionResult parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TranscriptionResult parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default: empty strings, false flags, and no formattedTranscription.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-empty strings, its true flags and any present
   * formattedTranscription.
   */
  public static Builder newBuilder(TranscriptionResult prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads go straight to instance. Each setter, clear and merge calls copyOnWrite first, so the
   * shared default and messages already built are never changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TranscriptionResult, Builder> implements
      TranscriptionResultOrBuilder {
    // Construct using com.samsung.dict.asr2.TranscriptionResult.newBuilder()
    private Builder() {
      // Points at the shared default until the first write gives the builder its own instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string text = 1;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.lang.String getText() {
      // May read the shared default, which is safe because reads do not need a private copy.
      return instance.getText();
    }
    /**
     * <code>string text = 1;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <code>string text = 1;</code>
     */
    @java.lang.Deprecated
    public Builder setText(
        java.lang.String value) {
      copyOnWrite();
      // Null throws inside the private setter, after copyOnWrite.
      instance.setText(value);
      return this;
    }
    /**
     * <code>string text = 1;</code>
     */
    @java.lang.Deprecated
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <code>string text = 1;</code>
     */
    @java.lang.Deprecated
    public Builder setTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws before the field is changed.
      instance.setTextBytes(value);
      return this;
    }

    /**
     * <code>string tokenizedText = 2;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.lang.String getTokenizedText() {
      return instance.getTokenizedText();
    }
    /**
     * <code>string tokenizedText = 2;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getTokenizedTextBytes() {
      return instance.getTokenizedTextBytes();
    }
    /**
     * <code>string tokenizedText = 2;</code>
     */
    @java.lang.Deprecated
    public Builder setTokenizedText(
        java.lang.String value) {
      copyOnWrite();
      // Replaces field 2 on the builder's own instance.
      instance.setTokenizedText(value);
      return this;
    }
    /**
     * <code>string tokenizedText = 2;</code>
     */
    @java.lang.Deprecated
    public Builder clearTokenizedText() {
      copyOnWrite();
      instance.clearTokenizedText();
      return this;
    }
    /**
     * <code>string tokenizedText = 2;</code>
     */
    @java.lang.Deprecated
    public Builder setTokenizedTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Checks and decodes the bytes before storing them.
      instance.setTokenizedTextBytes(value);
      return this;
    }

    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.lang.String getTextAnimationTimings() {
      return instance.getTextAnimationTimings();
    }
    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getTextAnimationTimingsBytes() {
      return instance.getTextAnimationTimingsBytes();
    }
    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    @java.lang.Deprecated
    public Builder setTextAnimationTimings(
        java.lang.String value) {
      copyOnWrite();
      // Stores field 3 on the builder's own copy.
      instance.setTextAnimationTimings(value);
      return this;
    }
    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    @java.lang.Deprecated
    public Builder clearTextAnimationTimings() {
      copyOnWrite();
      instance.clearTextAnimationTimings();
      return this;
    }
    /**
     * <code>string textAnimationTimings = 3;</code>
     */
    @java.lang.Deprecated
    public Builder setTextAnimationTimingsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Ends in the same UTF-8 check and decode as the other *Bytes setters.
      instance.setTextAnimationTimingsBytes(value);
      return this;
    }

    /**
     * <code>bool invalidWakeup = 4;</code>
     */
    @java.lang.Override
    public boolean getInvalidWakeup() {
      return instance.getInvalidWakeup();
    }
    /**
     * <code>bool invalidWakeup = 4;</code>
     */
    public Builder setInvalidWakeup(boolean value) {
      copyOnWrite();
      // Only true will be encoded. Setting false leaves the field absent on the wire.
      instance.setInvalidWakeup(value);
      return this;
    }
    /**
     * <code>bool invalidWakeup = 4;</code>
     */
    public Builder clearInvalidWakeup() {
      copyOnWrite();
      // Resets field 4 to false.
      instance.clearInvalidWakeup();
      return this;
    }

    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    @java.lang.Override
    public boolean hasFormattedTranscription() {
      return instance.hasFormattedTranscription();
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    @java.lang.Override
    public FormattedTranscription getFormattedTranscription() {
      // Never null, because the default is returned when the field is absent.
      return instance.getFormattedTranscription();
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    public Builder setFormattedTranscription(FormattedTranscription value) {
      copyOnWrite();
      // Null is refused in the private setter.
      instance.setFormattedTranscription(value);
      return this;
      }
    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    public Builder setFormattedTranscription(
        FormattedTranscription.Builder builderForValue) {
      copyOnWrite();
      // Builds the nested builder at this point and stores the result.
      instance.setFormattedTranscription(builderForValue);
      return this;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    public Builder mergeFormattedTranscription(FormattedTranscription value) {
      copyOnWrite();
      // Merges into the current value, or replaces it if the current value is null or the default.
      instance.mergeFormattedTranscription(value);
      return this;
    }
    /**
     * <code>TranscriptionResult.FormattedTranscription formattedTranscription = 5;</code>
     */
    public Builder clearFormattedTranscription() {  copyOnWrite();
      // Sets field 5 to null, so hasFormattedTranscription returns false.
      instance.clearFormattedTranscription();
      return this;
    }

    /**
     * <code>bool transcriptionCompleted = 6;</code>
     */
    @java.lang.Override
    public boolean getTranscriptionCompleted() {
      return instance.getTranscriptionCompleted();
    }
    /**
     * <code>bool transcriptionCompleted = 6;</code>
     */
    public Builder setTranscriptionCompleted(boolean value) {
      copyOnWrite();
      // Only true will be encoded, as tag 48 followed by byte 1.
      instance.setTranscriptionCompleted(value);
      return this;
    }
    /**
     * <code>bool transcriptionCompleted = 6;</code>
     */
    public Builder clearTranscriptionCompleted() {
      copyOnWrite();
      // Resets field 6 to false.
      instance.clearTranscriptionCompleted();
      return this;
    }

  }
  /**
   * Dispatches library requests for this message, in the same way as the two nested classes.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TranscriptionResult();
      }
      case IS_INITIALIZED: {
        // No field is checked, so this always returns non-null.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Holds only strings, booleans and a reference to a frozen message, so there is nothing to
        // freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TranscriptionResult other = (TranscriptionResult) arg1;
        // Presence for each string is non-empty, so in a merge, other's non-empty value replaces
        // this one.
        text_ = visitor.visitString(
            !text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        tokenizedText_ = visitor.visitString(
            !tokenizedText_.isEmpty(), tokenizedText_,
            !other.tokenizedText_.isEmpty(), other.tokenizedText_);
        textAnimationTimings_ = visitor.visitString(
            !textAnimationTimings_.isEmpty(), textAnimationTimings_,
            !other.textAnimationTimings_.isEmpty(), other.textAnimationTimings_);
        // The boolean itself serves as the presence flag, so in a merge a true from other wins and
        // a false never clears. This true with other false stays true.
        invalidWakeup_ = visitor.visitBoolean(
            invalidWakeup_, invalidWakeup_,
            other.invalidWakeup_, other.invalidWakeup_);
        // Keeps whichever side is non-null, and merges the two when both are present.
        formattedTranscription_ = visitor.visitMessage(formattedTranscription_, other.formattedTranscription_);
        transcriptionCompleted_ = visitor.visitBoolean(
            transcriptionCompleted_, transcriptionCompleted_,
            other.transcriptionCompleted_, other.transcriptionCompleted_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Loops until readTag returns 0 or skipField meets an end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped, and their contents are discarded.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Tag 10 is field 1 with wire type 2. A repeated field 1 overwrites the earlier
                // value.
                java.lang.String s = input.readStringRequireUtf8();

                text_ = s;
                break;
              }
              case 18: {
                // Tag 18 is field 2. The last copy read wins.
                java.lang.String s = input.readStringRequireUtf8();

                tokenizedText_ = s;
                break;
              }
              case 26: {
                // Tag 26 is field 3. The last copy read wins.
                java.lang.String s = input.readStringRequireUtf8();

                textAnimationTimings_ = s;
                break;
              }
              case 32: {

                // Tag 32 is (4 << 3) | 0, a varint. readBool treats any nonzero varint as true.
                invalidWakeup_ = input.readBool();
                break;
              }
              case 42: {
                // Turns the existing value into a builder first, so repeated tag-42 fields merge
                // instead of replacing.
                FormattedTranscription.Builder subBuilder = null;
                if (formattedTranscription_ != null) {
                  subBuilder = formattedTranscription_.toBuilder();
                }
                // Reads a length prefix, then parses that span with FormattedTranscription's
                // parser. Its own loop in turn merges any repeated Transcription fields.
                formattedTranscription_ = input.readMessage(FormattedTranscription.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(formattedTranscription_);
                  formattedTranscription_ = subBuilder.buildPartial();
                }

                break;
              }
              case 48: {

                // Tag 48 is (6 << 3) | 0. A nonzero varint reads as true.
                transcriptionCompleted_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped unchecked, with this partly filled result attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted to InvalidProtocolBufferException first.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge also falls into this case and returns DEFAULT_INSTANCE. The
        // parsed fields stay in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one shared parser, under the class lock with a second check.
        com.google.protobuf.Parser<TranscriptionResult> parser = PARSER;
        if (parser == null) {
          synchronized (TranscriptionResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TranscriptionResult>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Thrown for any selector without a case.
    throw new UnsupportedOperationException();
  }


  /**
   * The frozen shared default behind newBuilder, the parse helpers and clear methods.
   */
  private static final TranscriptionResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TranscriptionResult();
    // Freezes the default as soon as it is created in the static initializer.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the shared default. Its getters give "", false, and an empty FormattedTranscription.
   */
  public static TranscriptionResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request. It is volatile for the double-checked locking above.
   */
  private static volatile com.google.protobuf.Parser<TranscriptionResult> PARSER;
}
