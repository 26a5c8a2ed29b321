/*
 * Drives the app's input method from start to finish under Robolectric. It prepares the device
 * settings and the speech server, loads recorded or synthesized 16 kHz speech into every
 * microphone read, then opens the keyboard on a text field through KeyboardHost. A watcher on the
 * field prints each edit and marks whether a composing span remains. A paced loop advances the
 * main looper and prints the standby text each time it changes. The loop ends once the text is
 * committed and getMicState() is no longer 2, or after 90 seconds, and the field's final text is
 * printed last.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The program's start, not a test (surefire's default includes skip it): the voice keyboard the
 * manifest declares, bound to a text field, dictating the WAV named by -Dwav (without it, espeak-ng
 * speaking -Dsay) through the speech-server stand-in. Prints the keys the keyboard shows, what it
 * types into the field as it goes, and the field's text at the end.
 * Run: mvn -q -B test -Dtest=VoiceKeyboardLauncher -Dwav=speech.wav
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceKeyboardLauncher {

    @Test
    public void launch() throws Exception {
        WatchTestSupport.setUpWatch();
        WatchTestSupport.startSpeechServer();
        String wav = System.getProperty("wav");
        // The microphone is fed before the keyboard exists, so any AudioRecord it opens later
        // already reads this speech. -Dwav takes precedence over -Dsay, and "this is a test" is
        // spoken when neither is set.
        WatchTestSupport.feedMicrophone(wav != null ? WatchTestSupport.pcm(new File(wav))
                : WatchTestSupport.speech(System.getProperty("say", "this is a test")));
        KeyboardHost host = new KeyboardHost();
        EditText field = host.enter(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE);
        System.out.println("Keyboard (" + host.ime.getClass().getSimpleName() + "):");
        // The keys are looked up in the input method's own window, not in the field's activity.
        printKeys(host.ime.getWindow().getWindow().getDecorView().findViewById(R.id.container_view));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // getComposingSpanStart gives -1 when the text has no composing span, so a
                // non-negative start means the typed text is still provisional.
                boolean composing = BaseInputConnection.getComposingSpanStart(text) >= 0;
                System.out.println((composing ? "  composing: \"" : "  committed: \"") + text + "\"");
            }
        });
        TextView standby = host.ime.getWindow().getWindow().getDecorView().findViewById(R.id.standby_text);
        CharSequence shown = "";
        // Main-looper time follows the wall clock, so the keyboard's timers run as on the watch.
        for (int ms = 0; ms < 90_000; ms += 100) {
            // 900 steps of 100 ms cap the run at 90 s. The sleep keeps the looper's clock from
            // running ahead of the microphone, which delivers audio at real-time pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            if (!standby.getText().equals(shown)) {
                shown = standby.getText();
                System.out.println("  [" + shown + "]");
            }
            Editable text = field.getText();
            // The loop stops only when all three hold: the mic state is not 2, something was
            // typed, and none of it is still composing. An empty field keeps the loop waiting even
            // after the mic stops.
            if (host.ime.getMicState() != 2 && text.length() > 0 && BaseInputConnection.getComposingSpanStart(text) < 0) {
                break;
            }
        }
        System.out.println("Field: \"" + field.getText() + "\"");
    }

    /** Each visible view with an id and a label: its id and its text or description. */
    private static void printKeys(View view) {
        // A hidden view returns before its children are visited, so nothing inside a hidden group
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty TextView text is preferred. An image key or an empty TextView falls back to
        // its content description, and a null description skips the print.
        CharSequence label = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? ((TextView) view).getText() : view.getContentDescription();
        if (view.getId() != View.NO_ID && label != null) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + label);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printKeys(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
