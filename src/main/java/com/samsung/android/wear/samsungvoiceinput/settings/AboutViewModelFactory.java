/*
 * Supplies the store service and config to AboutScreenViewModel when ViewModelProvider asks for
 * it, since that class has no no-argument constructor; any other requested class throws
 * IllegalArgumentException.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.galaxyapps.GalaxyAppApiConfig;
import com.samsung.galaxyapps.GalaxyAppsApiService;

public class AboutViewModelFactory implements ViewModelProvider.Factory {
    private GalaxyAppsApiService service;

    private GalaxyAppApiConfig config;

    public AboutViewModelFactory(GalaxyAppsApiService service, GalaxyAppApiConfig config) {
        this.service = service;
        this.config = config;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts AboutScreenViewModel or any supertype of it, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(AboutScreenViewModel.class)) {
            return (T) new AboutScreenViewModel(service, config);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
