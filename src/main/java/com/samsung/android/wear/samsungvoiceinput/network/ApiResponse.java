/*
 * Turns a Retrofit result or a thrown error into one of three ApiResponse subtypes: success with a
 * body, empty, or error with a message. Callers branch on the returned subtype instead of checking
 * HTTP status codes themselves.
 */
package com.samsung.android.wear.samsungvoiceinput.network;

import java.io.IOException;

import retrofit2.Response;

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
public abstract class ApiResponse<T> {
    private static final String TAG = "ApiResponse";

    public static <T> ApiResponse<T> create(Throwable error) {
        return new ApiErrorResponse<>(error.getMessage() == null ? "Unknown Error" : error.getMessage());
    }

    public static <T> ApiResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            T body = response.body();
            // Empty response
            if (body == null || response.code() == 204 /* no content */) {
                return new ApiEmptyResponse<>();
            } else {
                return new ApiSuccessResponse<>(body);
            }
        } else {
            String errorMsg = null;
            try {
                errorMsg = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // An unreadable or blank error body falls back to the HTTP status message, and if that
            // is null too, the message becomes "Unknown Error".
            if (errorMsg == null || errorMsg.isEmpty()) {
                errorMsg = response.message();
            }

            return new ApiErrorResponse<>(errorMsg == null ? "Unknown Error" : errorMsg);
        }
    }
}
