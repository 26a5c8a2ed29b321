/*
 * Static helpers that each forward one value to the given WebView's WebSettings, so zoom,
 * JavaScript, storage, cache, font size and image loading options all share a uniform (view,
 * value) signature. setTheme is the one helper with logic, going through the AndroidX webkit
 * compatibility layer.
 */
package com.samsung.vsf.adapter;

import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class CustomBindingAdapter {
    public static void setUseWideViewPort(WebView view, boolean useWideViewPort) {
        view.getSettings().setUseWideViewPort(useWideViewPort);
    }

    public static void setSupportZoom(WebView view, boolean supportZoom) {
        view.getSettings().setSupportZoom(supportZoom);
    }

    public static void setJavaScriptEnabled(WebView view, boolean javaScriptEnabled) {
        view.getSettings().setJavaScriptEnabled(javaScriptEnabled);
    }

    public static void setBuiltInZoomControls(WebView view, boolean builtInZoomControls) {
        view.getSettings().setBuiltInZoomControls(builtInZoomControls);
    }

    public static void setDisplayZoomControls(WebView view, boolean displayZoomControls) {
        view.getSettings().setDisplayZoomControls(displayZoomControls);
    }

    public static void setLoadsImagesAutomatically(WebView view, boolean loadsImagesAutomatically) {
        view.getSettings().setLoadsImagesAutomatically(loadsImagesAutomatically);
    }

    public static void setDatabaseEnabled(WebView view, boolean databaseEnabled) {
        view.getSettings().setDatabaseEnabled(databaseEnabled);
    }

    public static void setDomStorageEnabled(WebView view, boolean domStorageEnabled) {
        view.getSettings().setDomStorageEnabled(domStorageEnabled);
    }

    /**
     * cacheMode is passed on unchanged, so it must be one of the cache mode constants that
     * WebSettings accepts.
     */
    public static void setCacheMode(WebView view, int cacheMode) {
        view.getSettings().setCacheMode(cacheMode);
    }

    public static void setDefaultFontSize(WebView view, int defaultFontSize) {
        view.getSettings().setDefaultFontSize(defaultFontSize);
    }

    /**
     * Only turns forced dark on: nothing happens when isTheme is false or when the WebView lacks
     * FORCE_DARK support, so a view already set to dark stays dark.
     */
    public static void setTheme(WebView view, boolean isTheme) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isTheme)
                WebSettingsCompat.setForceDark(view.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
    }
}
