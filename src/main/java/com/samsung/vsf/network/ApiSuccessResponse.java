/*
 * Success variant of ApiResponse that holds the parsed body, which getBody() returns unchanged.
 */
package com.samsung.vsf.network;

/**
 * Successful response with a body.
 */
public class ApiSuccessResponse<T> extends ApiResponse<T> {
    private final T body;

    public ApiSuccessResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
