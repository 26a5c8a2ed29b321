/*
 * Turns a Retrofit response or a thrown error into one of three results: ApiSuccessResponse
 * holding the body, ApiEmptyResponse, or ApiErrorResponse holding a message.
 */
package com.samsung.vsf.network;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * Common class used by API responses.
 */
public abstract class ApiResponse<T> {

    private static final String TAG = "ApiResponse";

    public static <T> ApiResponse<T> create(Throwable error) {
        String errorMessage = "Unknown Error";
        if (error.getMessage() != null) {
            errorMessage = error.getMessage();
        }
        return new ApiErrorResponse<>(errorMessage);
    }

    public static <T> ApiResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            T body = response.body();
            // A successful call counts as empty when it has a null body or status 204. For
            // example, a 200 with a body gives a success.
            if (body == null || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                return new ApiEmptyResponse<>();
            } else {
                return new ApiSuccessResponse<>(body);
            }
        } else {
            String errorMsg = null;

            // The message falls back in order: the error body text, then the HTTP status message,
            // then "Unknown Error". If reading the error body fails, the exception is only printed
            // and the fallback continues.
            try {
                errorMsg = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (errorMsg == null || errorMsg.isEmpty()) {
                errorMsg = response.message();
            }

            if (errorMsg == null) {
                errorMsg = "Unknown Error";
            }

            return new ApiErrorResponse<>(errorMsg);
        }
    }
}
