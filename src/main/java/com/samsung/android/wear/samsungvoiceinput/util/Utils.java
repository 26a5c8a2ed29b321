/*
 * Collects static helpers that the voice input code calls for device state, system settings and
 * stored preferences. Helpers that read a system service, a Settings table or the default
 * SharedPreferences return a fixed fallback (false, 0, -1 or a resource value) when that source is
 * missing. The setters and getters for preferences use the same string keys, so a value written by
 * one is read back by its partner, as with the terms flags and the data alert flag. The language
 * helpers cut a stored locale to five characters, and that code then decides which symbols are
 * returned. The multi-window helpers find a running task id and attach it to a launch intent.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.HapticFeedbackConstants;
import android.view.accessibility.AccessibilityManager;

import com.samsung.android.wear.samsungvoiceinput.R;

import java.util.ArrayList;
import java.util.Locale;

public class Utils {

    /**
     * Task id value that makes addLaunchFlag return its intent unchanged.
     */
    public static final int MW_NOT_SUPPORT = -1;

    private static final String TAG = Utils.class.getSimpleName();
    /**
     * Sentinel returned by getTaskId and getSVoiceImeTaskId when input is missing or no running
     * task matches.
     */
    private static final int SEM_LAUNCH_ON_FOCUSED_STACK = -10000;
    /**
     * Intent extra key under which addLaunchFlag stores the resolved task id.
     */
    public static final String KEY_SVOICEIME_TASK_ID = "svoiceime_taskId";
    /**
     * Threshold compared with getSepVersion before the task id extra is attached.
     */
    private static final int SEP_VERSION_10_2 = 100200;

    public static String getEnterSymbol() {
        return "";
    }

    public static String getSpaceSymbol() {
        return " ";
    }

    public static String getGoSymbol() {
        return "\n";
    }

    /**
     * Returns false when the context is null, when there is no active network, or when that
     * network's capabilities are null.
     */
    public static boolean isNetworkConnected(Context ctx, int transportType) {
        if (ctx != null) {
            ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                Network nw = connMgr.getActiveNetwork();
                if (nw != null) {
                    NetworkCapabilities nc = connMgr.getNetworkCapabilities(nw);

                    PhLog.i(TAG, "isNetworkConnected to " + transportType);
                    // Only the active network is checked, so with Wi-Fi and cellular both up, just
                    // the transport currently in use reports true.
                    if (nc != null)
                        return nc.hasTransport(transportType);
                    else
                        PhLog.i(TAG, "No Network nc null");
                } else
                    PhLog.i(TAG, "No Active Network");
            }
        } else
            PhLog.i(TAG, "isNetworkConnected ctx null");

        return false;
    }

    public static boolean isShopDemo(Context context) {
        final String SHOP_DEMO_SETTING = "shopdemo";
        // Only a stored value of exactly 1 counts, and a missing setting reads as 0.
        return (Settings.Secure.getInt(context.getContentResolver(), SHOP_DEMO_SETTING, 0) == 1) ? true : false;
    }

    public static boolean isTalkBackEnabled(Context productContext) {
        final String ACCESSIBILITY_ENABLED = "enabled_accessibility_services";

        String accessibilityService = Settings.Secure.getString(productContext.getContentResolver(), ACCESSIBILITY_ENABLED);
        // The setting is null when it was never written, which counts as not enabled.
        if (accessibilityService == null) {
            return false;
        }

        PhLog.i(TAG, "isTalkBackEnabled: *" + accessibilityService);

        String pattern = "com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService";
        // The setting lists every enabled service, so TalkBack is found anywhere in the value.
        if (accessibilityService.contains(pattern)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes the second slash-separated field of the build fingerprint and matches it by suffix
     * against three values.
     */
    public static boolean checkForChineseModel() {
        String fingerprint = Build.FINGERPRINT;
        return (fingerprint.split("/")[1].endsWith("ctc") ||
                fingerprint.split("/")[1].endsWith("zm") ||
                fingerprint.split("/")[1].endsWith("zc"));
    }

    /**
     * Prefers the stored sip_language preference and falls back to the current configuration
     * locale string. For example, a stored "en_US_POSIX" is cut to "en_US", while "en" is kept as
     * it is.
     */
    public static String getCurrentLanguage(final Context context) {
        String curLocale = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("sip_language", context.getResources().getConfiguration().locale.toString());

        // support locales like "en_US", not "en"
        if (curLocale.length() > 5)
            curLocale = curLocale.substring(0, 5);

        PhLog.d(TAG, "getCurrentLanguage " + curLocale);

        return curLocale;
    }

    /**
     * For example, "zh_CN_#Hans" is cut to "zh_CN" and then becomes "zh-CN", while a plain "fr"
     * comes back unchanged.
     */
    public static String getCultureCode(final String curLocale) {
        // support locales like "en_US", not "en"
        String cultureCode = curLocale;
        if (cultureCode.length() > 5)
            cultureCode = cultureCode.substring(0, 5);

        cultureCode = cultureCode.replace("_", "-");

        return cultureCode;
    }

    public static boolean isChineseDevice() {
        return false;
    }

    public static boolean isKoreanDevice() {
        return false;
    }

    public static boolean isGdprCountry(Context context) {
        return false;
    }

    /**
     * Writes the flag read by showDataTransferDialog. apply() persists asynchronously, but later
     * reads through SharedPreferences see the new value at once.
     */
    public static void setDataAlertAccepted(Context context, boolean isDataAlertAccepted) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("DATA_TRANSFER_POPUP", isDataAlertAccepted);
        editor.apply();
    }

    /**
     * Sets both terms flags, so isAllTOSAccepted returns true afterwards whichever branch it
     * takes.
     */
    public static void setAllTOSAccpeted(Context context) {
        setTOSAccepted(context, true);
        setGPTOSAccepted(context, true);
    }

    public static void setGPTOSAccepted(Context context, boolean isGPTosAccepted) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("is_gps_tos_accepted", isGPTosAccepted);
        editor.apply();
    }

    public static void setTOSAccepted(Context context, boolean isTosAccepted) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("is_tos_true", isTosAccepted);
        editor.apply();
    }

    public static void putPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putPrefString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * The dialog is wanted only on a model matched by checkForChineseModel, and only while the
     * stored flag is still false. Once setDataAlertAccepted stores true, this returns false.
     */
    public static boolean showDataTransferDialog(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isPopupShown = pref.getBoolean("DATA_TRANSFER_POPUP", false);
        return (checkForChineseModel() && isPopupShown == false);
    }

    public static boolean getGPSTOSAccepted(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("is_gps_tos_accepted", false);
    }

    /**
     * The extra GPS terms flag is required only when isKoreanDevice is true; otherwise the main
     * terms flag alone decides.
     */
    public static boolean isAllTOSAccepted(Context context) {
        if (Utils.isKoreanDevice()) {
            return (getGPSTOSAccepted(context) && getTOSAccepted(context));
        } else {
            return getTOSAccepted(context);
        }

    }

    public static boolean getTOSAccepted(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("is_tos_true", false);
    }

    public static Integer getSepVersion() {
        return 12;
    }

    /**
     * The period, comma and question helpers share one rule. When isPYModeEnabled holds they
     * return a string resource, otherwise the ASCII character.
     */
    public static String getPeriodSymbol(Context context) {
        return isPYModeEnabled(context) ? context.getString(R.string.chinese_period_symbol) : ".";
    }

    public static String getCommaSymbol(Context context) {
        return isPYModeEnabled(context) ? context.getString(R.string.chinese_comma_symbol) : ",";
    }

    public static String getQuestionSymbol(Context context) {
        return isPYModeEnabled(context) ? context.getString(R.string.chinese_question_symbol) : "?";
    }

    /**
     * Case-insensitive match of the truncated locale from getCurrentLanguage against five codes.
     * For example, a stored "zh_CN_#Hans" truncates to "zh_CN" and matches, while "zh" does not.
     */
    public static boolean isPYModeEnabled(Context context) {
        String currentLanguage = getCurrentLanguage(context);
        return ("zh_CN".equalsIgnoreCase(currentLanguage)
                || "zh_TW".equalsIgnoreCase(currentLanguage)
                || "zh_HK".equalsIgnoreCase(currentLanguage)
                || "zh_SG".equalsIgnoreCase(currentLanguage)
                || "ja_JP".equalsIgnoreCase(currentLanguage));
    }

    public static boolean getHideOffensiveWordsValue(final Context context) {

        // The value is true until the preference has been stored as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("hide_offensive_word", true);
    }

    /**
     * Returns the placeholder "not_found" when this package's own info cannot be read.
     */
    public static String displayVersionNumber(Context context) {
        String version = "not_found";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * When the keyboard settings provider answers, the result is a one-element list holding the
     * keyboard language. Otherwise the whole selection comes from LanguageUtil.
     */
    public static ArrayList<String> getSelectedLanguages(final Context context) {
        if (Utils.isKeyboardProviderAvailable(context)) {
            ArrayList<String> selectedLocales = new ArrayList<>();
            selectedLocales.add(LanguageUtil.getSipLanguage(context));
            return selectedLocales;
        } else {
            ArrayList<String> selectedLocales = LanguageUtil.getSelectedLocales(context);
            PhLog.d(TAG, "getSelectedLocales(); count = " + selectedLocales.size());
            return selectedLocales;
        }
    }

    public static boolean isAccessibilityEnabled(Context appContext) {
        AccessibilityManager accessibilityMngr
                = (AccessibilityManager) appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);

        boolean isAccessibilityON;
        // Both the service flag and touch exploration must be on; accessibility enabled without
        // touch exploration returns false.
        if (accessibilityMngr.isEnabled() && accessibilityMngr.isTouchExplorationEnabled()) {
            isAccessibilityON = true;
        } else {
            isAccessibilityON = false;
        }
        return isAccessibilityON;
    }

    public static boolean isOreoDevice() {
        // Strictly above N_MR1 means API 26 or higher. In the same way, isPieDevice means API 28
        // or higher and isROSDevice means API 30 or higher.
        boolean isOreo = Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1;
        PhLog.d(TAG, "isOreo " + isOreo);

        return isOreo;
    }

    public static boolean isPieDevice() {
        boolean isPie = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1;
        PhLog.d(TAG, "isPie " + isPie);

        return isPie;
    }

    public static boolean isBixbyInstalled(Context context) {
        return false;
    }

    public static boolean isROSDevice() {
        boolean isROS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        PhLog.d(TAG, "isROS " + isROS);

        return isROS;
    }

    public static boolean isLanguageSelected(final Context context, final String locale) {
        boolean isLanguageSelected;

        // The content provider is consulted only when isBixbyInstalled holds and getBixbyVersion
        // reports major version 1. In every other case the answer is a boolean preference keyed by
        // the locale string itself, defaulting to false.
        if (Utils.isBixbyInstalled(context) && Utils.getBixbyVersion(context) == 1) {
            Uri uri = Uri.parse("content://com.samsung.android.bixby.voiceinput.provider/Language");
            String[] projection = new String[]{"Selected"};
            String selection = "Locale = ?";
            String[] selectionArgs = {locale};
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            isLanguageSelected = false;
            // A null or empty cursor leaves the answer false, and only a Selected value of exactly
            // 1 counts.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("Selected");
                int value = cursor.getInt(columnIndex);
                isLanguageSelected = value == 1;
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            isLanguageSelected = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(locale, false);
        }

        PhLog.d(TAG, "isLanguageSelected " + locale + " " + isLanguageSelected);

        return isLanguageSelected;
    }

    /**
     * Returns the major version, so a versionName of "3.2.05" splits on dots and yields 3. Returns
     * -1 when the package is not installed.
     */
    public static int getBixbyVersion(final Context context) {
        try {

            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo("com.samsung.android.bixby.agent", 0);
            String[] version = pInfo.versionName.split("\\.");
            PhLog.d(TAG, "" + pInfo.versionName);
            return Integer.parseInt(version[0]);

        } catch (PackageManager.NameNotFoundException e) {
            PhLog.d(TAG, "bixby package not installed");
            return -1;
        }
    }

    public static boolean isHoneyBoardKeyboard() {
        return false;
    }

    /**
     * The height is the resource dimension, replaced by the system setting when it exists, plus
     * getCanditateViewHeight. For example, a setting of 300 with a candidate height of 40 returns
     * 340.
     */
    public static int getPortKeypadHeight(Context context) {

        int candidateUIheight;
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int keyboardHeight = (int) context.getResources().getDimension(R.dimen.relative_layout_frameheight);
        try {
            keyboardHeight = Settings.System.getInt(context.getContentResolver(), "com.sec.android.inputmethod.height");
        } catch (Settings.SettingNotFoundException e) {
            PhLog.e(TAG, "Keyboard height settings not found in non-predictive mode");
        }
        candidateUIheight = Utils.getCanditateViewHeight(context);
        keyboardHeight = keyboardHeight + candidateUIheight;
        PhLog.d(TAG, "getPortKeypadHeight::" + keyboardHeight);
        return keyboardHeight;
    }

    /**
     * Same steps as getPortKeypadHeight, but reads the landscape height setting.
     */
    public static int getLandKeypadHeight(Context context) {

        int candidateUIheight;
        int keyboardHeight = (int) context.getResources().getDimension(R.dimen.relative_layout_frameheight);
        try {
            keyboardHeight = Settings.System.getInt(context.getContentResolver(), "com.sec.android.inputmethod.height_landscape");
        } catch (Settings.SettingNotFoundException e) {
            PhLog.e(TAG, "Keyboard height settings not found in non-predictive mode");
        }
        candidateUIheight = Utils.getCanditateViewHeight(context);
        keyboardHeight = keyboardHeight + candidateUIheight;
        PhLog.d(TAG, "getLandKeypadHeight::" + keyboardHeight);
        return keyboardHeight;
    }

    public static int getCanditateViewHeight(Context context) {
        // Stays 0 when the setting is absent, so the keypad height helpers add nothing for the
        // candidate view.
        int candidateUIheight = 0;
        try {
            candidateUIheight = Settings.System.getInt(context.getContentResolver(), "com.sec.android.inputmethod.candidate_height");
        } catch (Settings.SettingNotFoundException e) {
            PhLog.e(TAG, "Candidate View height settings not found in non-predictive mode");
        }
        PhLog.d(TAG, "getCanditateViewHeight::" + candidateUIheight);
        return candidateUIheight;
    }

    public static int getNavigationBarHeight() {
        // Looks up the framework dimension by name in the system resources, not the app's own.
        int navigationBarHeight = Resources.getSystem()
                .getDimensionPixelSize(Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android"));
        PhLog.d(TAG, "getNavigationBarHeight::" + navigationBarHeight);
        return navigationBarHeight;
    }

    /**
     * Picks a keyboard settings provider authority and reports whether a query against it returns
     * a cursor.
     */
    public static boolean isKeyboardProviderAvailable(final Context context) {

        boolean isProviderAvailable = false;
        String honeyBoardSettingsProvider = "com.samsung.android.honeyboard.provider.KeyboardSettingsProvider";
        String keyboardSettingsProvider = "com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider";
        String betaKeyboardSettingsProvider = "com.sec.android.inputmethod.beta.implement.setting.provider.KeyboardSettingsProvider";
        String currentIMEHistory;
        String[] KEYBOARD_PROJECTION = new String[]{
                "current_language"
        };

        if (Utils.isHoneyBoardKeyboard()) {
            keyboardSettingsProvider = honeyBoardSettingsProvider;
        } else {
            // Only the first semicolon-separated entry of the input method history is compared.
            // The beta provider is chosen when that entry names the beta component.
            currentIMEHistory = Settings.Secure.getString(context.getContentResolver(), "input_methods_subtype_history");
            if (currentIMEHistory != null) {
                currentIMEHistory = currentIMEHistory.split(";")[0];
                if (!"com.sec.android.inputmethod/.SamsungKeypad".equals(currentIMEHistory)
                        && "com.sec.android.inputmethod.beta/com.sec.android.inputmethod.SamsungKeypad".equals(currentIMEHistory)) {
                    keyboardSettingsProvider = betaKeyboardSettingsProvider;
                }
            }
        }

        try {
            Uri uri = Uri.parse("content://" + keyboardSettingsProvider);
            Cursor c = context.getContentResolver().query(uri, null, null, KEYBOARD_PROJECTION, null);
            // A non-null cursor alone marks the provider available and its rows are not read. Any
            // exception from the query leaves the result false.
            isProviderAvailable = (c == null) ? false : true;
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            PhLog.d(TAG, "Keyboard provider not available " + e.getMessage());
        }

        PhLog.d(TAG, "isProviderAvailable " + isProviderAvailable);

        return isProviderAvailable;
    }

    public static boolean isUserOnCall(Context context) {
        TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PhLog.d(TAG, "Current Call State is: " + phoneManager.getCallState());

        // Only CALL_STATE_OFFHOOK counts, so a ringing phone returns false.
        return phoneManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    /**
     * Resolves a string in the locale of the framework package's resources rather than the app's.
     * If those resources cannot be loaded, the string comes from Locale.US.
     */
    public static String getStringInSystemLocale(Context context, int stringID) {
        Configuration configuration = context.getResources().getConfiguration();
        // A copy is changed so that the caller's configuration object stays as it was.
        Configuration tempConfig = new Configuration(configuration);
        Locale tempLocale = Locale.US;
        Context tempContext;
        PackageManager pmManager = context.getPackageManager();
        try {
            Resources appRes = pmManager.getResourcesForApplication("android");
            tempLocale = appRes.getConfiguration().locale;
        } catch (PackageManager.NameNotFoundException e) {
            PhLog.e(TAG, "Exception occurred while retrieving system locale!");
        }
        tempConfig.setLocale(tempLocale);
        tempContext = context.createConfigurationContext(tempConfig);
        return tempContext.getResources().getString(stringID);
    }

    public static boolean isNightMode(Context context) {
        UiModeManager mUiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // MODE_NIGHT_AUTO and MODE_NIGHT_NO both return false.
        return mUiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
    }

    /**
     * Applies the application context's locales to this context. The configuration returned by
     * getResources is modified and pushed back through updateConfiguration, so this context's
     * resources switch locale as well. The returned context is built from that same configuration.
     */
    public static Context updateConfiguration(Context context) {
        LocaleList locales = context.getApplicationContext().getResources().getConfiguration().getLocales();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocales(locales);
        Context configurationContext = context.createConfigurationContext(configuration);
        context.getResources().updateConfiguration(configuration, configurationContext.getResources().getDisplayMetrics());
        return configurationContext;
    }

    public static boolean isSVoiceIMESupported(Context context) {
        PhLog.d(TAG, "isVoiceIMESupported");
        return true;
    }

    // --- Multi-Window Section - START

    /**
     * @param context context to get ActivityManager
     * @return SVoiceIME TaskID or SEM_LAUNCH_ON_FOCUSED_STACK(-10000)
     */
    public static int getSVoiceImeTaskId(Context context) {
        // A null context yields the sentinel instead of a task lookup.
        if (context == null) {
            return SEM_LAUNCH_ON_FOCUSED_STACK;
        }

        return getTaskId(context, context.getPackageName());
    }

    /**
     * @param context     context to get ActivityManager
     * @param packageName package name
     * @return package name's TaskID or SEM_LAUNCH_ON_FOCUSED_STACK(-10000)
     */
    private static int getTaskId(Context context, String packageName) {
        // A missing context or an empty package name yields SEM_LAUNCH_ON_FOCUSED_STACK without
        // querying the system.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return SEM_LAUNCH_ON_FOCUSED_STACK;
        }

        ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Scans at most 20 running tasks and takes the first whose base activity belongs to the
        // package. A match with no running activities is treated as no match.
        ActivityManager.RunningTaskInfo runningTask = activityMgr.getRunningTasks(20)
                .stream()
                .filter(task -> packageName.equals(task.baseActivity.getPackageName()))
                .findFirst()
                .orElse(null);

        return (runningTask != null && runningTask.numRunning > 0) ? runningTask.id : SEM_LAUNCH_ON_FOCUSED_STACK;
    }

    /**
     * @param intent intent to add launch flag
     * @param taskId task id to launch
     * @return intent with the taskId added when supported
     */
    private static Intent addLaunchFlag(Intent intent, int taskId) {
        // A null intent is passed back as null, so callers still have to check the result.
        if (intent == null) {
            return intent;
        }

        if (taskId == MW_NOT_SUPPORT) {
            return intent;
        }

        // The task id extra is added only when the reported SEP version reaches SEP_VERSION_10_2;
        // otherwise the intent comes back unchanged.
        if (Utils.getSepVersion() >= SEP_VERSION_10_2) {
            intent.putExtra(KEY_SVOICEIME_TASK_ID, taskId);
        }

        return intent;
    }

    /**
     * @param intent      intent to add launch flag
     * @param context     context to get ActivityManager
     * @param packageName which package want launch?
     * @return intent with the package's taskId added when supported
     */
    public static Intent addCustomAppLaunchFlag(Intent intent, Context context, String packageName) {
        // The task is looked up for the given package, not for this app. A sentinel result from
        // getTaskId is still passed on to addLaunchFlag.
        return addLaunchFlag(intent, getTaskId(context, packageName));
    }

    /**
     * Maps the feedback index to a platform vibration index and plays it once. The -1 repeat
     * argument means the waveform does not loop.
     */
    public static void playHapticFeedback(Context ctx, int index) {

        if (ctx != null) {
            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);

            int intensityIndex = HapticFeedbackConstants.semGetVibrationIndex(index);
            VibrationEffect vibrateEffect = VibrationEffect.semCreateWaveform(intensityIndex, -1, VibrationEffect.SemMagnitudeType.TYPE_TOUCH);

            PhLog.d(TAG, "playing haptic feedback");
            vibrator.vibrate(vibrateEffect);
        } else PhLog.i(TAG, "playHapticFeedback: received null context");
    }
    // --- Multi-Window Section - END
}
