/*
 * Maps numeric status codes to named error constants and back, in the shape the protobuf lite
 * runtime expects of an enum. Each constant stores its integer in value, and getNumber returns it.
 * forNumber works the other way: an if chain handles scattered codes, nested switches handle each
 * thousand-block, and any number with no constant yields null. The deprecated int valueOf and the
 * shared internalValueMap both delegate to forNumber, so every number-to-constant lookup follows
 * the same rules. The public _VALUE ints repeat each number as a compile-time constant, usable as
 * switch case labels where the enum constant cannot stand for its number.
 */
package com.samsung.dict.status;

import com.google.protobuf.Internal;

/**
 * Implementing Internal.EnumLite lets protobuf lite code read a constant's number through
 * getNumber and resolve numbers through internalGetValueMap.
 */
public enum VivErrorCode implements Internal.EnumLite {
    /**
     * forNumber tests for zero before anything else, so a zero or unset number resolves to this
     * constant rather than to null.
     */
    UNKNOWN_FAILURE(0),
    HOST_NOT_FOUND(1),
    /**
     * Codes 10 to 14 are contiguous and are resolved by the first switch in forNumber.
     */
    GRPC_SERIALIZATION_FAILURE(10),
    GRPC_DESERIALIZATION_FAILURE(11),
    INVALID_BIXBY_CLIENT_ID(12),
    INVALID_BIXBY_CLIENT_VERSION(13),
    UNSUPPORTED_BIXBY_CLIENT(14),
    /**
     * The numbers 1000, 1010 and 1011 are matched by the leading if chain in forNumber, not by a
     * switch.
     */
    VIV_REQ_UNKNOWN_EVENT(1000),
    APP_CONTEXT_ALREADY_SENT(1010),
    APP_CONTEXT_VALIDATION_FAIL(1011),
    /**
     * This block runs without gaps from 2000 to 2013, and forNumber handles it in its second
     * switch.
     */
    ASR_FAIL(2000),
    ASR_METADATA_ALREADY_SENT(2001),
    ASR_METADATA_NOT_SENT(2002),
    ASR_TIMEOUT(2003),
    ASR_VALIDATION_FAIL(2004),
    ASR_TRANSCRIBED_AS_EMPTY_TEXT(2005),
    ASR_AUDIO_DATA_INCOMPLETE(2006),
    ASR_REQ_UNKNOWN_EVENT(2007),
    ASR_INIT_ALREADY_SENT(2008),
    ASR_INIT_NOT_SENT(2009),
    ASR_MATCH_FAIL_GUEST_NOT_DEFINED(2010),
    ASR_VOICE_ENROLLMENT_REQUIRED(2011),
    /**
     * The constant is still reachable: forNumber(2012) returns it, and the compiler flags only
     * code that refers to it by name.
     */
    @Deprecated
    ASR_UNAVAILABLE(2012),
    ASR_AUDIO_TOO_NOISY(2013),
    /**
     * The numbers 3000 through 3008 resolve in the third nested switch of forNumber.
     */
    AUTH_CHECK_FAILED(3000),
    AUTH_INTERNAL_FAIL(3001),
    AUTH_REGION_INVALID(3002),
    AUTH_TIMEOUT(3003),
    AUTH_TOKEN_PARSE_FAILURE(3004),
    AUTH_UNAVAILABLE(3005),
    AUTH_SERVICE_ID_BLOCKED(3006),
    AUTH_ACCOUNT_LOCKED_PENDING_DATA_CLEAR(3007),
    AUTH_ACCOUNT_NOT_FOUND(3008),
    /**
     * This code is alone in its block, so forNumber catches 4000 in the if chain instead of a
     * switch.
     */
    GRPC_METADATA_VALIDATION_FAIL(4000),
    /**
     * The numbers 5000 to 5002 are resolved by the fourth switch.
     */
    METADATA_EVENT_ALREADY_SENT(5000),
    METADATA_EVENT_NOT_SENT(5001),
    METADATA_EVENT_VALIDATION_FAIL(5002),
    /**
     * This block spans 6000 to 6012 without gaps and is handled by the fifth switch.
     */
    BOS_PLATFORM_ERROR(6000),
    BOS_PLATFORM_FUNC_RESPONSE_FAIL(6001),
    BOS_PLATFORM_TIMEOUT(6002),
    BOS_PLATFORM_VALIDATION_FAIL(6003),
    BOS_PLATFORM_CREATE_CONVO_FAIL(6004),
    CAPSULE_CONTEXT_NOT_SPECIFIED(6005),
    CAPSULE_EXECUTION_NOT_AUTHORIZED(6006),
    CAPSULE_ID_INVALID(6007),
    CAN_REVISION_EXECUTION_NOT_AUTHORIZED(6008),
    CAN_REVISION_ID_INVALID(6009),
    CAPSULE_RUNTIME_VERSION_INCOMPATIBLE(6010),
    ORG_DOES_NOT_EXIST(6011),
    CAPSULE_DOES_NOT_EXIST(6012),
    /**
     * The numbers 7000 to 7002 form the innermost switch, whose default is the only place that
     * returns null.
     */
    TTS_FAIL(7000),
    TTS_TIMEOUT(7001),
    TTS_VALIDATION_FAIL(7002),
    /**
     * The 8000s step by five or ten (8000, 8010, 8015, 8020, 8025), so forNumber tests each one
     * with its own if rather than a switch.
     */
    OBSERVATION_PARSE_FAIL(8000),
    PERF_FAIL(8010),
    ANALYTICS_FAIL(8015),
    PDSS_FAIL(8020),
    DEV_CENTER_API_FAIL(8025),
    /**
     * No branch of forNumber returns this constant, and it has no _VALUE field. forNumber(-1)
     * gives null, while UNRECOGNIZED.getNumber() returns -1.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each _VALUE field must equal the number passed to its constant, and nothing ties the two
     * together at compile time. To change a code, edit the constant, this field and the matching
     * branch of forNumber together.
     */
    public static final int ANALYTICS_FAIL_VALUE = 8015;
    public static final int APP_CONTEXT_ALREADY_SENT_VALUE = 1010;
    public static final int APP_CONTEXT_VALIDATION_FAIL_VALUE = 1011;
    public static final int ASR_AUDIO_DATA_INCOMPLETE_VALUE = 2006;
    public static final int ASR_AUDIO_TOO_NOISY_VALUE = 2013;
    public static final int ASR_FAIL_VALUE = 2000;
    public static final int ASR_INIT_ALREADY_SENT_VALUE = 2008;
    public static final int ASR_INIT_NOT_SENT_VALUE = 2009;
    public static final int ASR_MATCH_FAIL_GUEST_NOT_DEFINED_VALUE = 2010;
    public static final int ASR_METADATA_ALREADY_SENT_VALUE = 2001;
    public static final int ASR_METADATA_NOT_SENT_VALUE = 2002;
    public static final int ASR_REQ_UNKNOWN_EVENT_VALUE = 2007;
    public static final int ASR_TIMEOUT_VALUE = 2003;
    public static final int ASR_TRANSCRIBED_AS_EMPTY_TEXT_VALUE = 2005;
    public static final int ASR_UNAVAILABLE_VALUE = 2012;
    public static final int ASR_VALIDATION_FAIL_VALUE = 2004;
    public static final int ASR_VOICE_ENROLLMENT_REQUIRED_VALUE = 2011;
    public static final int AUTH_ACCOUNT_LOCKED_PENDING_DATA_CLEAR_VALUE = 3007;
    public static final int AUTH_ACCOUNT_NOT_FOUND_VALUE = 3008;
    public static final int AUTH_CHECK_FAILED_VALUE = 3000;
    public static final int AUTH_INTERNAL_FAIL_VALUE = 3001;
    public static final int AUTH_REGION_INVALID_VALUE = 3002;
    public static final int AUTH_SERVICE_ID_BLOCKED_VALUE = 3006;
    public static final int AUTH_TIMEOUT_VALUE = 3003;
    public static final int AUTH_TOKEN_PARSE_FAILURE_VALUE = 3004;
    public static final int AUTH_UNAVAILABLE_VALUE = 3005;
    public static final int BOS_PLATFORM_CREATE_CONVO_FAIL_VALUE = 6004;
    public static final int BOS_PLATFORM_ERROR_VALUE = 6000;
    public static final int BOS_PLATFORM_FUNC_RESPONSE_FAIL_VALUE = 6001;
    public static final int BOS_PLATFORM_TIMEOUT_VALUE = 6002;
    public static final int BOS_PLATFORM_VALIDATION_FAIL_VALUE = 6003;
    public static final int CAN_REVISION_EXECUTION_NOT_AUTHORIZED_VALUE = 6008;
    public static final int CAN_REVISION_ID_INVALID_VALUE = 6009;
    public static final int CAPSULE_CONTEXT_NOT_SPECIFIED_VALUE = 6005;
    public static final int CAPSULE_DOES_NOT_EXIST_VALUE = 6012;
    public static final int CAPSULE_EXECUTION_NOT_AUTHORIZED_VALUE = 6006;
    public static final int CAPSULE_ID_INVALID_VALUE = 6007;
    public static final int CAPSULE_RUNTIME_VERSION_INCOMPATIBLE_VALUE = 6010;
    public static final int DEV_CENTER_API_FAIL_VALUE = 8025;
    public static final int GRPC_DESERIALIZATION_FAILURE_VALUE = 11;
    public static final int GRPC_METADATA_VALIDATION_FAIL_VALUE = 4000;
    public static final int GRPC_SERIALIZATION_FAILURE_VALUE = 10;
    public static final int HOST_NOT_FOUND_VALUE = 1;
    public static final int INVALID_BIXBY_CLIENT_ID_VALUE = 12;
    public static final int INVALID_BIXBY_CLIENT_VERSION_VALUE = 13;
    public static final int METADATA_EVENT_ALREADY_SENT_VALUE = 5000;
    public static final int METADATA_EVENT_NOT_SENT_VALUE = 5001;
    public static final int METADATA_EVENT_VALIDATION_FAIL_VALUE = 5002;
    public static final int OBSERVATION_PARSE_FAIL_VALUE = 8000;
    public static final int ORG_DOES_NOT_EXIST_VALUE = 6011;
    public static final int PDSS_FAIL_VALUE = 8020;
    public static final int PERF_FAIL_VALUE = 8010;
    public static final int TTS_FAIL_VALUE = 7000;
    public static final int TTS_TIMEOUT_VALUE = 7001;
    public static final int TTS_VALIDATION_FAIL_VALUE = 7002;
    public static final int UNKNOWN_FAILURE_VALUE = 0;
    public static final int UNSUPPORTED_BIXBY_CLIENT_VALUE = 14;
    public static final int VIV_REQ_UNKNOWN_EVENT_VALUE = 1000;
    /**
     * A single stateless lookup object that forwards to forNumber, so it also returns null for
     * unknown numbers.
     */
    private static final Internal.EnumLiteMap<VivErrorCode> internalValueMap = new Internal.EnumLiteMap<VivErrorCode>() {
        @Override
        public VivErrorCode findValueByNumber(int number) {
            return VivErrorCode.forNumber(number);
        }
    };
    /**
     * The number is set once per constant in the constructor. Nothing checks that the numbers are
     * unique, though each listed number appears only once.
     */
    private final int value;

