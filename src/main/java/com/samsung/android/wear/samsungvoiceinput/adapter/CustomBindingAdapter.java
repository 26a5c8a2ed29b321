/*
 * Provides data binding adapters that let layout XML set WebView options through custom
 * attributes. Each static method maps one attribute name to the matching WebSettings setter on the
 * bound view. The binding library calls them when an attribute value is set. None keeps state, and
 * all but theme apply the value directly.
 */
package com.samsung.android.wear.samsungvoiceinput.adapter;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class CustomBindingAdapter {

    @BindingAdapter("useWideViewPort")
    public static void setUseWideViewPort(WebView webView, boolean useWideViewPort) {
        webView.getSettings().setUseWideViewPort(useWideViewPort);
    }

    @BindingAdapter("supportZoom")
    public static void setSupportZoom(WebView webView, boolean supportZoom) {
        webView.getSettings().setSupportZoom(supportZoom);
    }

    @BindingAdapter("javaScriptEnabled")
    public static void setJavaScriptEnabled(WebView webView, boolean javaScriptEnabled) {
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
    }

    @BindingAdapter("builtInZoomControls")
    public static void setBuiltInZoomControls(WebView webView, boolean builtInZoomControls) {
        webView.getSettings().setBuiltInZoomControls(builtInZoomControls);
    }

    @BindingAdapter("displayZoomControls")
    public static void setDisplayZoomControls(WebView webView, boolean displayZoomControls) {
        webView.getSettings().setDisplayZoomControls(displayZoomControls);
    }

    @BindingAdapter("loadsImagesAutomatically")
    public static void setLoadsImagesAutomatically(WebView webView, boolean loadsImagesAutomatically) {
        webView.getSettings().setLoadsImagesAutomatically(loadsImagesAutomatically);
    }

    @BindingAdapter("databaseEnabled")
    public static void setDatabaseEnabled(WebView webView, boolean databaseEnabled) {
        webView.getSettings().setDatabaseEnabled(databaseEnabled);
    }

    @BindingAdapter("domStorageEnabled")
    public static void setDomStorageEnabled(WebView webView, boolean domStorageEnabled) {
        webView.getSettings().setDomStorageEnabled(domStorageEnabled);
    }

    @BindingAdapter("cacheMode")
    public static void setCacheMode(WebView webView, int value) {
        webView.getSettings().setCacheMode(value);
    }

    @BindingAdapter("defaultFontSize")
    public static void setDefaultFontSize(WebView webView, int value) {
        webView.getSettings().setDefaultFontSize(value);
    }

    @BindingAdapter("theme")
    public static void setTheme(WebView webView, boolean darkTheme) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) &&
                darkTheme) {
            WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
    }
}
