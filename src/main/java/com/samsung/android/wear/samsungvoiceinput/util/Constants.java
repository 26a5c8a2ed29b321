/*
 * Shared preference keys, content provider URIs, component names, file paths and numeric settings
 * for the voice input code. The class has no methods and holds only static fields.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

public class Constants {

    public static final String KEYBOARD_LANG_KEY = "keyboard_locale";
    public static final String LANG_KEY = "sip_language";

    /**
     * Each provider URI is split across string concatenation, and the joined value is one URI with
     * no spaces.
     */
    public static final String KEYBOARD_SETTINGS_PROVIDER
            = "content://com.sec.android.inputmethod.implement.setting.provider"
            + ".KeyboardSettingsProvider";
    public static final String KEYBOARD_SETTINGS_PROVIDER_BETA
            = "content://com.sec.android.inputmethod.beta.implement.setting.provider"
            + ".KeyboardSettingsProvider";

    public static final String HONEYBOARD_KEYBOARD_SETTINGS_PROVIDER = "content://com.samsung"
            + ".android.honeyboard.provider.KeyboardSettingsProvider";
    public static final String SAMSUNG_HONEYBOARD_PKG_NAME = "com.samsung.android.honeyboard";
    /**
     * Both values use the flattened component-name form, package, slash, class. The first gives
     * the class relative to its package with a leading dot, and the second spells out the full
     * class name.
     */
    public static final String SKBD_DEFAULT_PACKAGE_NAME = "com.sec.android.inputmethod/.SamsungKeypad";
    public static final String SKBDN_DEFAULT_PACKAGE_NAME = "com.sec.android.inputmethod.beta/" +
            "com.sec.android.inputmethod.SamsungKeypad";

    /**
     * These three are static but not final, so any code can reassign them and every reader sees
     * the change.
     */
    public static String SIP_KEYBOARD_LANGUAGE_LIST_LABEL = "sip_keyboard_language_list_label";
    public static String SIP_KEYBOARD_LANGUAGE_LIST = "sip_keyboard_language_list";
    public static String SIP_CURRENT_KEYBOARD_LANGUAGE = "sip_current_keyboard_language";

    public static final String VOICE_INPUT_LANGUAGE_LIST_LABEL = "voice_input_language_list_label";

    public static final String IS_TOS_ACCEPTED = "is_tos_true";
    public static final String IS_GPSTOS_ACCEPTED = "is_gps_tos_accepted";
    public static final String KEY_SKIP_DATA_POPUP = "skip_data_popup";

    public static final String SHOW_TRANSFER_POPUP = "DATA_TRANSFER_POPUP";
    public  static final int CCL_API_RPC_TIMEOUT_DELAY = 10000;

    public static final String BIXBY_PACKAGE_NAME = "com.samsung.android.bixby.agent";

    /**
     * GWdataSync writes the language list data item under this path, so a receiver has to listen
     * on the same path.
     */
    public static final String VOICE_INPUT_LANGUAGEST_PATH = "/w_module_sec_watch_setting/general/voice_input/languages";
    public static final String NOTIFICATIONS_PACKAGE_NAME = "com.samsung.android.wearable.sysui";
    public final static String MESSAGES_PACKAGE_NAME = "com.samsung.android.messaging";
    public static final String IS_PRIVACY_CONTENT = "IS_PRIVACY_CONTENT";
    public static final String EXTRA_TERM_TITLE = "EXTRA_TERM_TITLE";
    public static final String EXTRA_TERM_URL = "EXTRA_TERM_URL";

    public static final String SEND_AS_KEY = "send_as_option";
    public static final String KEY_HIDE_OFFENSIVE_WORDS = "hide_offensive_word";

    /**
     * Two distinct result codes, 11 and 12, let a caller tell whether the language changed.
     */
    public static final int LANGUAGE_CHANGED = 11;
    public static final int LANGUAGE_NOT_CHANGED = 12;

    public static final int SINGLE_SESSION_MODE = 1;

    /**
     * Distinct values 0, 1 and 2, so one int can say which of the three cases applies.
     */
    public static final int TEXT_OR_AUDIO = 0;
    public static final int TEXT = 1;
    public static final int AUDIO = 2;

    public static final String SIP_SELECTED_LANGUAGES = "sip_selected_languages";
    public static final String SIP_SELECTED_LANGUAGES_LABEL = "sip_selected_languages_label";
    public static final String SIP_CURRENT_LANGUAGE = "sip_current_language";

    /**
     * Column names for cursor rows. They must match the provider's column names exactly, including
     * case.
     */
    public static final String COLUMN_SELECTED = "Selected";
    public static final String COLUMN_LOCALE = "Locale";

    public static final int SILENCE_THRESHOLD = 5000;
    public static final int EPD_THRESHOLD = 3000;

    public static final int SLOW_DELETE_INTERVAL = 10;

    /**
     * The timing values below are not final. MAX_TIMEOUT_MILLIS is computed once, at class load,
     * as 60 * 1000 = 60000, so reassigning MAX_TIMEOUT later leaves it unchanged.
     */
    public static int TICK_INTERVAL = 1000;

    public static int MAX_TIMEOUT = 60;
    public static int MAX_TIMEOUT_MILLIS = 60 * 1000;
    public static int TAP_TO_SPEAK_TIMER = 5000;
    public static int SHOW_RING_TIMER = 84;

    public static final String BIXBY_AGENT_PACKAGE = "com.samsung.android.bixby.agent";

    public static final String ISO_COUNTRY_CODE_KOREA = "KR";
    public static final String ISO_COUNTRY_CODE_USA = "US";
    public static final String ISO_COUNTRY_CODE_CHINA = "CN";
    public static final String ISO_COUNTRY_CODE_JAPAN = "JP";

    public static final String CURRENT_LANGUAGE = "current_language";
    public static final String INPUT_METHODS_SUBTYPE_HISTORY = "input_methods_subtype_history";

    /*
     * Certificate files in the system cacerts directory
     */
    public static final String CERT_PATH = "/system/etc/security/cacerts/399e7759.0";

    public static final String CHINA_CERT_PATH = "/system/etc/security/cacerts/00673b5b.0";

    public static final int CHINA_NOAUTH_SERVER_PORT = 443;

    /**
     * Despite its name, the value is a literal flattened component name. If it is compiled as a
     * regular expression, each unescaped dot matches any character.
     */
    public static final String GOOGLE_TALK_BACK_REGEX = "com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService";

}
