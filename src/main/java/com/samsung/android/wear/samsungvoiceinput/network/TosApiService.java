/*
 * Declares the Retrofit GET call to getTermsVersion, sending country, culture, device model and
 * service code as query parameters and returning the result as a LiveData of ApiResponse.
 */
package com.samsung.android.wear.samsungvoiceinput.network;

import androidx.lifecycle.LiveData;

import com.samsung.android.wear.samsungvoiceinput.bo.TosResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TosApiService {

    @GET("getTermsVersion")
    LiveData<ApiResponse<TosResponse>> getTosResponse(@Query("countryCode") String countryCode,
                                                      @Query("cultureCode") String CultureCode,
                                                      @Query("deviceModel") String deviceModel,
                                                      @Query("serviceCode") String serviceCode);
}
