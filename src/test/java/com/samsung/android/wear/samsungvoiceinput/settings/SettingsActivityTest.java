/*
 * Checks the settings screen on the watch environment. It covers the language summary built from
 * the keyboard language settings, its copy in Settings.Global and its sync over the Wearable data
 * layer. It also covers the offensive-word switch as a recognizer Config reads it, and the rows
 * that start other screens. ShadowDataClient replaces the data client so that puts can be
 * inspected. Each test idles the main looper after setup so that posted preference work finishes
 * before any row is read.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.ShadowDataClient;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.vsf.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowDataClient.class)
public class SettingsActivityTest {

    @Test
    public void settingsShowKeyboardLanguagesAndSyncThem() throws Exception {
        Application app = WatchTestSupport.setUpWatch();
        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // SettingsActivity adds the fragment under the tag "settings", so the test finds it by
        // that tag.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
        shadowOf(Looper.getMainLooper()).idle();

        // Comes from the "en_US;ko_KR" list that setUpWatch writes. en_US keeps its country, ko_KR
        // shows as Korean alone, and the names are joined with a comma and a space.
        String label = "English (United States), Korean";
        assertEquals(label, fragment.findPreference("voice_input_language").getSummary());
        assertEquals(label, Settings.Global.getString(app.getContentResolver(), "voice_input_language_list_label"));
        // lastPut returns the DataMap most recently put at that path. Its list holds the same
        // display names as separate entries.
        DataMap synced = ShadowDataClient.lastPut(Constants.VOICE_INPUT_LANGUAGEST_PATH);
        assertEquals(Arrays.asList("English (United States)", "Korean"), synced.getStringArrayList("arrayVoiceInputLanguageList"));
        // No phone and no Play services here: the data layer itself turns the request down.
        Task<DataItem> put = ShadowDataClient.TASKS.get(ShadowDataClient.TASKS.size() - 1);
        // Takes the newest recorded task as this put and waits up to 100 rounds of 20 ms, about 2
        // seconds, for it to finish.
        for (int i = 0; i < 100 && !put.isComplete(); i++) {
            Thread.sleep(20);
        }
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) put.getException()).getStatusCode());

        // Clicking the row toggles the switch. The stored value is then read back through Utils
        // into a Config, so the assertion checks the value a recognizer configured this way would
        // get.
        row(fragment, "hide_offensive_word").performClick();
        Config recognizerConfig = new Config();
        recognizerConfig.setIsCensored(Utils.getHideOffensiveWordsValue(app));
        assertFalse(recognizerConfig.getIsCensored());

        // The languages button sits inside the description row's own layout, so it is found within
        // that row's view rather than by a preference key.
        row(fragment, "lang_desription").findViewById(R.id.manage_languages).performClick();
        Intent manage = shadowOf(app).getNextStartedActivity();
        assertEquals("com.samsung.android.honeyboard.intent.action.MANAGE_LANGUAGES_SETTING", manage.getAction());
    }

    /** The About row, below the settings, opens the About screen the manifest declares. */
    @Test
    public void aboutRowOpensAboutScreen() {
        Application app = WatchTestSupport.setUpWatch();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
        shadowOf(Looper.getMainLooper()).idle();

        View about = row(fragment, "about");
        // android.R.id.title is the standard title view of a preference row.
        assertEquals(app.getString(R.string.settings_about), ((TextView) about.findViewById(android.R.id.title)).getText().toString());
        about.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // resolveActivity matches the intent against the manifest, so this passes only if
        // AboutScreen is declared there as well as targeted.
        assertEquals(AboutScreen.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }

    /**
     * With TalkBack the screen takes its own theme and the category is rebuilt, still showing the
     * label; a Japanese watch names the app and the keyboard its own way.
     */
    @Test
    public void talkBackOnJapaneseWatch() {
        Application app = WatchTestSupport.setUpWatch();
        // Writing this constant into enabled_accessibility_services makes the screen treat the
        // screen reader as on.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services", Constants.GOOGLE_TALK_BACK_REGEX);
        // The override makes the country code system property read as JP for this test.
        ShadowSystemProperties.override("ro.csc.countryiso_code", "JP");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
        shadowOf(Looper.getMainLooper()).idle();

        // getThemeResId shows which theme the activity applied to itself.
        assertEquals(R.style.Theme_CustomSettings, activity.getThemeResId());
        assertEquals(app.getString(R.string.app_name_jpn), fragment.findPreference("settings_preference_head").getTitle());
        assertEquals("English (United States), Korean", fragment.findPreference("voice_input_language").getSummary());
        TextView description = row(fragment, "lang_desription").findViewById(R.id.supported_lang_desc);
        // The expected text is settings_language_subtext with the keyboard name string substituted
        // into it.
        assertEquals(app.getString(R.string.settings_language_subtext, app.getString(R.string.galaxy_keyboard)), description.getText().toString());
    }

    private static View row(PreferenceFragmentCompat fragment, String key) {
        RecyclerView list = fragment.getListView();
        // The adapter implements PreferencePositionCallback, which maps a preference key to its
        // adapter position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // row must already be on screen. That is why each test idles the main looper before
        // calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
