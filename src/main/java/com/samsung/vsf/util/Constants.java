/*
 * Holds string keys shared by intent extras and preferences, plus a few fixed values.
 */
package com.samsung.vsf.util;

public class Constants {
    public static final String EXTRA_TERM_TITLE = "EXTRA_TERM_TITLE";
    /**
     * SDKUtils reads and writes the stored consent flag under this preference key, and reading it
     * returns false when the key is absent.
     */
    public static final String IS_TOS_ACCEPTED = "is_tos_true";
    public static final String EXTRA_TERM_URL = "EXTRA_TERM_URL";
    public static final String IS_PRIVACY_CONTENT = "IS_PRIVACY_CONTENT";
    public static final String IS_SYSTEM_CONFIG = "isSystemConfig";
    /**
     * SDKUtils.getCurrentLanguage reads this key and falls back to the configured locale.
     */
    public static final String LANG_KEY = "sip_language";
    public static final String LOCALE = "locale";
    public static final String APP_NAME = "appName";
    public static final String IS_DARK_THEME = "isDarkTheme";

    public static final String FILE_ANDROID_ASSET_LICENSE = "file:///android_asset/License";
    public static final int REQUEST_TOS = 100;
}
