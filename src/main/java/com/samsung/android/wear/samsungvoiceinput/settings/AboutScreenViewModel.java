/*
 * Holds the result of one store update check for the about screen. The constructor starts the
 * request at once, so it runs once per view model instance and persists across configuration
 * changes; the first response is converted to a ResultCode and published through
 * getUpdateResultCode.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.samsung.android.wear.samsungvoiceinput.network.ApiResponse;
import com.samsung.android.wear.samsungvoiceinput.network.ApiSuccessResponse;
import com.samsung.galaxyapps.GalaxyAppApiConfig;
import com.samsung.galaxyapps.GalaxyAppsApiService;
import com.samsung.galaxyapps.SamsungAppsConstant;
import com.samsung.galaxyapps.UpdateCheckResponse;

public class AboutScreenViewModel extends ViewModel {
    /**
     * MediatorLiveData lets the view model forward the request's response while exposing its own
     * result type.
     */
    private final MediatorLiveData<SamsungAppsConstant.ResultCode> resultCodeLiveData;

    public AboutScreenViewModel(GalaxyAppsApiService apiService, GalaxyAppApiConfig config) {
        resultCodeLiveData = new MediatorLiveData<>();
        LiveData<ApiResponse<UpdateCheckResponse>> apiResponse = checkForUpdate(apiService, config);
        resultCodeLiveData.addSource(apiResponse, response -> {
            // Removing the source on the first emission means only one response is ever handled.
            resultCodeLiveData.removeSource(apiResponse);
            // Error and empty responses set nothing, so observers never receive a value and the
            // screen keeps its starting state.
            if (response instanceof ApiSuccessResponse) {
                UpdateCheckResponse body = ((ApiSuccessResponse<UpdateCheckResponse>) response).getBody();
                SamsungAppsConstant.ResultCode result = SamsungAppsConstant.ResultCode.fromInteger(body.resultCode);
                resultCodeLiveData.setValue(result);
            }
        });
    }

    public LiveData<SamsungAppsConstant.ResultCode> getUpdateResultCode() {
        return resultCodeLiveData;
    }

    public LiveData<ApiResponse<UpdateCheckResponse>> checkForUpdate(GalaxyAppsApiService apiService, GalaxyAppApiConfig config) {
        return apiService.checkForUpdate(
                config.getAppId(),
                config.getCallerId(),
                config.getVersionCode(),
                config.getDeviceId(),
                config.getMCC(),
                config.getMNC(),
                config.getCSC(),
                config.getSdkVersion(),
                config.getPD(),
                config.getSecondaryUniqueId(),
                config.getSystemId(),
                config.getAbiType());
    }
}
