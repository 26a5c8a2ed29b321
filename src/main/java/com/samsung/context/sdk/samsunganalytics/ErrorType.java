/*
 * Integer result codes: zero means success, and each failure kind has its own negative value.
 */
package com.samsung.context.sdk.samsunganalytics;

public class ErrorType {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_USER_NOT_AGREE = -2;
    public static final int ERROR_INVALID_PARAMETER = -3;
    public static final int ERROR_UNKNOWN = -100;

}
