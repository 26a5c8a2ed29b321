/*
 * Shows two preferences: the current voice language, and the one after it in the selected list.
 * Tapping the first finishes the host activity with LANGUAGE_NOT_CHANGED, and tapping the second
 * finishes it with LANGUAGE_CHANGED. Both entries come from the saved locale's position in the
 * list that initpref loads, so initpref must run before either lookup.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.samsung.android.wear.samsungvoiceinput.customview.Language;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;

import java.util.List;

public class LangSelectFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {


    public static final String KEY_FIRST_LANGUAGE = "first_language";
    public static final String KEY_SECOND_LANGUAGE = "second_language";
    public static final String TAG = "LangSelectFragment";
    private List<Language> locales;




    @Override
    public void onCreatePreferences(Bundle bundle, String s) {

        // The preferences must be inflated before initpref looks them up by key.
        addPreferencesFromResource(R.xml.langauge_selector_frag_layout);

       initpref();
    }


    protected void initpref(){
        Log.i(TAG, "initpref: ");
        Preference firstLanguagePref= getPreferenceManager().findPreference(KEY_FIRST_LANGUAGE);
        Preference secondLanguagePref= getPreferenceManager().findPreference(KEY_SECOND_LANGUAGE);

        firstLanguagePref.setOnPreferenceClickListener(this);
        secondLanguagePref.setOnPreferenceClickListener(this);

        locales= LanguageUtil.getSelectedLanguages(getContext(),true);

        firstLanguagePref.setTitle(getCurrentLanguage().getName());
        firstLanguagePref.setSummary(getCurrentLanguage().getShortName());

        secondLanguagePref.setTitle(getNextLanguage().getName());
        secondLanguagePref.setSummary(getNextLanguage().getShortName());


    }

    private Language getNextLanguage() {
        // Hyphens in the saved locale become underscores before it is matched against the list.
        // The index wraps around: with three languages and the saved one at index 2, (2 + 1) % 3
        // gives index 0. With a single language, both preferences show the same entry.
        String savedLocale = LanguageUtil.getSavedLocale(getContext()).replace("-","_");
        int index = (LanguageUtil.getIndex(locales,savedLocale) + 1) % locales.size();
        return locales.get(index);
    }

    private Language getCurrentLanguage(){
            String savedLocale = LanguageUtil.getSavedLocale(getContext()).replace("-","_");
        int index = (LanguageUtil.getIndex(locales,savedLocale));

        return locales.get(index);
    }



    @Override
    public boolean onPreferenceClick(Preference preference) {
      Log.i(TAG, "onPreferenceClick: ");
        String key = preference.getKey();
        // Both cases pass the activity's own intent back as the result data. The first-language
        // case breaks and returns false, the second returns true, and any other key also returns
        // false.
        switch (key){

            case KEY_FIRST_LANGUAGE:
                Log.i(TAG, "onPreferenceClick: first language");
                getActivity().setResult(Constants.LANGUAGE_NOT_CHANGED,getActivity().getIntent());
                getActivity().finish();

                break;

            case KEY_SECOND_LANGUAGE:

                Log.i(TAG, "onPreferenceClick: second lang ");
                getActivity().setResult(Constants.LANGUAGE_CHANGED,getActivity().getIntent());
                getActivity().finish();
                return  true;

        }

        return false;
    }
}
