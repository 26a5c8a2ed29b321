package com.samsung.android.wear.samsungvoiceinput.network;

/**
 * separate class to handle server reachable api response with empty body.
 */
public class ApiEmptyResponse<T> extends ApiResponse<T> {
}
