/*
 * Lets ViewModelProvider build a TosViewModel around the given API service. create ignores the
 * requested class and returns a TosViewModel for any class.
 */
package com.samsung.vsf.tos;

import androidx.lifecycle.ViewModelProvider;

import com.samsung.vsf.network.TosApiService;

public class TosViewModelFactory implements ViewModelProvider.Factory {
    private final TosApiService tosApiService;

    public TosViewModelFactory(TosApiService tosApiService) {
        this.tosApiService = tosApiService;
    }

    @Override
    public TosViewModel create(Class modelClass) {
        return new TosViewModel(tosApiService);
    }
}
