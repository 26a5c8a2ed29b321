/*
 * Declares one Retrofit GET call for the update check, which sends every value as a query
 * parameter. The result is delivered as LiveData wrapping an ApiResponse of UpdateCheckResponse,
 * so callers observe it rather than block.
 */
package com.samsung.galaxyapps;

import androidx.lifecycle.LiveData;

import com.samsung.android.wear.samsungvoiceinput.network.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the Galaxy Apps update check.
 */
public interface GalaxyAppsApiService {
    /**
     * The sdkVer and pd ints go out as decimal text. A null String argument makes Retrofit leave
     * out that parameter, so getters that return empty strings still send the key.
     */
    @GET("stub/stubUpdateCheck.as?")
    LiveData<ApiResponse<UpdateCheckResponse>> checkForUpdate(@Query("appId") String appId,
                                                              @Query("callerId") String callerId,
                                                              @Query("versionCode") String versionCode,
                                                              @Query("deviceId") String deviceId,
                                                              @Query("mcc") String mcc,
                                                              @Query("mnc") String mnc,
                                                              @Query("csc") String csc,
                                                              @Query("sdkVer") int sdkVer,
                                                              @Query("pd") int pd,
                                                              @Query("extuk") String extuk,
                                                              @Query("systemId") String systemId,
                                                              @Query("abiType") String abiType);
}
