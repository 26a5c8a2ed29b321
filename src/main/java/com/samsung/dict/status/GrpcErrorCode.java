/*
 * Maps the result codes of a protobuf message to constants and back: getNumber gives a constant's
 * wire number, and forNumber turns a wire number into a constant.
 */
package com.samsung.dict.status;

import com.google.protobuf.Internal;

/**
 * Result code of a service in a ConnectionTestResponse; OK (0) is not written on the wire.
 */
public enum GrpcErrorCode implements Internal.EnumLite {
    /**
     * <code>OK = 0;</code>
     */
    OK(0),
    /**
     * Stands for wire numbers with no constant; getNumber returns -1 for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number that names no constant, so callers must handle null.
     */
    public static GrpcErrorCode forNumber(int value) {
        // Only 0 is mapped, so any other number, including -1, yields null rather than
        // UNRECOGNIZED.
        switch (value) {
            case 0: return OK;
            default: return null;
        }
    }

    private final int value;

    private GrpcErrorCode(int value) {
        this.value = value;
    }
}
