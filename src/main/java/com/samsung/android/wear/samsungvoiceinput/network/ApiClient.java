/*
 * Lazily builds one Retrofit instance by copying the SDK client's builder and adding a call
 * adapter factory that builds results through ApiResponse.create. The synchronized getter makes
 * concurrent first calls share the same instance.
 */
package com.samsung.android.wear.samsungvoiceinput.network;

import com.samsung.vsf.network.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;

/**
 * Terms service client of the app: the SDK's client (same base URL setting and converter) with
 * the shared call adapter wrapping answers in this package's ApiResponse.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = com.samsung.vsf.network.ApiClient.getClient().newBuilder()
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory(ApiResponse.class,
                            ApiResponse::create, ApiResponse::create))
                    .build();
        }
        return retrofit;
    }
}
