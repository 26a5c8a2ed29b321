package com.samsung.vsf.network;

/**
 * Response for HTTP 204 or a successful response without a body.
 */
public class ApiEmptyResponse<T> extends ApiResponse<T> {
}
