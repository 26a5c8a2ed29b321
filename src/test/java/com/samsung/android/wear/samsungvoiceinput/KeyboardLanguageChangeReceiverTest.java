/*
 * Checks that a keyboard-language broadcast updates three places: the global label setting, a data
 * item sent to the phone through the DataClient shadow, and the space key of an open dictation
 * popup. The popup is opened first, with terms accepted, so its space key shows the starting
 * language. The keyboard language list setting is then changed and the broadcast sent. The main
 * looper is idled so the receiver and the popup's update run before the checks.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.ShadowDataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguageChangeReceiverTest {

    @Test
    public void keyboardChangeReachesSettingsPhoneAndOpenDictation() {
        Application app = WatchTestSupport.setUpWatch();
        // Granted so the Settings.Global write checked below is permitted.
        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(Constants.IS_TOS_ACCEPTED, true).commit();
        PopUpSVoiceReco popup = Robolectric.buildActivity(PopUpSVoiceReco.class,
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)).setup().get();
        TextView space = popup.findViewById(R.id.space_btn);
        assertEquals("EN-US", space.getText().toString());

        Settings.Global.putString(app.getContentResolver(), "sip_keyboard_language_list", "de_DE");
        // Cleared so the search below sees only the puts caused by this broadcast.
        ShadowDataClient.PUT.clear();
        app.sendBroadcast(new Intent("com.samsung.android.honeyboard.action.LANGUAGE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("German (Germany)", Settings.Global.getString(app.getContentResolver(), "voice_input_language_list_label"));
        // Each put's bytes are parsed back into a DataMap, and the list must be exactly the one
        // German label.
        assertTrue(ShadowDataClient.PUT.stream().anyMatch(put -> DataMap.fromByteArray(put.getData())
                .getStringArrayList("arrayVoiceInputLanguageList").equals(Collections.singletonList("German (Germany)"))));
        assertEquals("DE", space.getText().toString());
    }
}
