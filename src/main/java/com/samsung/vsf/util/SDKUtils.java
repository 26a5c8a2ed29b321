package com.samsung.vsf.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.SemSystemProperties;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.samsung.vsf.Log;
import com.samsung.vsf.asrsdk.R;

import java.util.Locale;

public class SDKUtils {

    private static final String TAG = SDKUtils.class.getSimpleName();

    public static boolean isNightMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
    }

    /**
     * Check the country is South Korea (KR).
     *
     * @return :  return true if CSC country is Korea
     */
    //Check country
    public static boolean isKoreanDevice() {
        String cscCountry = SemSystemProperties.get("ro.csc.countryiso_code");
        return "KR".equalsIgnoreCase(cscCountry);
    }

    /**
     * Set the locale for SDK.
     *
     * @param locale - Locale that user wants to set for SDK
     */
    public static void updateLocale(Context ctx, String locale) {
        // Expects "ll_CC" form, for example "en_us", which becomes language "en" and country "US".
        // Input without "_" throws ArrayIndexOutOfBoundsException. This changes the process-wide
        // default locale as well as the context's resources.
        String[] lang_Country = locale.split("_");
        String lang = lang_Country[0].toLowerCase();
        String country = lang_Country[1].toUpperCase();
        Locale loc = new Locale(lang, country);
        Locale.setDefault(loc);
        LocaleList localeList = new LocaleList(loc);
        LocaleList.setDefault(localeList);
        Configuration config = ctx.getResources().getConfiguration();
        config.setLocales(localeList);
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Check the country is in GDPR country list or not. This method refere config to get GDPR country.
     *
     * @param context
     * @return : true if CSC country is in GDPR country list
     */
    public static boolean isGdprCountry(Context context) {
        // Matching ignores case. An empty or unset property matches only an empty entry in
        // gdpr_countries.
        String cscCountry = SemSystemProperties.get("ro.csc.countryiso_code");
        Log.d(TAG, "cscCountry " + cscCountry);
        String[] countries = context.getResources().getStringArray(R.array.gdpr_countries);
        for (String country : countries) {
            if (country.equalsIgnoreCase(cscCountry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if user has accepted tos(Term of service or not).
     * This method check shared prefrences. If user has already accepted ToS than method will return true
     * else it will return false.
     *
     * @param context: application context
     * @return :  true if user has already accepted tos else false
     */
    public static boolean isTOSAccepted(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isTOSAccepted = settings.getBoolean(Constants.IS_TOS_ACCEPTED, false);
        return isTOSAccepted;
    }

    /**
     * Set ToS (Terms of service) accepted
     *
     * @param context:        Application context
     * @param isTosAccepted - true if user has accepted TOS
     */
    public static void setTOSAccepted(Context context, boolean isTosAccepted) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor;
        editor = settings.edit();
        editor.putBoolean(Constants.IS_TOS_ACCEPTED, isTosAccepted);
        editor.apply();
    }

    /**
     * Get the string resource which is translated in system locale.
     *
     * @param context:    Application context
     * @param resourceId: id for string value
     * @return: String resource value
     */
    public static String getStringInSystemLocale(Context context, int resourceId) {
        Configuration config = context.getResources().getConfiguration();
        Configuration newConfig = new Configuration(config);

        // Falls back to US English when the "android" package's resources can't be read.
        Locale sysLocale = Locale.US;
        PackageManager pm = context.getPackageManager();

        try {
            android.content.res.Resources resources = pm.getResourcesForApplication("android");
            sysLocale = resources.getConfiguration().locale;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Exception occurred while retrieving system locale!");
        }
        newConfig.setLocale(sysLocale);
        Context nContext = context.createConfigurationContext(newConfig);
        return nContext.getResources().getString(resourceId);
    }

    /**
     * Retrieve current language from shared preference
     *
     * @param context:
     * @return : current set language
     */
    public static String getCurrentLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to the configuration locale's string form. Values are cut to five characters,
        // for example "en_US_POSIX" becomes "en_US".
        String langSetting = prefs.getString(Constants.LANG_KEY, context.getResources().getConfiguration().locale.toString());
        if (langSetting.length() > 5) {
            langSetting = langSetting.substring(0, 5);
        }
        Log.d(TAG, "getCurrentLanguage " + langSetting);
        return langSetting;
    }

    /**
     * This method return culture code with language and region by adding "-" in between
     *
     * @param locale
     * @return : Culture code with by adding "-" in between
     */
    public static String getCultureCode(String locale) {
        // Keeps the first five characters and swaps "_" for "-", for example "en_US" becomes
        // "en-US". A five-character cut reading "zh-Ha" instead becomes the first two plus the
        // last two characters, for example "zh_Hant_TW" becomes "zh-TW".
        String lang = locale;
        if (lang.length() > 5) {
            lang = lang.substring(0, 5);
        }
        String mLang = lang.replace("_", "-");
        if (mLang.equals("zh-Ha")) {
            mLang = locale.substring(0, 2) + "-" + locale.substring(locale.length() - 2, locale.length());
        }

        return mLang;
    }

    /**
     * This method checks for network access.
     *
     * @param ctx         : Application context
     * @param networkType : Type Network WIFI,  MOBILE, ETHERNET
     * @return true if Network connected else false
     */
    public static boolean isNetworkConnected(Context ctx, int networkType) {
        // Returns false for a null context, a missing service, or an unknown network type.
        boolean isConnected = false;
        if (ctx != null) {
            ConnectivityManager manager = (ConnectivityManager)
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager != null) {
                NetworkInfo networkInfo = manager.getNetworkInfo(networkType);
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            }
        } else {
            Log.d(TAG, "isWifiEnabled ctx is null");
        }
        return isConnected;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            int accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);

            // Returns false both when the setting is off and when it is absent.
            return accessibilityEnabled == 1;

        } catch (Settings.SettingNotFoundException e) {

            e.printStackTrace();
        }

        return false;
    }

    public static String getSDKAarVersion() {
        return "2.0.27";
    }

}
