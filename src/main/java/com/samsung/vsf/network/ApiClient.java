/*
 * Builds one Retrofit instance lazily and returns it to every caller; the class lock makes
 * concurrent first calls build it only once.
 */
package com.samsung.vsf.network;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Shared Retrofit client of the terms service. The base URL is read once, from the system
 * property "vsf.tos.base_url" when set (runs point it at a local stand-in), else the default.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "vsf.tos.base_url";
    private static final String DEFAULT_BASE_URL = "https://terms.speech-host.example/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory(ApiResponse.class,
                            ApiResponse::create, ApiResponse::create))
                    .build();
        }
        return retrofit;
    }
}
