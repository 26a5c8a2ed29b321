/*
 * Fills the settings screen from an XML preference resource and refreshes it on every resume.
 * initPreferences may rebuild the category for TalkBack and retitle it on Japanese devices, then
 * builds a comma-separated label of the selected languages. The language list goes to GWdataSync,
 * and the label is written to the settings database, sent to analytics and shown as the language
 * summary.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.customview.Language;
import com.samsung.android.wear.samsungvoiceinput.samsunganalytics.SamsungAnalyticsUILog;
import com.samsung.android.wear.samsungvoiceinput.util.GWdataSync;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

import java.util.List;

/**
 * Fragment for bixby settings screen
 *
 */
public class BixbySettingsFragment extends PreferenceFragmentCompat {

    public static final String KEY_SETTINGS_TITLE = "settings_preference_head";

    public static final String KEY_DICT_LANGUAGE = "voice_input_language";

    public static final String KEY_LANG_DESCRIPTION = "lang_desription";

    private static final String TAG = BixbySettingsFragment.class.getSimpleName();

    private static final String SCREEN_ID = "113";

    private static final String EVENT_ID_VOICE_INPUT_LANGUAGE = "1132";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings_preferences_2_0);
    }

    /**
     * initialize the preference with current state
     */
    protected void initPreferences() {
        // This runs on every resume, so the TalkBack layout is torn down and rebuilt each time
        // before the summary is set.
        if (Utils.isTalkBackEnabled(getContext())) {
            CreatePreferenceForTalkback();
        }

        Preference screenTitle = getPreferenceManager().findPreference(KEY_SETTINGS_TITLE);
        if (LanguageUtil.isJapaneseDevice()) {
            if (screenTitle != null) {
                screenTitle.setTitle(getContext().getString(R.string.app_name_jpn));
            }
        }

        // In TalkBack mode this finds the plain Preference added by CreatePreferenceForTalkback,
        // which uses the same key.
        Preference prefLanguage = getPreferenceManager().findPreference(KEY_DICT_LANGUAGE);
        StringBuilder langlabel = new StringBuilder();
        List<Language> list = LanguageUtil.getSelectedLanguages(getContext(), true);
        GWdataSync.setLangListDataItem(getActivity(), list);
        // Example: English and Korean give "English, Korean", because the separator is skipped
        // after the last entry; an empty list gives an empty label.
        for (int i = 0; i < list.size(); i++) {
            langlabel.append(list.get(i).getName());
            if (i < (list.size() - 1)) {
                langlabel.append(", ");
            }
        }
        SettingsProviderUtil.updateSettingsDB(getContext(), "voice_input_language_list_label", langlabel.toString());
        // The joined label is sent in the event's extra-value argument.
        SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, null, EVENT_ID_VOICE_INPUT_LANGUAGE, langlabel.toString());
        prefLanguage.setSummary(langlabel.toString());
    }

    /**
     * Creates the setting screen with separate components instead of custom preference component
     */
    private void CreatePreferenceForTalkback() {

        PreferenceCategory category = (PreferenceCategory) getPreferenceManager().findPreference(KEY_SETTINGS_TITLE);
        // Empties the category so that it holds only the two unselectable entries added below.
        category.removeAll();

        Preference prefLanguage = new Preference(getContext());
        prefLanguage.setKey(KEY_DICT_LANGUAGE);
        prefLanguage.setTitle(R.string.voice_input_language);
        prefLanguage.setSingleLineTitle(true);
        prefLanguage.setSelectable(false);
        category.addPreference(prefLanguage);

        LanguagePreference descr = new LanguagePreference(getContext());
        descr.setKey(KEY_LANG_DESCRIPTION);
        descr.setSelectable(false);
        category.addPreference(descr);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so the preferences from onCreatePreferences already exist when they
        // are refreshed.
        initPreferences();
    }
}
