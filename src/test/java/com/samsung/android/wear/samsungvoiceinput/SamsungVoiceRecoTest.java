/*
 * Exercises the voice keyboard service end to end under Robolectric. KeyboardHost attaches fields
 * with a chosen input type and imeOptions to the keyboard, and WatchTestSupport runs a speech
 * server that gRPC recognition calls go to. Some tests feed recorded speech and poll with both
 * looper idling and Thread.sleep, because the real recogniser answers on other threads. Others
 * call the recogniser callbacks on host.ime directly to script exact results. After entering a
 * field, tests idle past KeyboardHost.TONE_MS so the start tone is over, then check the mic state,
 * the standby text, toasts and the field's text. setUp and tearDown bracket every test with a
 * running server, a quiet microphone and one shared host.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.samsung.android.recognizer.cloudstt.GrpcChannel;
import com.samsung.android.wear.samsungvoiceinput.floatingmode.KeyboardSettingsStandIn;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsActivity;
import com.samsung.vsf.recognition.RecognizerConstants;
import com.samsung.vsf.tos.TosActivity;
import com.samsung.vsf.util.SDKUtils;

import io.grpc.ManagedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SamsungVoiceRecoTest {
    /**
     * The plain text class; tests OR variations and flags onto it.
     */
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;
    private Application app;
    private KeyboardHost host;

    @Before
    public void setUp() throws Exception {
        app = WatchTestSupport.setUpWatch();
        WatchTestSupport.startSpeechServer();
        // The microphone is quieted before the shared host is built, so the keyboard hears nothing
        // unless a test feeds speech with feedMicrophone.
        KeyboardHost.quietMicrophone();
        host = new KeyboardHost();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Only the shared host is destroyed here; tests that build extra hosts destroy those
        // themselves.
        host.destroy();
        KeyboardHost.endRecordings();
    }

    /** The start tone, then listening; the WAV's speech composes, then commits with a space before it. */
    @Test
    public void dictatesSpeechIntoField() throws Exception {
        WatchTestSupport.feedMicrophone(WatchTestSupport.speech("this is a test"));
        EditText field = host.enter(TEXT, 0);
        field.append("Note:");
        // The cursor sits after "Note:", which is 5 characters, so dictation goes there and must
        // get a leading space.
        field.setSelection(5);
        assertEquals(1, host.ime.getMicState());
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, host.ime.getMicState());
        assertEquals("Tap to pause", standby());
        String partial = null;
        // Polls at most 600 times, each with 100 ms of looper time and 100 ms of real sleep, so it
        // waits up to about a minute of real time. It stops once text has been added (the length
        // is no longer 5) and no composing span remains, which means the result was committed. The
        // last non-null composing text is kept as partial.
        for (int i = 0; i < 600 && (field.length() == 5 || composing(field) != null); i++) {
            idle(100);
            Thread.sleep(100);
            partial = composing(field) != null ? composing(field) : partial;
        }
        // The partial itself is the failure message, so a failed check shows what was composed.
        assertTrue(partial, partial != null && partial.startsWith(" "));
        assertTrue(field.getText().toString(), field.getText().toString().matches("Note: \\S.*test"));
        // One more second after the commit returns the mic to state 1, with "Tap to talk" shown.
        idle(1000);
        assertEquals(1, host.ime.getMicState());
        assertEquals("Tap to talk", standby());
    }

    /** On a watch whose keyboard has saved no language yet: the keyboard still starts listening. */
    @Test
    public void startsWithoutKeyboardLanguage() throws Exception {
        // The language setting is cleared before a new host is built, rather than reusing the host
        // from setUp.
        Settings.Global.putString(app.getContentResolver(), "sip_current_keyboard_language", null);
        KeyboardHost fresh = new KeyboardHost();
        fresh.enter(TEXT, 0);
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, fresh.ime.getMicState());
        fresh.destroy();
    }

    /** The keyboard from the manifest's service, in the manifest's application: keys type, delete and act. */
    @Test
    public void keysTypeDeleteAndAct() throws Exception {
        // Robolectric builds the application class named in the manifest, so this checks that the
        // manifest names ImeApplication.
        assertTrue(app instanceof ImeApplication);
        EditText field = host.enter(TEXT, EditorInfo.IME_ACTION_GO);
        int[] action = {0};
        // The listener records the action id and reports it as handled when the id is positive.
        field.setOnEditorActionListener((v, id, event) -> (action[0] = id) > 0);
        // space_btn_container is the view that types the space, which gives ", .?".
        for (int key : new int[]{R.id.comma_btn, R.id.space_btn_container, R.id.dot_btn, R.id.question_btn}) {
            tap(key);
        }
        assertEquals(", .?", field.getText().toString());
        tap(R.id.delete_btn);
        assertEquals(", .", field.getText().toString());
        field.append("abcdef");
        View delete = host.view(R.id.delete_btn);
        // A long press on delete keeps deleting: after 250 ms three characters of "abcdef" are
        // gone. The ACTION_UP stops the repeat, so 500 ms more deletes nothing.
        delete.performLongClick();
        idle(250);
        assertEquals(", .abc", field.getText().toString());
        delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(500);
        assertEquals(", .abc", field.getText().toString());
        assertEquals("Go", host.<TextView>view(R.id.go_btn).getText().toString());
        tap(R.id.go_btn);
        assertEquals(EditorInfo.IME_ACTION_GO, action[0]);
        tap(R.id.settings_btn);
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // switchesBack counts requests to go back to the previous keyboard. The settings key
        // leaves it at 0, and the return key raises it to 1.
        assertEquals(0, host.switchesBack);
        tap(R.id.return_btn);
        assertEquals(1, host.switchesBack);
    }

    /** The action key follows the field's imeOptions; multi-line fields get a newline; file names get no question mark. */
    @Test
    public void actionKeyFollowsImeOptions() {
        int[] action = {0};
        EditText next = host.enter(TEXT, EditorInfo.IME_ACTION_NEXT);
        next.setOnEditorActionListener((v, id, event) -> (action[0] = id) > 0);
        assertEquals("Next", host.<TextView>view(R.id.go_btn).getText().toString());
        tap(R.id.go_btn);
        assertEquals(EditorInfo.IME_ACTION_NEXT, action[0]);

        EditText search = host.enter(TEXT, EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, id, event) -> (action[0] = id) > 0);
        // For IME_ACTION_SEARCH the go key is hidden, and the enter key sends the search action
        // instead.
        assertFalse(host.view(R.id.go_btn).isShown());
        tap(R.id.enter_btn);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);

        EditText notes = host.enter(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        assertTrue(host.view(R.id.enter_btn).isShown());
        tap(R.id.enter_btn);
        // For a multi-line field the enter key is shown and types a newline instead of sending an
        // action.
        assertEquals("\n", notes.getText().toString());

        assertTrue(host.view(R.id.question_btn).isEnabled());
        // field() builds the field without entering it, so the private option "filename" can be
        // set first; that option disables the question-mark key.
        EditText name = KeyboardHost.field(TEXT, EditorInfo.IME_ACTION_DONE);
        name.setPrivateImeOptions("filename");
        host.enter(name);
        assertEquals("Done", host.<TextView>view(R.id.go_btn).getText().toString());
        assertFalse(host.view(R.id.question_btn).isEnabled());
    }

    /** Password and number fields are refused with their toast and the previous keyboard comes back. */
    @Test
    public void refusesPasswordAndNumberFields() throws Exception {
        String password = app.getString(R.string.keyboard_password_type_not_supported);
        String number = app.getString(R.string.keyboard_type_not_supported);
        int[] types = {TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD, InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE};
        // Each type gets a new host, so switchesBack reads 1 for that type alone. Password
        // variations share the text class and get the password toast; the number and phone classes
        // get the general unsupported toast.
        for (int type : types) {
            ShadowToast.reset();
            KeyboardHost refused = new KeyboardHost();
            refused.enter(type, 0);
            idle(KeyboardHost.TONE_MS);
            assertEquals((type & InputType.TYPE_MASK_CLASS) == TEXT ? password : number, ShadowToast.getTextOfLatestToast());
            assertEquals(1, refused.switchesBack);
            assertNotEquals(2, refused.ime.getMicState());
            refused.destroy();
        }
        ShadowToast.reset();
        // The email variation is not refused: no toast is shown, and listening starts.
        host.enter(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        idle(KeyboardHost.TONE_MS);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, host.ime.getMicState());
    }

    /** Losing the network stops listening and the mic refuses to start until it is back. */
    @Test
    public void noNetworkStopsListening() {
        host.enter(TEXT, 0);
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, host.ime.getMicState());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Network network = connectivity.getActiveNetwork();
        // Clears the active network info and calls onLost on every registered callback, as when
        // the network drops. idle(10) then lets the posted handling run.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        idle(10);
        assertEquals(3, host.ime.getMicState());
        assertEquals("No network connection", standby());
        // While offline, a tap does not start listening and the standby text stays the same. Once
        // the network info is restored, with no onAvailable call, a tap starts listening again.
        tap(R.id.static_view);
        idle(KeyboardHost.TONE_MS);
        assertNotEquals(2, host.ime.getMicState());
        assertEquals("No network connection", standby());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(R.id.static_view);
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, host.ime.getMicState());
    }

    /** With the speech server down the recogniser's error ends listening and shows the error. */
    @Test
    public void recognizerErrorShowsError() throws Exception {
        WatchTestSupport.stopSpeechServer();
        try {
            host.enter(TEXT, 0);
            // With the server stopped, recognition fails on another thread. This polls up to 100
            // times, each with 100 ms of looper time and 100 ms of sleep, until state 3 is
            // reached.
            for (int i = 0; i < 100 && host.ime.getMicState() != 3; i++) {
                idle(100);
                Thread.sleep(100);
            }
            assertEquals(3, host.ime.getMicState());
            assertEquals(app.getString(R.string.voice_error), standby());
        } finally {
            WatchTestSupport.startSpeechServer();
            // Reads GrpcChannel's static mChannel by reflection. If a channel exists,
            // resetConnectBackoff makes it try the restarted server again right away, instead of
            // waiting out the backoff built up by the failed attempts, so later tests are not
            // slowed.
            Field channel = GrpcChannel.class.getDeclaredField("mChannel");
            channel.setAccessible(true);
            if (channel.get(null) != null) {
                ((ManagedChannel) channel.get(null)).resetConnectBackoff();
            }
        }
    }

    /** Listening ends after 60 s with the timeout toast. */
    @Test
    public void timesOutAfterSixtySeconds() {
        host.enter(TEXT, 0);
        idle(KeyboardHost.TONE_MS);
        // 59 s after the tone the keyboard is still listening; the next second reaches 60 s, which
        // shows the toast and returns to state 1.
        idle(59_000);
        assertEquals(2, host.ime.getMicState());
        idle(1_000);
        assertEquals("No speech heard for 60 seconds.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.ime.getMicState());
        assertEquals("Tap to talk", standby());
    }

    /** The keyboard settings provider turns the floating keyboard on; its handle drags the popup. */
    @Test
    public void floatingKeyboardMovesByHandle() throws Exception {
        // register(true) sets floating_keyboard_on through the settings provider. The host is
        // built afterwards, so the keyboard opens as a floating popup.
        KeyboardSettingsStandIn settings = KeyboardSettingsStandIn.register(true);
        KeyboardHost floating = new KeyboardHost();
        EditText field = floating.enter(TEXT, 0);
        PopupSvoiceWindowView window = find(floating.ime.getWindow().getWindow().getDecorView(), PopupSvoiceWindowView.class);
        View keyboard = window.getFloatingView();
        assertTrue(keyboard instanceof BixbyDictView && keyboard.isShown());
        WindowManager.LayoutParams popup = (WindowManager.LayoutParams) keyboard.getRootView().getLayoutParams();
        int width = (int) app.getResources().getDimension(R.dimen.floating_ui_layout_width);
        // The popup starts centred across the screen: (screen width − floating width) / 2. For
        // example, a 450 px screen and a 300 px width give x = 75.
        assertEquals((app.getResources().getDisplayMetrics().widthPixels - width) / 2, popup.x);
        View handle = keyboard.getRootView().findViewById(R.id.floating_move_btn);
        int y = popup.y;
        // The drag goes down at x = 10 and moves to x = 200. The popup's x becomes 200 − width /
        // 2, while y does not move, and the new x is saved under floating_location_x. With a width
        // of 300 that gives 50.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 200, 100, 0));
        popup = (WindowManager.LayoutParams) keyboard.getRootView().getLayoutParams();
        assertEquals(200 - width / 2, popup.x);
        assertEquals(y, popup.y);
        assertEquals(popup.x, PreferenceManager.getDefaultSharedPreferences(app).getInt("floating_location_x", 0));
        // Keys inside the popup still type into the field.
        keyboard.findViewById(R.id.comma_btn).performClick();
        assertEquals(",", field.getText().toString());
        floating.destroy();

        // Turning the setting off in the registered provider makes the next host show the keyboard
        // in the IME's own window, not in a popup.
        settings.settings.put("floating_keyboard_on", 0);
        KeyboardHost normal = new KeyboardHost();
        normal.enter(TEXT, 0);
        assertSame(normal.ime.getWindow().getWindow().getDecorView(), normal.view(R.id.space_btn).getRootView());
        normal.destroy();
    }

    /** Where data-transfer consent is asked, the dialog needs the overlay permission, asks until OK, then the terms. */
    @Test
    public void dataTransferConsentAndTermsGate() throws Exception {
        // Sets the build fingerprint for the rest of this test; the consent steps below run with
        // it.
        ShadowBuild.setFingerprint("samsung/watchctc/watch:15/AP3A/1:user/release-keys");
        // Without overlay permission, entering a field opens the overlay-permission screen for
        // this package and switches back once.
        ShadowSettings.setCanDrawOverlays(false);
        KeyboardHost noOverlay = new KeyboardHost();
        noOverlay.enter(TEXT, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
        assertEquals(1, noOverlay.switchesBack);
        noOverlay.destroy();

        ShadowSettings.setCanDrawOverlays(true);
        AlertDialog cancelled = consentDialog(host);
        assertEquals(app.getString(R.string.data_transfer_dialog_title), shadowOf(cancelled).getTitle().toString());
        // Cancel closes the dialog but records no answer, so the next host shows a new dialog.
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(cancelled.isShowing());
        KeyboardHost again = new KeyboardHost();
        AlertDialog accepted = consentDialog(again);
        assertNotSame(cancelled, accepted);
        // OK starts listening. A later host shows no new dialog, because the latest dialog is
        // still the accepted one.
        accepted.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, again.ime.getMicState());
        again.destroy();
        KeyboardHost consented = new KeyboardHost();
        consented.enter(TEXT, 0);
        assertSame(accepted, ShadowAlertDialog.getLatestAlertDialog());
        consented.destroy();

        // Clearing the default shared preferences wipes the stored consent, so the dialog appears
        // again. With the terms not accepted, OK opens TosActivity with locale en_US and switches
        // back.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        KeyboardHost terms = new KeyboardHost();
        SDKUtils.setTOSAccepted(app, false);
        consentDialog(terms).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(TosActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("en_US", started.getStringExtra("locale"));
        assertEquals(1, terms.switchesBack);
        terms.destroy();
    }

    /**
     * Enters a text field with the given host and returns the latest dialog, failing unless it is
     * showing.
     */
    private static AlertDialog consentDialog(KeyboardHost keyboard) {
        keyboard.enter(TEXT, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Dictated text gets one space before it, except at the start and after a space; zh/ja text loses its spaces. */
    @Test
    public void spacingRules() throws Exception {
        EditText field = host.enter(TEXT, 0);
        idle(KeyboardHost.TONE_MS);
        // The partial "hello " composes as "hello", with no leading space at the start of the
        // field and no trailing space. The final result "hello world " commits as "hello world".
        assertEquals("hello", say(field, "hello ", "hello world "));
        assertEquals("hello world", field.getText().toString());
        // After a typed space no extra space is added, so "again" joins directly.
        tap(R.id.space_btn_container);
        listenAgain();
        say(field, "again", "again");
        assertEquals("hello world again", field.getText().toString());
        // After the dot the next result gets a leading space, as " next".
        tap(R.id.dot_btn);
        listenAgain();
        assertEquals(" next", say(field, "next", "next"));
        assertEquals("hello world again. next", field.getText().toString());

        // With zh_CN, the result "你 好 " loses its spaces and no space is put after "Hi". The dot
        // key then types the string chinese_period_symbol.
        Settings.Global.putString(app.getContentResolver(), "sip_current_keyboard_language", "zh_CN");
        KeyboardHost chinese = new KeyboardHost();
        EditText chat = chinese.enter(TEXT, 0);
        chat.append("Hi");
        idle(KeyboardHost.TONE_MS);
        chinese.ime.onBeginningOfSpeech();
        chinese.ime.onResults(said("你 好 "));
        assertEquals("Hi你好", chat.getText().toString());
        chinese.view(R.id.dot_btn).performClick();
        assertEquals("Hi你好" + app.getString(R.string.chinese_period_symbol), chat.getText().toString());
        chinese.destroy();
    }

    /** End of speech idles after 1 s unless speech resumes; a mic tap pauses after 300 ms; errors and editor taps stop. */
    @Test
    public void stateChanges() {
        EditText field = host.enter(TEXT, 0);
        idle(KeyboardHost.TONE_MS);
        // Speech that begins again within 500 ms of its end keeps listening. An end of speech on
        // its own returns to state 1 after 1000 ms.
        host.ime.onEndOfSpeech();
        idle(500);
        host.ime.onBeginningOfSpeech();
        idle(1_000);
        assertEquals(2, host.ime.getMicState());
        host.ime.onEndOfSpeech();
        idle(1_000);
        assertEquals(1, host.ime.getMicState());
        listenAgain();
        // A mic tap while listening leaves state 2 at first and reaches state 1 after 300 ms.
        host.view(R.id.listening_view).performClick();
        assertEquals(2, host.ime.getMicState());
        idle(300);
        assertEquals(1, host.ime.getMicState());
        assertEquals("Tap to talk", standby());
        listenAgain();
        host.ime.onEndOfSpeech();
        // An error after the end of speech gives state 3 and the voice_error text.
        host.ime.onError("network");
        idle(1_000);
        assertEquals(3, host.ime.getMicState());
        assertEquals(app.getString(R.string.voice_error), standby());
        listenAgain();
        host.ime.onBeginningOfSpeech();
        host.ime.onPartialResults(said("late"));
        // Tapping the editor during speech stops listening, and the final result that arrives
        // later is not used: the field keeps "late" from the partial.
        host.ime.onViewClicked(false);
        host.ime.onResults(said("late words"));
        idle(10);
        assertEquals(1, host.ime.getMicState());
        assertEquals("late", field.getText().toString());
    }

    /** The recogniser's callbacks for one utterance; returns the composing text its partial showed. */
    private String say(EditText field, String partial, String result) {
        host.ime.onBeginningOfSpeech();
        host.ime.onPartialResults(said(partial));
        // Read between the partial and the final result, while the partial is still composing.
        String composing = composing(field);
        host.ime.onResults(said(result));
        return composing;
    }

    private void listenAgain() {
        tap(R.id.static_view);
        idle(KeyboardHost.TONE_MS);
        assertEquals(2, host.ime.getMicState());
    }

    /**
     * Builds the Properties the result callbacks take, with the text under
     * RECOGNIZER_RESULTS_ORIGINAL.
     */
    private static Properties said(String text) {
        Properties result = new Properties();
        result.setProperty(RecognizerConstants.RECOGNIZER_RESULTS_ORIGINAL, text);
        return result;
    }

    private static String composing(EditText field) {
        int start = BaseInputConnection.getComposingSpanStart(field.getText());
        // getComposingSpanStart returns a negative value when no composing span exists, which maps
        // to null here.
        return start < 0 ? null : field.getText().subSequence(start, BaseInputConnection.getComposingSpanEnd(field.getText())).toString();
    }

    private void tap(int id) {
        host.view(id).performClick();
        // 10 ms of idling lets work posted by the click run before the next assert.
        idle(10);
    }

    private String standby() {
        return host.<TextView>view(R.id.standby_text).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Searches depth first, the view itself before its children, and returns the first match, or
     * null when none is found.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
