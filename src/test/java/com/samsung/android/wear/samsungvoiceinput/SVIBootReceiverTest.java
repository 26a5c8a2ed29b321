/*
 * Checks, under Robolectric, what a boot-completed broadcast does to the voice input's language
 * settings: whether a language-pack init broadcast goes out, what label is written to a global
 * setting, and which list is put on the data layer. Each test sets the keyboard language list in
 * Settings.Global, sends the broadcast and drains the main looper, so the receiver's work is done
 * before the asserts run.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.ShadowDataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SVIBootReceiverTest {
    private static final String PACK_INIT = "com.samsung.android.honeyboard.action.LANGUAGE_PACK_INIT";

    /** The system grants this privileged app the permissions its manifest asks for; the label is written with them. */
    @Test
    public void bootWithoutKeyboardListAsksForLanguagePacks() throws Exception {
        Application app = WatchTestSupport.setUpWatch();
        // Grants every permission the manifest requests, WRITE_SECURE_SETTINGS among them, so the
        // label may be written; the next test shows that without it the label stays null.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // A null keyboard list is the case that sends the init broadcast; the label and the
        // data-layer list then hold only English (United States).
        Settings.Global.putString(app.getContentResolver(), "sip_keyboard_language_list", null);
        boot(app);

        // get() throws NoSuchElementException when no init broadcast was sent, so the test fails
        // here in that case.
        Intent init = shadowOf(app).getBroadcastIntents().stream().filter(i -> PACK_INIT.equals(i.getAction())).findFirst().get();
        assertEquals("com.samsung.android.honeyboard", init.getPackage());
        assertEquals("English (United States)", Settings.Global.getString(app.getContentResolver(), "voice_input_language_list_label"));
        assertEquals(Collections.singletonList("English (United States)"),
                ShadowDataClient.lastPut(Constants.VOICE_INPUT_LANGUAGEST_PATH).getStringArrayList("arrayVoiceInputLanguageList"));
    }

    /**
     * A set list sends no init broadcast; a bare language takes every code it begins, codes not in
     * the list are dropped; without WRITE_SECURE_SETTINGS the label is not written.
     */
    @Test
    public void keyboardListRules() {
        Application app = WatchTestSupport.setUpWatch();
        ContentResolver resolver = app.getContentResolver();
        // "en" is bare, so it takes both English codes; "xx_YY" is not in the list and is dropped;
        // "ko_KR" gives Korean. Together these give the three-name label asserted below.
        Settings.Global.putString(resolver, "sip_keyboard_language_list", "en;xx_YY;ko_KR");
        boot(app);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(i -> PACK_INIT.equals(i.getAction())));
        assertNull(Settings.Global.getString(resolver, "voice_input_language_list_label"));

        // The second boot uses the same list, and only the permission differs, so the label
        // appearing is due to WRITE_SECURE_SETTINGS alone.
        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        boot(app);
        assertEquals("English (United States), English (United Kingdom), Korean",
                Settings.Global.getString(resolver, "voice_input_language_list_label"));
    }

    /**
     * Idling the main looper runs whatever the broadcast posted there, so the asserts see the
     * finished result.
     */
    private static void boot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
