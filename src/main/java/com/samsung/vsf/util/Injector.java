/*
 * Hands out a TosApiService created from ApiClient's client, making a new service on each call.
 */
package com.samsung.vsf.util;

import com.samsung.vsf.network.ApiClient;
import com.samsung.vsf.network.TosApiService;

public class Injector {
    public static TosApiService provideApiService() {
        return ApiClient.getClient().create(TosApiService.class);
    }

}
