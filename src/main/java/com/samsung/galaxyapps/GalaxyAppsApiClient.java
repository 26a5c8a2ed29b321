/*
 * Builds the Retrofit instance that the update check calls through, once per process. Responses
 * are parsed from XML by Simple XML, and LiveDataCallAdapterFactory adapts calls into ApiResponse
 * values built by ApiResponse.create.
 */
package com.samsung.galaxyapps;

import com.samsung.android.wear.samsungvoiceinput.network.ApiResponse;
import com.samsung.vsf.network.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Shared Retrofit client of the update check, answering in XML. The base URL is read once, from
 * the system property "galaxyapps.base_url" when set (runs point it at a local stand-in), else
 * the default.
 */
public class GalaxyAppsApiClient {
    public static final String BASE_URL_PROPERTY = "galaxyapps.base_url";
    private static final String DEFAULT_BASE_URL = "https://apps.update-host.example/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        // Creation is lazy and runs under the class lock. The property is read only on the first
        // call, so setting it later does not change the shared client.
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