    /**
     * The stored number is returned unchanged, including -1 for UNRECOGNIZED.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * This is an alias of forNumber. It overloads, and does not replace, the name-based
     * valueOf(String) that every enum has.
     */
    @Deprecated
    public static VivErrorCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * For example, 2005 is nonzero, misses every if and the first switch, and falls to the
     * default. It then matches case 2005 in the second switch and returns
     * ASR_TRANSCRIBED_AS_EMPTY_TEXT. Numbers such as 15 or 9999 fall through every default and
     * return null, so callers must handle a null result.
     */
    public static VivErrorCode forNumber(int value) {
        // Zero is split off first, and its constant is returned from the else branch at the end of
        // the method.
        if (value != 0) {
            // These ifs cover the numbers that sit alone or in small groups outside the blocks the
            // switches handle. Their order does not matter, because each compares against one
            // distinct value.
            if (value == 1) {
                return HOST_NOT_FOUND;
            }
            if (value == 1000) {
                return VIV_REQ_UNKNOWN_EVENT;
            }
            if (value == 4000) {
                return GRPC_METADATA_VALIDATION_FAIL;
            }
            if (value == 8000) {
                return OBSERVATION_PARSE_FAIL;
            }
            if (value == 8010) {
                return PERF_FAIL;
            }
            if (value == 8015) {
                return ANALYTICS_FAIL;
            }
            if (value == 8020) {
                return PDSS_FAIL;
            }
            if (value == 8025) {
                return DEV_CENTER_API_FAIL;
            }
            if (value == 1010) {
                return APP_CONTEXT_ALREADY_SENT;
            }
            if (value == 1011) {
                return APP_CONTEXT_VALIDATION_FAIL;
            }
            // Each switch covers one block, and its default passes the number on to the next
            // switch. A lookup therefore tries the blocks in the order 10s, 2000s, 3000s, 5000s,
            // 6000s, 7000s.
            switch (value) {
                case 10:
                    return GRPC_SERIALIZATION_FAILURE;
                case 11:
                    return GRPC_DESERIALIZATION_FAILURE;
                case 12:
                    return INVALID_BIXBY_CLIENT_ID;
                case 13:
                    return INVALID_BIXBY_CLIENT_VERSION;
                case 14:
                    return UNSUPPORTED_BIXBY_CLIENT;
                default:
                    // Only numbers outside 10 to 14 reach this switch; a miss here continues into
                    // the 3000 block.
                    switch (value) {
                        case 2000:
                            return ASR_FAIL;
                        case 2001:
                            return ASR_METADATA_ALREADY_SENT;
                        case 2002:
                            return ASR_METADATA_NOT_SENT;
                        case 2003:
                            return ASR_TIMEOUT;
                        case 2004:
                            return ASR_VALIDATION_FAIL;
                        case 2005:
                            return ASR_TRANSCRIBED_AS_EMPTY_TEXT;
                        case 2006:
                            return ASR_AUDIO_DATA_INCOMPLETE;
                        case 2007:
                            return ASR_REQ_UNKNOWN_EVENT;
                        case 2008:
                            return ASR_INIT_ALREADY_SENT;
                        case 2009:
                            return ASR_INIT_NOT_SENT;
                        case 2010:
                            return ASR_MATCH_FAIL_GUEST_NOT_DEFINED;
                        case 2011:
                            return ASR_VOICE_ENROLLMENT_REQUIRED;
                        case 2012:
                            return ASR_UNAVAILABLE;
                        case 2013:
                            return ASR_AUDIO_TOO_NOISY;
                        default:
                            // Reached only by nonzero numbers outside the if chain, 10 to 14 and
                            // 2000 to 2013.
                            switch (value) {
                                case 3000:
                                    return AUTH_CHECK_FAILED;
                                case 3001:
                                    return AUTH_INTERNAL_FAIL;
                                case 3002:
                                    return AUTH_REGION_INVALID;
                                case 3003:
                                    return AUTH_TIMEOUT;
                                case 3004:
                                    return AUTH_TOKEN_PARSE_FAILURE;
                                case 3005:
                                    return AUTH_UNAVAILABLE;
                                case 3006:
                                    return AUTH_SERVICE_ID_BLOCKED;
                                case 3007:
                                    return AUTH_ACCOUNT_LOCKED_PENDING_DATA_CLEAR;
                                case 3008:
                                    return AUTH_ACCOUNT_NOT_FOUND;
                                default:
                                    switch (value) {
                                        case 5000:
                                            return METADATA_EVENT_ALREADY_SENT;
                                        case 5001:
                                            return METADATA_EVENT_NOT_SENT;
                                        case 5002:
                                            return METADATA_EVENT_VALIDATION_FAIL;
                                        default:
                                            // Adding a code inside 6000 to 6012's block means
                                            // adding a case here as well as the constant and its
                                            // _VALUE field.
                                            switch (value) {
                                                case 6000:
                                                    return BOS_PLATFORM_ERROR;
                                                case 6001:
                                                    return BOS_PLATFORM_FUNC_RESPONSE_FAIL;
                                                case 6002:
                                                    return BOS_PLATFORM_TIMEOUT;
                                                case 6003:
                                                    return BOS_PLATFORM_VALIDATION_FAIL;
                                                case 6004:
                                                    return BOS_PLATFORM_CREATE_CONVO_FAIL;
                                                case 6005:
                                                    return CAPSULE_CONTEXT_NOT_SPECIFIED;
                                                case 6006:
                                                    return CAPSULE_EXECUTION_NOT_AUTHORIZED;
                                                case 6007:
                                                    return CAPSULE_ID_INVALID;
                                                case 6008:
                                                    return CAN_REVISION_EXECUTION_NOT_AUTHORIZED;
                                                case 6009:
                                                    return CAN_REVISION_ID_INVALID;
                                                case 6010:
                                                    return CAPSULE_RUNTIME_VERSION_INCOMPATIBLE;
                                                case 6011:
                                                    return ORG_DOES_NOT_EXIST;
                                                case 6012:
                                                    return CAPSULE_DOES_NOT_EXIST;
                                                default:
                                                    switch (value) {
                                                        case 7000:
                                                            return TTS_FAIL;
                                                        case 7001:
                                                            return TTS_TIMEOUT;
                                                        case 7002:
                                                            return TTS_VALIDATION_FAIL;
                                                        default:
                                                            // Reached for any nonzero number that is not listed,
                                                            // including negative numbers such as -1.
                                                            return null;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        } else {
            // forNumber(0) returns from this branch.
            return UNKNOWN_FAILURE;
        }
    }

    /**
     * Every call returns the same shared instance.
     */
    public static Internal.EnumLiteMap<VivErrorCode> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Enum constructors are implicitly private, so only the constant list above calls this one,
     * once per constant when the class is initialized.
     */
    VivErrorCode(int value) {
        this.value = value;
    }
}
