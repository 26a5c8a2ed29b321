/*
 * Robolectric tests of the dictation popup launched through ACTION_RECOGNIZE_SPEECH. They cover
 * live recognition from a fed microphone, result and cancel paths, the terms, permission and
 * data-consent gates, language switching by swipe and by list, the on-screen keys, and the error
 * dialogs. Each test starts with terms accepted, the local speech server running and Wi-Fi
 * reported active, and ends by failing the microphone. Time is driven by idling the main looper,
 * while await also sleeps so background recognition threads make real progress. answer stands in
 * for the system returning a gate screen's result to the popup, and reports the next screen the
 * popup starts.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.wear.activity.ConfirmationActivity;

import com.samsung.android.wear.samsungvoiceinput.tos.DataTransferActivity;
import com.samsung.android.wear.samsungvoiceinput.tos.PermissionRequestActivity;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.PermissionUtil;
import com.samsung.vsf.BaseRecognizer;
import com.samsung.vsf.tos.TosActivity;
import com.samsung.vsf.util.SDKUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PopUpSVoiceRecoTest {
    /**
     * launch puts 0, 1 or 3 here, and the action button's description follows it: 0 gives send, 1
     * gives search and 3 gives done.
     */
    private static final String INPUT_ACTION = "android.support.wearable.input.extra.INPUT_ACTION_TYPE";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = WatchTestSupport.setUpWatch();
        SDKUtils.setTOSAccepted(app, true);
        WatchTestSupport.startSpeechServer();
        // Gives the active network Wi-Fi capabilities so the popup sees a connection.
        // errorsAndSpeechTimeout later replaces them with empty ones.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /** Recordings still running end, so that they send no results into the next test. */
    @After
    public void tearDown() throws InterruptedException {
        KeyboardHost.endRecordings();
    }

    /** The recognised speech shows as it comes, and the server's final text by the time listening stops; the action button returns it. */
    @Test
    public void dictationReturnsRecognisedText() throws Exception {
        // Speech is queued before launch because the popup starts listening as soon as it resumes.
        WatchTestSupport.feedMicrophone(WatchTestSupport.speech("please send the report to my office today and i will call you back after the meeting, this is a test"));
        // Cleared so the null check below can show that the final text was still unset when the
        // first text appeared.
        System.clearProperty(WatchTestSupport.SERVER_FINAL);
        Activity popup = launch(1).get();
        EditText field = popup.findViewById(R.id.result_edit_text);
        View wave = ((ViewGroup) popup.findViewById(R.id.popup_mic_view_container)).getChildAt(0);
        // Text shows while the server's final text is still unset, so it comes from partial
        // results.
        await(() -> field.length() > 0);
        assertNull(System.getProperty(WatchTestSupport.SERVER_FINAL));
        await(() -> !wave.isShown());
        // Once the wave hides, the trimmed field must equal the server's final text exactly.
        assertEquals(System.getProperty(WatchTestSupport.SERVER_FINAL), field.getText().toString().trim());
        View action = popup.findViewById(R.id.action_button);
        assertEquals(app.getString(R.string.search), action.getContentDescription());
        action.performClick();
        // idle(0) runs the work posted by the click before the result and finishing are checked.
        idle(0);
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertEquals(field.getText().toString().trim(), shadowOf(popup).getResultIntent()
                .getCharSequenceArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0).toString());
        assertTrue(popup.isFinishing());
    }

    /** The offensive-word switch: the server masks the same word while it is on, and not while it is off. */
    @Test
    public void offensiveWordFollowsTheSwitch() throws Exception {
        // Two rounds, switch on then off; each round fully tears down its popup so the next starts
        // fresh.
        for (boolean hide : new boolean[]{true, false}) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(Constants.KEY_HIDE_OFFENSIVE_WORDS, hide).commit();
            WatchTestSupport.feedMicrophone(WatchTestSupport.speech("what an idiot"));
            ActivityController<PopUpSVoiceReco> popup = launch(1);
            EditText field = popup.get().findViewById(R.id.result_edit_text);
            // The masked form keeps the first letter and replaces the rest with stars.
            await(() -> field.getText().toString().contains(hide ? "i****" : "idiot"));
            popup.pause().stop().destroy();
        }
    }

    /** The result rules: icon by input action, blank text returns nothing, back and swipe-dismiss cancel. */
    @Test
    public void resultExtrasAndCancelling() throws Exception {
        Activity popup = launch(0).get();
        assertEquals(app.getString(R.string.send_button), popup.findViewById(R.id.action_button).getContentDescription());
        // dx 0 is a tap, and a tap on the space key inserts one space into the empty field.
        touch(popup.findViewById(R.id.space_btn_container), 0);
        assertEquals(" ", ((TextView) popup.findViewById(R.id.result_edit_text)).getText().toString());
        // The field holds only a space, so the action does nothing: no finish and no result
        // intent.
        popup.findViewById(R.id.action_button).performClick();
        idle(0);
        assertFalse(popup.isFinishing());
        assertNull(shadowOf(popup).getResultIntent());
        // Down and up are both sent; afterwards the popup must be finishing with RESULT_CANCELED.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());

        Activity swiped = launch(3).get();
        assertEquals(app.getString(R.string.done), swiped.findViewById(R.id.action_button).getContentDescription());
        View root = swiped.findViewById(R.id.swipe_dismiss_root);
        long t = SystemClock.uptimeMillis();
        float y = root.getHeight() / 2f;
        // Swipes from x 5 at mid-height across the width in ten 10 ms steps; a 400 px view gets
        // moves at 45, 85 … 405, then up at 400 after 110 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 5 + i * root.getWidth() / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, root.getWidth(), y, 0));
        // One second of looper time lets the dismiss finish.
        idle(1000);
        assertTrue(swiped.isFinishing());
        assertNull(shadowOf(swiped).getResultIntent());
    }

    /** Terms, permissions, data-transfer consent, each on its own screen and in that order, then dictation. */
    @Test
    public void gatesRunInCodeOrderBeforeDictation() throws Exception {
        ShadowBuild.setFingerprint("samsung/watchzc/watch:15/AP3A/1:user/release-keys"); // asks for data consent
        SDKUtils.setTOSAccepted(app, false);
        // With terms unaccepted and the microphone denied, all three gates are needed in turn.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        PopUpSVoiceReco popup = launch(0).get();
        Intent gate = shadowOf(popup).getNextStartedActivityForResult().intent;
        assertEquals(TosActivity.class.getName(), gate.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(TosActivity.class, gate).setup().get();
        // Pressing next in the terms dialog accepts the terms; answer then passes the result to
        // the popup.
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();

        gate = answer(popup, gate, screen);
        assertEquals(PermissionRequestActivity.class.getName(), gate.getComponent().getClassName());
        screen = Robolectric.buildActivity(PermissionRequestActivity.class, gate).setup().get();
        // The screen asks the system for permissions. The grant is set on the shadow before the
        // callback, so any check that follows sees it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Request code 1 with both permissions granted.
        screen.onRequestPermissionsResult(1, PermissionUtil.PERMISSIONS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});

        gate = answer(popup, gate, screen);
        assertEquals(DataTransferActivity.class.getName(), gate.getComponent().getClassName());
        screen = Robolectric.buildActivity(DataTransferActivity.class, gate).setup().get();
        // The dictation fragment is not added while consent is still pending.
        assertNull(popup.getSupportFragmentManager().findFragmentByTag("PopupSVoiceDialogFragment"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the button's handler: a device takes the result at its finish(), before the cancel listener runs.
        shadowOf(Looper.getMainLooper()).runOneTask();

        // After consent no further screen is started; dictation starts in a resumed fragment and
        // the popup stays open.
        assertNull(answer(popup, gate, screen));
        assertTrue(popup.getSupportFragmentManager().findFragmentByTag("PopupSVoiceDialogFragment").isResumed());
        assertFalse(popup.isFinishing());
    }

    /** Gate rules: shop demo shows only a confirmation; declined terms or denied permissions close the screen. */
    @Test
    public void gateRefusalsCloseTheScreen() throws Exception {
        // Turns demo mode on for this part only; it is reset to 0 below so later launches take the
        // normal path.
        Settings.Secure.putInt(app.getContentResolver(), "shopdemo", 1);
        PopUpSVoiceReco demo = launch(0).get();
        Intent confirm = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(app.getString(R.string.demo_mode_toast), confirm.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE));
        // Resolving through the package manager confirms that the intent reaches
        // ConfirmationActivity.
        assertEquals(ConfirmationActivity.class.getName(), app.getPackageManager().resolveActivity(confirm, 0).activityInfo.name);
        Activity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, confirm).setup().get();
        confirmation.finish();
        assertNull(answer(demo, confirm, confirmation));
        assertTrue(demo.isFinishing());
        Settings.Secure.putInt(app.getContentResolver(), "shopdemo", 0);

        SDKUtils.setTOSAccepted(app, false);
        PopUpSVoiceReco declined = launch(0).get();
        Intent gate = shadowOf(declined).getNextStartedActivityForResult().intent;
        Activity terms = Robolectric.buildActivity(TosActivity.class, gate).setup().get();
        // Dismissing the terms dialog without pressing next declines the terms.
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(answer(declined, gate, terms));
        assertTrue(declined.isFinishing());
        assertFalse(SDKUtils.isTOSAccepted(app));

        SDKUtils.setTOSAccepted(app, true);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        PopUpSVoiceReco denied = launch(0).get();
        gate = shadowOf(denied).getNextStartedActivityForResult().intent;
        Activity permissions = Robolectric.buildActivity(PermissionRequestActivity.class, gate).setup().get();
        shadowOf(permissions).getNextStartedActivityForResult(); // the system's permission dialog
        // Denying the first permission brings up the screen's own dialog, and its cancel button
        // ends the gate.
        permissions.onRequestPermissionsResult(1, PermissionUtil.PERMISSIONS, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_cancel_btn).performClick();
        assertNull(answer(denied, gate, permissions));
        assertTrue(denied.isFinishing());
        // No dictation fragment is added because the gate did not pass.
        assertNull(denied.getSupportFragmentManager().findFragmentByTag("PopupSVoiceDialogFragment"));
    }

    /** A swipe on the space bar moves to the next language, in a cycle, and the recogniser follows. */
    @Test
    public void spaceBarSwipeCyclesLanguages() throws Exception {
        PopUpSVoiceReco popup = launch(0).get();
        TextView space = popup.findViewById(R.id.space_btn);
        assertEquals("EN-US", space.getText().toString());
        // With en-US and ko-KR listed, 60 px right gives Korean and 60 px left returns to English.
        touch(popup.findViewById(R.id.space_btn_container), 60);
        assertEquals(shortName("ko_KR"), space.getText().toString());
        // Reads the recognizer the fragment holds now, so this checks that the new language
        // reached recognition too.
        assertEquals("ko-KR", recognizerLocale(popup));
        touch(popup.findViewById(R.id.space_btn_container), -60);
        assertEquals("EN-US", space.getText().toString());
        assertEquals("en-US", recognizerLocale(popup));
        touch(popup.findViewById(R.id.space_btn_container), 20); // too short: a space, no change
        assertEquals("EN-US", space.getText().toString());
    }

    /** With TalkBack a long press opens LangSelectActivity; result 11 takes the next language, 12 keeps it. */
    @Test
    public void talkBackPicksLanguageInList() throws Exception {
        // Listing TalkBack as enabled is what makes the long press below open the language list.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService");
        PopUpSVoiceReco popup = launch(0).get();
        TextView space = popup.findViewById(R.id.space_btn);
        PreferenceFragmentCompat list = pickLanguage(popup);
        assertEquals(settingsName("en_US"), list.findPreference("first_language").getTitle().toString());
        assertEquals(settingsName("ko_KR"), list.findPreference("second_language").getTitle().toString());
        // Picking the second entry switches to Korean, and the list reopened below then shows
        // Korean first.
        list.findPreference("second_language").performClick();
        answer(popup, list.getActivity().getIntent(), list.getActivity());
        assertEquals(shortName("ko_KR"), space.getText().toString());
        assertEquals("ko-KR", recognizerLocale(popup));

        list = pickLanguage(popup);
        assertEquals(settingsName("ko_KR"), list.findPreference("first_language").getTitle().toString());
        // Picking the current first entry keeps Korean and leaves the popup open.
        list.findPreference("first_language").performClick();
        answer(popup, list.getActivity().getIntent(), list.getActivity());
        assertEquals(shortName("ko_KR"), space.getText().toString());
        assertEquals("ko-KR", recognizerLocale(popup));
        assertFalse(popup.isFinishing());
    }

    /** TalkBack is found among the other accessibility services that are on. */
    @Test
    public void talkBackAmongOtherServices() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "com.example.reader/com.example.reader.ReaderService:" + Constants.GOOGLE_TALK_BACK_REGEX);
        PreferenceFragmentCompat list = pickLanguage(launch(0).get());
        assertEquals(settingsName("en_US"), list.findPreference("first_language").getTitle().toString());
    }

    private static PreferenceFragmentCompat pickLanguage(PopUpSVoiceReco popup) {
        // The long press starts the list for result. Its intent builds LangSelectActivity, whose
        // first fragment is taken as the preference list.
        popup.findViewById(R.id.space_btn_container).performLongClick();
        Intent pick = shadowOf(popup).getNextStartedActivityForResult().intent;
        AppCompatActivity list = Robolectric.buildActivity(LangSelectActivity.class, pick).setup().get();
        return (PreferenceFragmentCompat) list.getSupportFragmentManager().getFragments().get(0);
    }

    /** Listening on resume; mic tap pauses and resumes; space; delete by tap and by holding. */
    @Test
    public void inScreenKeysAndMic() throws Exception {
        PopUpSVoiceReco popup = launch(0).get();
        View wave = ((ViewGroup) popup.findViewById(R.id.popup_mic_view_container)).getChildAt(0);
        assertEquals(View.VISIBLE, wave.getVisibility());
        // A tap on the listening view hides the wave after 300 ms of looper time, and a second tap
        // shows it again at once.
        popup.findViewById(R.id.listening_view).performClick();
        idle(300);
        assertEquals(View.INVISIBLE, wave.getVisibility());
        popup.findViewById(R.id.listening_view).performClick();
        idle(0);
        assertEquals(View.VISIBLE, wave.getVisibility());

        EditText field = popup.findViewById(R.id.result_edit_text);
        field.setText("one two three");
        field.setSelection(field.length());
        // Typing a space also pauses listening, which hides the wave.
        touch(popup.findViewById(R.id.space_btn_container), 0);
        assertEquals("one two three ", field.getText().toString());
        assertEquals(View.INVISIBLE, wave.getVisibility());
        View delete = popup.findViewById(R.id.delete_btn);
        delete.performClick();
        assertEquals("one two three", field.getText().toString());
        long t = SystemClock.uptimeMillis();
        delete.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The tap removed the space. Holding removes one character at once and then one at 80, 160
        // and 240 ms, so "hree" goes and "one two t" remains.
        idle(ViewConfiguration.getLongPressTimeout() + 240); // held: one at once, then one every 80 ms
        delete.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // A further second after lifting confirms that deleting stops with the finger.
        idle(1000);
        assertEquals("one two t", field.getText().toString());
    }

    /** Offline, microphone busy and recogniser errors show their dialogs; 60 s without result time out. */
    @Test
    public void errorsAndSpeechTimeout() throws Exception {
        PopUpSVoiceReco popup = launch(0).get();
        // Idling the full limit with no result shows the timeout toast.
        idle(Constants.MAX_TIMEOUT_MILLIS);
        assertEquals(String.format(app.getString(R.string.speech_timeout_message), Constants.MAX_TIMEOUT,
                app.getString(R.string.unit_second)), ShadowToast.getTextOfLatestToast());

        // The dictation fragment is taken as the popup's first fragment.
        PopupSVoiceDialogFragment fragment = (PopupSVoiceDialogFragment) popup.getSupportFragmentManager().getFragments().get(0);
        popup.findViewById(R.id.listening_view).performClick();
        idle(0);
        // Error "4" is given as a string, and it must show the missed-that dialog.
        fragment.onError("4");
        idle(0);
        assertErrorDialog(R.string.missed_that);

        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        // The next audio focus request fails, so the next listening attempt reports the microphone
        // busy.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        popup.findViewById(R.id.listening_view).performClick();
        idle(0);
        assertErrorDialog(R.string.mic_in_use);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities have no transport, so the next attempt sees no network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        popup.findViewById(R.id.listening_view).performClick();
        idle(300);
        Dialog dialog = assertErrorDialog(R.string.network_error);
        // OK on the network error dialog closes the popup.
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(popup.isFinishing());
    }

    private Dialog assertErrorDialog(int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing ErrorDialog; it is dismissed so the next check finds
        // a fresh one.
        assertTrue(dialog instanceof ErrorDialog && dialog.isShowing());
        assertEquals(app.getString(title), ((TextView) dialog.findViewById(R.id.error_head)).getText().toString());
        dialog.dismiss();
        return dialog;
    }

    private String shortName(String code) {
        return name(R.array.languages_short_name_keypad, code);
    }

    private String settingsName(String code) {
        return name(R.array.languages_name_settings, code);
    }

    private String name(int array, String code) {
        // The code's index in languages_code picks the name from the parallel array; an unknown
        // code gives -1 and the lookup throws.
        int at = Arrays.asList(app.getResources().getStringArray(R.array.languages_code)).indexOf(code);
        return app.getResources().getStringArray(array)[at];
    }

    /** The locale of the recogniser the screen holds now. */
    private static String recognizerLocale(PopUpSVoiceReco popup) throws ReflectiveOperationException {
        // Reflection reads the fragment's private mRecognizer and then the recognizer's config, so
        // it reports the recognizer in use now.
        Object recognizer = field(PopupSVoiceDialogFragment.class, "mRecognizer")
                .get(popup.getSupportFragmentManager().findFragmentByTag("PopupSVoiceDialogFragment"));
        return ((BaseRecognizer.Config<?>) field(BaseRecognizer.class, "config").get(recognizer)).getLocale();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Hands a gate screen's result back to the dictation screen; returns the next screen it asks for. */
    private static Intent answer(Activity popup, Intent request, Activity screen) {
        // Delivers the screen's result code and intent to the popup, and idle(0) runs what that
        // posts. Taking the next started intent consumes it, so each request is seen only once.
        shadowOf(popup).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(0);
        ShadowActivity.IntentForResult next = shadowOf(popup).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    private ActivityController<PopUpSVoiceReco> launch(int inputAction) {
        // Resolution finds the activity the manifest maps the action to, and its class name is set
        // before the activity is built.
        Intent request = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(INPUT_ACTION, inputAction);
        ResolveInfo info = app.getPackageManager().resolveActivity(request, 0);
        request.setClassName(app, info.activityInfo.name);
        return Robolectric.buildActivity(PopUpSVoiceReco.class, request).setup();
    }

    /** A finger on the screen, a quarter into the view: down and up (a tap), or moved by dx before lifting (a swipe). */
    private static void touch(View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Subtracts 10 here and adds it back in each event, so a 200 × 80 view at 0,0 is touched
        // at 50, 40.
        at[0] += view.getWidth() / 4 - 10;
        at[1] += view.getHeight() / 2 - 10;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        // A swipe moves in four 10 ms steps of dx/4, while dx 0 skips them to make a tap. Up
        // always comes at 50 ms at the full offset.
        for (int i = 1; i <= 4 && dx != 0; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, at[0] + 10 + dx * i / 4, at[1] + 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 10 + dx, at[1] + 10, 0));
        idle(0);
    }

    private static void idle(long millis) {
        // Advances the looper clock by millis and runs what falls due; 0 runs only the work due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the condition with the main looper's clock kept in step with real time. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 s. Each round sleeps for background threads and
        // advances the looper by the same amount.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
