/*
 * Error variant of ApiResponse; its message can be reached only through toString().
 */
package com.samsung.vsf.network;

/**
 * Failed call: an HTTP error or a request that never got an answer.
 */
public class ApiErrorResponse<T> extends ApiResponse<T> {
    private final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // A null message prints as null.
        return "ApiErrorResponse: " + errorMessage;
    }
}
