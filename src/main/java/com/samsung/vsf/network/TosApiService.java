/*
 * Declares the Retrofit GET call to getTermsVersion. It sends the country code, culture code,
 * device model and service code as query parameters and returns the result as LiveData of
 * ApiResponse.
 */
package com.samsung.vsf.network;

import androidx.lifecycle.LiveData;

import com.samsung.vsf.bo.TosResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TosApiService {

    /*getting Tos Response*/
    @GET("getTermsVersion")
    LiveData<ApiResponse<TosResponse>> getTosResponse(@Query("countryCode") String ccCode,
                                                      @Query("cultureCode") String cultureCode,
                                                      @Query("deviceModel") String modelId,
                                                      @Query("serviceCode") String serviceCode);

}
