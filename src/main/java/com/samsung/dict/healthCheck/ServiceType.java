/*
 * Lists service kinds numbered 0 to 6 as a protocol buffer lite enum, with forNumber and the value
 * map turning a wire number back into a constant.
 */
package com.samsung.dict.healthCheck;

import com.google.protobuf.Internal;

public enum ServiceType implements Internal.EnumLite {
    /**
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <code>CES = 1;</code>
     */
    CES(1),
    /**
     * <code>ASR = 2;</code>
     */
    ASR(2),
    /**
     * <code>AUTH = 3;</code>
     */
    AUTH(3),
    /**
     * <code>PDSS = 4;</code>
     */
    PDSS(4),
    /**
     * <code>NL = 5;</code>
     */
    NL(5),
    /**
     * <code>TTS = 6;</code>
     */
    TTS(6),
    /**
     * Stands for a wire number outside 0 to 6; forNumber never returns it, and getNumber reports
     * -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <code>CES = 1;</code>
     */
    public static final int CES_VALUE = 1;
    /**
     * <code>ASR = 2;</code>
     */
    public static final int ASR_VALUE = 2;
    /**
     * <code>AUTH = 3;</code>
     */
    public static final int AUTH_VALUE = 3;
    /**
     * <code>PDSS = 4;</code>
     */
    public static final int PDSS_VALUE = 4;
    /**
     * <code>NL = 5;</code>
     */
    public static final int NL_VALUE = 5;
    /**
     * <code>TTS = 6;</code>
     */
    public static final int TTS_VALUE = 6;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 6; for example, forNumber(7) and
     * forNumber(-1) both give null.
     */
    public static ServiceType forNumber(int value) {
        switch (value) {
            case 0: return ALL;
            case 1: return CES;
            case 2: return ASR;
            case 3: return AUTH;
            case 4: return PDSS;
            case 5: return NL;
            case 6: return TTS;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ServiceType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf library; it delegates to forNumber, so unknown numbers also
     * give null here.
     */
    private static final Internal.EnumLiteMap<
            ServiceType> internalValueMap =
            new Internal.EnumLiteMap<ServiceType>() {
                @Override
                public ServiceType findValueByNumber(int number) {
                    return ServiceType.forNumber(number);
                }
            };


    /**
     * Wire number taken from each constant's declaration; ALL is 0 and TTS is 6.
     */
    private final int value;

    private ServiceType(int value) {
        this.value = value;
    }
}
