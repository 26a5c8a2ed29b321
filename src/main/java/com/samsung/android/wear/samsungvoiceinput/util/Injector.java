/*
 * Builds network service interfaces from their API clients. Each call asks the client's create for
 * a new implementation, and this class keeps none of them.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import com.samsung.android.wear.samsungvoiceinput.network.ApiClient;
import com.samsung.android.wear.samsungvoiceinput.network.TosApiService;
import com.samsung.galaxyapps.GalaxyAppsApiClient;
import com.samsung.galaxyapps.GalaxyAppsApiService;

public class Injector {

    public static TosApiService provideApiService() {
        return ApiClient.getClient().create(TosApiService.class);
    }

    public static GalaxyAppsApiService provideGalaxyAppsService() {
        return GalaxyAppsApiClient.getClient().create(GalaxyAppsApiService.class);
    }
}
