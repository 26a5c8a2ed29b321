/*
 * Preference row that inflates a custom layout with a text about supported languages and a button
 * that opens the keyboard's manage-languages setting. The keyboard named in the text depends on
 * whether the device is Japanese.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;

public class LanguagePreference extends Preference {
    private static final String SCREEN_ID = "113";

    public LanguagePreference(Context context) {
        super(context);
        setLayoutResource(R.layout.lang_description);
    }

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.lang_description);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // super binds the standard preference views before the custom text and button are filled.
        super.onBindViewHolder(holder);

        TextView description = (TextView) holder.findViewById(R.id.supported_lang_desc);
        Button descriptionButton = (Button) holder.findViewById(R.id.manage_languages);

        String keyboardName = getContext().getString(R.string.samsung_keyboard);
        // Japanese devices name a different keyboard in the text; all other devices use the
        // default name.
        if (LanguageUtil.isJapaneseDevice()) keyboardName = getContext().getString(R.string.galaxy_keyboard);

        description.setText(getContext().getString(R.string.settings_language_subtext, keyboardName));
        descriptionButton.setOnClickListener(v -> {
            // An implicit intent set by action string only; startActivity throws
            // ActivityNotFoundException if no installed app handles it.
            Intent intent = new Intent();
            intent.setAction("com.samsung.android.honeyboard.intent.action.MANAGE_LANGUAGES_SETTING");
            getContext().startActivity(intent);
        });
    }
}
