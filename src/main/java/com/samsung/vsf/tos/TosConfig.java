/*
 * Gathers the four parameters of the terms request from system properties, the device model and
 * the given locale, reading each one fresh on every getter call.
 */
package com.samsung.vsf.tos;

import android.os.Build;
import android.os.SemSystemProperties;

import com.samsung.vsf.util.SDKUtils;

public class TosConfig {
    private String locale;

    public TosConfig(String locale) {
        this.locale = locale;
    }

    public String getCountryCode() {
        return SemSystemProperties.get("ro.csc.countryiso_code");
    }

    /**
     * For example, "en_US" becomes "en-US".
     */
    public String getCultureCode() {
        return SDKUtils.getCultureCode(locale);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getServiceCode() {
        return "YOUR_SERVICE_CODE";
    }
}
