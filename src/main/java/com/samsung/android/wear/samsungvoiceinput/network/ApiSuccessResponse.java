/*
 * Success branch of ApiResponse that holds the decoded body; getBody returns it as stored.
 */
package com.samsung.android.wear.samsungvoiceinput.network;

/**
 * separate class to handle server reachable api response with a body.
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
