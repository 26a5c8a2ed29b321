package com.samsung.dict.healthCheck;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by ServiceParams and its Builder.
 */
public interface ServiceParamsOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string rampcode = 1;</code>
     * @return The rampcode.
     */
    String getRampcode();
    /**
     * <code>string rampcode = 1;</code>
     * @return The bytes for rampcode.
     */
    ByteString
    getRampcodeBytes();

    /**
     * <code>string language = 2;</code>
     * @return The language.
     */
    String getLanguage();
    /**
     * <code>string language = 2;</code>
     * @return The bytes for language.
     */
    ByteString
    getLanguageBytes();
}
