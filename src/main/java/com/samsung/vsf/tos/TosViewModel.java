/*
 * Wraps the terms API service. getTosLiveData passes country, culture code, model and service
 * code, in that order, to getTosResponse and returns the resulting LiveData without storing it.
 */
package com.samsung.vsf.tos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.samsung.vsf.bo.TosResponse;
import com.samsung.vsf.network.ApiResponse;
import com.samsung.vsf.network.TosApiService;

public class TosViewModel extends ViewModel {
    private TosApiService tosApiService;

    public TosViewModel(TosApiService tosApiService) {
        this.tosApiService = tosApiService;
    }

    public LiveData<ApiResponse<TosResponse>> getTosLiveData(TosConfig tosConfig) {
        return tosApiService.getTosResponse(tosConfig.getCountryCode(), tosConfig.getCultureCode(), tosConfig.getDeviceModel(), tosConfig.getServiceCode());
    }

}
