/*
 * Failure branch of ApiResponse that keeps only a message. The message is exposed only through
 * toString, for example "ApiErrorResponse: timeout".
 */
package com.samsung.android.wear.samsungvoiceinput.network;

/**
 * separate class to handle an HTTP error or a server that could not be reached.
 */
public class ApiErrorResponse<T> extends ApiResponse<T> {
    private final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse: " + errorMessage;
    }
}
