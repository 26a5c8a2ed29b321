/*
 * Picks the language code the voice input app runs in and applies it to the process and its
 * resources. Candidates are checked in a fixed order: the keyboard's current language read from
 * Settings.Global, then the system locale, then a default chosen from the device country. Each
 * candidate is checked against R.array.languages_code. Display names come from the same index in
 * parallel arrays: languages_name, languages_name_keypad, languages_name_settings and
 * languages_short_name_keypad. updateAppLocale sets the default Locale and LocaleList and updates
 * the resources configuration. It then stores the code in default SharedPreferences under
 * "sip_language" or "CACHE.LANG_KEY", and getFullCurrentLanguageName reads "sip_language" back
 * first.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.LocaleList;
import android.os.SemSystemProperties;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.customview.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class LanguageUtil {
    private static final String TAG = "SVoiceIME::" + LanguageUtil.class.getSimpleName();
    /**
     * Length of a "ll_CC" code such as "en_US". formatLocaleCode and updateAppLocale cut longer
     * strings down to this many characters.
     */
    private static final int LOCALE_STRING_LENGTH = 5;

    /**
     * Last fallback in every chain below. The country property is re-read for each check. Any
     * value other than KR, CN, JP or US, including an empty one, gives "en_GB".
     */
    public static String getDefaultLanguage() {
        if (isKoreanDevice()) {
            return "ko_KR";
        } else if (isChineseDevice()) {
            return "zh_CN";
        } else if (isJapaneseDevice()) {
            return "ja_JP";
        } else if (isAmericanDevice()) {
            return "en_US";
        } else {
            return "en_GB";
        }
    }

    public static boolean isKoreanDevice() {
        return "KR".equalsIgnoreCase(getSystemsCountryISOCode());
    }

    public static boolean isChineseDevice() {
        return "CN".equalsIgnoreCase(getSystemsCountryISOCode());
    }

    public static boolean isJapaneseDevice() {
        return "JP".equalsIgnoreCase(getSystemsCountryISOCode());
    }

    public static boolean isAmericanDevice() {
        return "US".equalsIgnoreCase(getSystemsCountryISOCode());
    }

    /**
     * Callers compare with the literal first, so a null or empty property simply matches no
     * country.
     */
    public static String getSystemsCountryISOCode() {
        return SemSystemProperties.get("ro.csc.countryiso_code");
    }

    /**
     * Returns the display name for the app's language. A stored "sip_language" value wins, and the
     * fallback chain only runs when that preference has never been written.
     */
    public static String getFullCurrentLanguageName(Context context) {
        String lang;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        lang = prefs.getString("sip_language", null);
        PhLog.d(TAG, lang + "");

        if (lang == null) {
            lang = getSipLanguage(context);
            // The support check is a case-insensitive match against languages_code. The "unknown"
            // result from getSipLanguage is therefore supported only if that list contains it.
            if (LanguageUtil.isLanguageSupported(context, lang)) {
                PhLog.d(TAG, "getFullCurrentLanguageName() :: setting sip language");
            } else if (LanguageUtil.isLanguageSupported(context, getSystemLocale().toString())) {
                PhLog.d(TAG, "getFullCurrentLanguageName() :: setting system language");
                lang = getSystemLocale().toString();
            } else {
                PhLog.d(TAG, "getFullCurrentLanguageName() :: setting default language");
                lang = getDefaultLanguage();
            }
        }

        // languages_name is parallel to languages_code, so the same index gives the name. indexOf
        // is exact-case, unlike isLanguageSupported, and the truncated code must appear in
        // languages_code, otherwise indexOf gives -1 and the array access throws.
        int index = Arrays.asList(context.getResources().getStringArray(R.array.languages_code)).indexOf(LanguageUtil.formatLocaleCode(lang));
        return context.getResources().getStringArray(R.array.languages_name)[index];
    }

    /**
     * Applies the system locale when it is supported, otherwise the country default. Utils.putPref
     * is called with the code itself as the key and true as the value.
     */
    public static void setPopupIMELocale(Context context) {
        PhLog.d(TAG, "setPopupIMELocale");
        if (isLanguageSupported(context, getSystemLocale().toString())) {
            PhLog.d(TAG, "setting system language");
            updateAppLocale(getSystemLocale().toString(), context);
            Utils.putPref(context, getSystemLocale().toString(), true);
        } else {
            PhLog.d(TAG, "setting default language");
            String lang = getDefaultLanguage();
            updateAppLocale(lang, context);
            Utils.putPref(context, lang, true);
        }
    }

    /**
     * Same as the no-argument version but with a caller-given code. Only the supported branch also
     * writes KEY_LOCALE through setSavedLocale, so the default branch leaves KEY_LOCALE unchanged.
     */
    public static void setPopupIMELocale(Context context, String lang) {
        PhLog.d(TAG, "setPopupIMELocale");
        if (isLanguageSupported(context, lang)) {
            PhLog.d(TAG, "setting system language");
            updateAppLocale(lang, context);
            Utils.putPref(context, lang, true);
            setSavedLocale(context, lang);
        } else {
            PhLog.d(TAG, "setting default language");
            lang = getDefaultLanguage();
            updateAppLocale(lang, context);
            Utils.putPref(context, lang, true);
        }
    }

    /**
     * Keeps only the language and country of the first system locale, dropping script and variant.
     * toString then gives forms like "en_US", or just "en" when there is no country.
     */
    public static Locale getSystemLocale() {
        Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return new Locale(systemLocale.getLanguage(), systemLocale.getCountry());
    }

    /**
     * Linear, case-insensitive scan. A null language returns false, because equalsIgnoreCase(null)
     * is false.
     */
    public static boolean isLanguageSupported(Context context, String language) {
        final String[] languagesArray = context.getResources().getStringArray(R.array.languages_code);
        for (String next : languagesArray) {
            if (next.equalsIgnoreCase(language)) {
                return true;
            }
        }
        return false;
    }

    /**
     * retrievedLang is only logged; the choice comes from getSipLanguage, then the system locale,
     * then the country default. Unlike getFullCurrentLanguageName, this always applies a locale
     * through updateAppLocale.
     */
    public static void setIMELocale(Context context) {
        PhLog.d(TAG, "setIMELocale()");
        String retrievedLang = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        retrievedLang = prefs.getString("sip_language", null);
        PhLog.d(TAG, "Retrieved lang is " + retrievedLang);
        String lang = getSipLanguage(context);
        if (LanguageUtil.isLanguageSupported(context, lang)) {
            PhLog.d(TAG, "setting SIP language = " + lang);
            updateAppLocale(lang, context);
            Utils.putPref(context, lang, true);
        } else if (LanguageUtil.isLanguageSupported(context, getSystemLocale().toString())) {
            PhLog.d(TAG, "setting system language");
            updateAppLocale(getSystemLocale().toString(), context);
            Utils.putPref(context, getSystemLocale().toString(), true);
        } else {
            PhLog.d(TAG, "setting default language");
            lang = getDefaultLanguage();
            updateAppLocale(lang, context);
            Utils.putPref(context, lang, true);
        }
    }

    /**
     * Splits the semicolon-separated keyboard language list. Entries longer than two characters
     * are kept as they are. Shorter entries are treated as a bare language and expanded to every
     * languages_code entry with that prefix, in array order. Example: "en;de_DE" with codes en_US
     * and en_GB gives en_US, en_GB, de_DE. A missing setting makes split throw on null; the
     * exception is logged and an empty list is returned.
     */
    public static ArrayList<String> getSelectedLocales(Context context) {
        ArrayList<String> selectedSIPLocales = new ArrayList<>();
        try {
            String languageList = null;
            languageList = Settings.Global.getString(context.getContentResolver(), Constants.SIP_KEYBOARD_LANGUAGE_LIST);

            PhLog.i(TAG, "getSelectedLocales: " + languageList);
            final String[] languages = languageList.split(";");
            final String[] languageCodes = context.getResources().getStringArray(R.array.languages_code);
            for (int i = 0; i < languages.length; i++) {
                // An empty entry, which a trailing ";" cannot produce but ";;" can, falls into the
                // prefix branch and matches only a code that starts with "_".
                if (languages[i].length() > 2) {
                    selectedSIPLocales.add(languages[i]);
                    PhLog.d(TAG, "SIP locale is " + languages[i]);
                } else {
                    for (int j = 0; j < languageCodes.length; j++) {
                        String tempLang = languageCodes[j].split("_")[0];
                        if (languages[i].equals(tempLang)) {
                            selectedSIPLocales.add(languageCodes[j]);
                            PhLog.d(TAG, "SIP locale is " + languageCodes[j]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PhLog.d(TAG, "Exception while getting selected languages" + e.getMessage());
        }
        return selectedSIPLocales;
    }

    /**
     * Accepts only "ll_CC" shaped input: non-null, non-empty, at least five characters, with '_'
     * at index 2. Anything after the fifth character is dropped. Case is normalised, so "EN_us_x"
     * becomes Locale("en", "US").
     */
    public static void updateAppLocale(String lang, Context context) {
        if (lang != null && context != null) {
            if (lang.isEmpty()) {
                PhLog.e(TAG, "updateAppLocale() locale is empty");
                return;
            }

            PhLog.d(TAG, "updateAppLocale() " + lang);

            // The length check must come before substring(2, 3), which would throw on a string
            // shorter than three characters.
            if (lang.length() < LOCALE_STRING_LENGTH) {
                PhLog.e(TAG, "updateAppLocale() locale is too short");
                return;
            }

            // apply for locales only
            if (!"_".equals(lang.substring(2, 3))) {
                PhLog.e(TAG, "updateAppLocale() locale isn't separated by '_'");
                return;
            }

            // Truncating to five characters keeps only the language and country before the split.
            if (lang.length() > LOCALE_STRING_LENGTH) {
                lang = lang.substring(0, LOCALE_STRING_LENGTH);
            }

            String[] locale = lang.split("_");
            String language = locale[0].toLowerCase();
            String country = locale[1].toUpperCase();

            Locale newLocale = new Locale(language, country);

            // Sets the process-wide default Locale and default LocaleList. It then writes the same
            // single locale into the application's Configuration and pushes it to this context's
            // resources.
            Locale.setDefault(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            LocaleList.setDefault(localeList);
            Configuration config = context.getApplicationContext().getResources().getConfiguration();
            config.setLocales(localeList);

            context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            // The storage key depends on Utils.isAllTOSAccepted. Only the "sip_language" key is
            // read back by getFullCurrentLanguageName; otherwise the value waits under
            // "CACHE.LANG_KEY".
            if (Utils.isAllTOSAccepted(context)) {
                prefs.edit().putString("sip_language", newLocale.toString()).apply();
            } else {
                PhLog.d(TAG, "Saving CACHE.LANG_KEY till TOS not accepted");
                prefs.edit().putString("CACHE.LANG_KEY", newLocale.toString()).apply();
            }

            PhLog.d(TAG, "Current locale string in updateAppLocale method " + newLocale.toString());
        } else {
            // Null language and null context are logged separately, so both can appear for one
            // call.
            if (lang == null) {
                PhLog.e(TAG, "updateAppLocale() locale is NULL");
            }
            if (context == null) {
                PhLog.e(TAG, "updateAppLocale() context is NULL");
            }
        }
    }

    /**
     * Updates the provider's Language rows whose Locale equals the argument and whose Selected
     * value is already 0 or 1, writing Selected as 1 or 0. The number of updated rows is not used.
     */
    public static void setLocaleSelectionValue(Context context, String locale, boolean selectedValue) {
        final Uri bixbyUri = Uri.parse("content://com.samsung.android.bixby.voiceinput.provider/Language");
        ContentValues values = new ContentValues();
        values.put("Locale", locale);
        values.put("Selected", (selectedValue ? 1 : 0));
        String selection = "Locale = ? AND Selected IN (0, 1)";

        final String[] selectionArgs = {locale};
        context.getContentResolver().update(bixbyUri, values, selection, selectionArgs);
    }

    /**
     * Returns "unknown" when the keyboard locale is null or "unknown". A code without '_' is
     * expanded to a languages_code entry with the same language. The loop has no break, so the
     * last match wins: "en" with en_US before en_GB gives en_GB. Codes that already contain '_'
     * are returned unchanged.
     */
    public static String getSipLanguage(Context context) {
        String formattedLang;
        String lang = getSipLocale(context);
        if (lang == null || lang.equalsIgnoreCase("unknown")) {
            return "unknown";
        } else {
            String[] parts = lang.split("_");
            String languagePart = parts[0];
            formattedLang = lang;
            if (parts.length == 1) {
                String[] languageCodes = context.getResources().getStringArray(R.array.languages_code);
                for (String code : languageCodes) {
                    if (languagePart.equals(code.split("_")[0])) {
                        formattedLang = code;
                    }
                }
            }
        }
        return formattedLang;
    }

    /**
     * Uses the same three-step fallback as setIMELocale but only returns the keypad name; no
     * locale is applied. The index precondition of getFullCurrentLanguageName applies here too.
     */
    public static String getSipLanguageName(Context context) {
        String lang;
        String sipLanguage = getSipLanguage(context);
        if (isLanguageSupported(context, sipLanguage)) {
            lang = sipLanguage;
        } else {
            if (isLanguageSupported(context, getSystemLocale().toString())) {
                lang = getSystemLocale().toString();
            } else {
                lang = getDefaultLanguage();
            }
        }
        int index = Arrays.asList(context.getResources().getStringArray(R.array.languages_code)).indexOf(LanguageUtil.formatLocaleCode(lang));
        return context.getResources().getStringArray(R.array.languages_name_keypad)[index];
    }

    /**
     * For an unsupported code it looks up the string resource named "language_" plus the code, for
     * example "language_unknown". If no such resource exists, that name itself is returned.
     */
    public static String getFullSipLanguageName(Context context) {
        String fullLanguageName;
        String lang = getSipLanguage(context);
        if (isLanguageSupported(context, lang)) {
            int index = Arrays.asList(context.getResources().getStringArray(R.array.languages_code)).indexOf(LanguageUtil.formatLocaleCode(lang));
            fullLanguageName = context.getResources().getStringArray(R.array.languages_name)[index];
        } else {
            fullLanguageName = getStringByName(context, "language_" + lang);
        }
        return fullLanguageName;
    }

    static String getStringByName(Context context, String resName) {
        String value;
        Resources res = context.getResources();
        // getIdentifier returns 0 when the package has no string resource with that name.
        int resourceId = res.getIdentifier(resName, "string", context.getPackageName());
        if (resourceId != 0) {
            value = res.getString(resourceId);
        } else {
            value = resName;
        }
        return value;
    }

    public static String getSipLocale(Context context) {
        String locale;
        try {
            // Settings.Global.getString returns null for an unset key. That null is passed on;
            // "unknown" is substituted only when an exception is thrown.
            locale = Settings.Global.getString(context.getContentResolver(), Constants.SIP_CURRENT_KEYBOARD_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
            PhLog.d(TAG, "Exception occurred while retrieving SIP locale " + e.getMessage());
            locale = "unknown";
        }
        PhLog.d(TAG, "SIP locale is " + locale);
        return locale;
    }

    /**
     * Null passes through unchanged, and strings of five characters or fewer are returned as they
     * are. Longer ones keep their first five characters: "en_US_POSIX" becomes "en_US".
     */
    public static String formatLocaleCode(String localeCode) {
        String formattedLocalCode;

        PhLog.d(TAG, "formatLocaleCode() received locale = " + localeCode);

        try {
            formattedLocalCode = localeCode;
            if (localeCode != null && localeCode.length() > LOCALE_STRING_LENGTH) {
                formattedLocalCode = localeCode.substring(0, LOCALE_STRING_LENGTH);
            }
        } catch (Exception e) {
            PhLog.d(TAG, "Exception occurred in formatting locale " + e.getMessage());
            formattedLocalCode = localeCode;
        }
        return formattedLocalCode;
    }

    /**
     * Copies the primary system locale into the default Locale and this context's configuration. A
     * locale without a country gets "". Unlike updateAppLocale, it does not touch the default
     * LocaleList or any preference.
     */
    public static void setSystemLocale(Context context) {

        Locale systemLocale = Resources.getSystem().getConfiguration().locale;
        String localelanguage = systemLocale.toString();

        String[] locale = localelanguage.split("_");
        String language = locale[0].toLowerCase();
        String country = locale.length > 1 ? locale[1].toUpperCase() : "";

        Locale newLocale = new Locale(language, country);

        Locale.setDefault(newLocale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(newLocale);
        context.getResources().updateConfiguration(config,
            context.getResources().getDisplayMetrics());
    }

    public static void saveKeyboardLocale(Context context, String locale) {
        Utils.putPrefString(context, "keyboard_locale", locale);
    }

    /**
     * The second argument is the fallback returned when "keyboard_locale" has not been saved.
     */
    public static String getKeyboardLocale(Context context, String locale) {
        return Utils.getPrefString(context, "keyboard_locale", locale);
    }

    /**
     * Same expansion as getSipLanguage, but applied to a given string. lang must be non-null,
     * since equalsIgnoreCase is called on it.
     */
    public static String getFormattedSipLanguage(Context context, String lang) {
        String formattedLang;
        if (lang.equalsIgnoreCase("unknown")) {
            return "unknown";
        } else {
            String[] parts = lang.split("_");
            String languagePart = parts[0];
            formattedLang = lang;
            if (parts.length == 1) {
                String[] languageCodes = context.getResources().getStringArray(R.array.languages_code);
                for (String code : languageCodes) {
                    if (languagePart.equals(code.split("_")[0])) {
                        formattedLang = code;
                    }
                }
            }
        }
        return formattedLang;
    }

    /**
     * Accepts hyphenated tags by converting '-' to '_', so "en-US" becomes "en_US". isSetting
     * chooses languages_name_settings over languages_name_keypad. The code must be in
     * languages_code for the index to be valid.
     */
    public static String getSipLanguageName(Context context, String lang, boolean isSetting) {
        String languageName;
        final String formattedLocaleCode = lang.replace("-", "_");

        int index = Arrays.asList(context.getResources().getStringArray(R.array.languages_code)).indexOf(LanguageUtil.formatLocaleCode(formattedLocaleCode));

        if (isSetting) {
            languageName = context.getResources().getStringArray(R.array.languages_name_settings)[index];
        } else {
            languageName = context.getResources().getStringArray(R.array.languages_name_keypad)[index];
        }
        return languageName;
    }

    /**
     * Same lookup as the three-argument getSipLanguageName, reading languages_short_name_keypad.
     */
    public static String getShortLanguageName(Context context, String lang) {
        String languageName;
        final String formattedLocaleCode = lang.replace("-", "_");
        int index = Arrays.asList(context.getResources().getStringArray(R.array.languages_code)).indexOf(LanguageUtil.formatLocaleCode(formattedLocaleCode));
        languageName = context.getResources().getStringArray(R.array.languages_short_name_keypad)[index];
        return languageName;
    }

    /**
     * Returns the first position whose code matches case-insensitively, or -1. Language.getCode
     * must not return null.
     */
    public static int getIndex(final List<Language> languages, String locale) {
        for (int i = 0; i < languages.size(); i++) {
            Language language = languages.get(i);
            if (language.getCode().equalsIgnoreCase(locale)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Expands bare language codes, drops unsupported codes, and removes repeats while keeping
     * first-seen order. It then builds a Language with the code, its keypad or settings name and
     * its short name.
     */
    public static List<Language> getSelectedLanguages(final Context context, boolean isSetting) {
        List<Language> langs;
        ArrayList<String> selectedLocales = getSelectedLocales(context);
        langs = selectedLocales.stream()
            .map(s -> getFormattedSipLanguage(context, s))
            .filter(s -> isLanguageSupported(context, s))
                .distinct()
                .map(s -> new Language(s, getSipLanguageName(context, s, isSetting), getShortLanguageName(context, s)))
                .collect(Collectors.toList());

        // If no keyboard language survives, the list is rebuilt from a single code. The system
        // locale is used when isLanguageSupported has already accepted it; otherwise the country
        // default is used.
        if (langs.size() == 0) {
            selectedLocales.clear();
            PhLog.i(TAG, "No supported languages from keyboard");
            if (LanguageUtil.isLanguageSupported(context, getSystemLocale().toString())) {
                selectedLocales.add(getSystemLocale().toString());
                langs = selectedLocales.stream()
                    .map(s -> getFormattedSipLanguage(context, s))
                    .filter(s -> isLanguageSupported(context, s))
                        .distinct()
                        .map(s -> new Language(s, getSipLanguageName(context, s, isSetting), getShortLanguageName(context, s)))
                        .collect(Collectors.toList());
                PhLog.i(TAG, "Set System language: " + langs.get(0).getName());
            } else {
                selectedLocales.add(getDefaultLanguage());
                langs = selectedLocales.stream()
                    .map(s -> getFormattedSipLanguage(context, s))
                    .filter(s -> isLanguageSupported(context, s))
                        .distinct()
                        .map(s -> new Language(s, getSipLanguageName(context, s, isSetting), getShortLanguageName(context, s)))
                        .collect(Collectors.toList());
                PhLog.i(TAG, "Set Default language: " + langs.get(0).getName());
            }
        }
        return langs;
    }

    public static String getSavedLocale(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to Locale.US.toString(), which is "en_US", when KEY_LOCALE has never been
        // written.
        return prefs.getString("KEY_LOCALE", Locale.US.toString());
    }

    public static void setSavedLocale(Context context, String lang) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("KEY_LOCALE", lang).apply();
    }
}
