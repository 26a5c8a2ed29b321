/*
 * Hosts the keyboard service for tests, in a fixed order. The constructor wires the tones, the
 * service, the window token and the registry entry. enter binds a field and shows the window, view
 * finds keys in that window, and destroy tears the service down. quietMicrophone and endRecordings
 * replace Robolectric's shared audio source provider, so they act on every AudioRecord, including
 * recordings already running. switchesBack counts the keyboard's requests to return to the
 * previous input method.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperationsRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;

/**
 * The watch's input-method system around the keyboard, for the tests and the launcher: creates the
 * input-method service the manifest declares, gives its window a token, binds it to a focused
 * EditText the way the system does (InputMethod.startInput with the field's own InputConnection),
 * shows its window, and takes its requests to switch back to the previous keyboard. The tones
 * play for TONE_MS on Robolectric's MediaPlayer.
 */
public final class KeyboardHost {
    /**
     * Milliseconds given to each tone as its media duration, so a tone completes after this much
     * looper time.
     */
    public static final int TONE_MS = 300;
    public final SamsungVoiceReco ime;
    private final ServiceController<? extends SamsungVoiceReco> service;
    /**
     * Incremented by the fake privileged operations below; tests read it directly.
     */
    public int switchesBack;
    /** The registry keeps its entries weakly. */
    private final InputMethodPrivilegedOperations ops = new InputMethodPrivilegedOperations();

    public KeyboardHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers media info for each of the three tone resources, keyed by its android.resource
        // URI, so the MediaPlayer shadow can play them. The second argument of 0 is the
        // preparation delay.
        for (int tone : new int[]{R.raw.svoice_start_tone, R.raw.bixby_start_tone, R.raw.bixby_error_tone}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://"
                    + app.getPackageName() + "/" + tone)), new ShadowMediaPlayer.MediaInfo(TONE_MS, 0));
        }
        // Takes the first input-method service declared in the app's own manifest; get(0) throws
        // if none is declared.
        ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).get(0);
        // Builds the resolved class, narrowed to SamsungVoiceReco; create runs onCreate.
        this.service = Robolectric.buildService(Class.forName(service.serviceInfo.name)
                .asSubclass(SamsungVoiceReco.class)).create();
        ime = this.service.get();
        // A fresh Binder serves as the window token. The same object keys the registry entry
        // below, which is how the keyboard's privileged calls reach this host.
        IBinder token = new Binder();
        // getDeclaredMethod looks only on the window's runtime class, and setAccessible opens the
        // non-public setToken.
        Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(ime.getWindow(), token);
        // Every other operation keeps the Default behaviour. Switching back is counted and its
        // future completed with true so the caller is not left waiting.
        ops.set(new IInputMethodPrivilegedOperations.Default() {
            @Override
            public void switchToPreviousInputMethod(AndroidFuture future) {
                switchesBack++;
                future.complete(true);
            }
        });
        InputMethodPrivilegedOperationsRegistry.put(token, ops);
    }

    /** A microphone that hears nothing, read at the pace of real time. */
    public static void quietMicrophone() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeps size / 16 ms, e.g. 1600 samples take 100 ms, then reports every
                    // requested sample as read without writing to data.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, and the read still returns size.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /**
     * The microphone fails, so that recordings still running end now instead of reading the next
     * test's microphone.
     */
    public static void endRecordings() throws InterruptedException {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every read, including reads by recordings started earlier, now reports
                // ERROR_DEAD_OBJECT.
                return AudioRecord.ERROR_DEAD_OBJECT;
            }
        });
        // Gives running recording threads time to make a read and meet the error before the caller
        // goes on.
        Thread.sleep(100);
    }

    /** A focused text field of an activity. */
    public static EditText field(int inputType, int imeOptions) {
        // setup takes the activity through resume, and window focus is given so the field can take
        // focus below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        field.requestFocus();
        return field;
    }

    public EditText enter(int inputType, int imeOptions) {
        return enter(field(inputType, imeOptions));
    }

    /** Shows the keyboard on the field, as the system does when the field takes focus. */
    public EditText enter(EditText field) {
        EditorInfo info = new EditorInfo();
        // Only packageName is set by hand; onCreateInputConnection fills in the rest of info
        // before startInput reads it.
        info.packageName = field.getContext().getPackageName();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.showWindow(true);
        // Reports the window as visible to its view root, then idles the main looper to run the
        // work that showing and binding posted.
        ime.getWindow().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    /** A view of the keyboard in the input-method window. */
    public <T extends View> T view(int id) {
        // Searches the decor view of the dialog window that holds the keyboard; returns null if no
        // view has that id.
        return ime.getWindow().getWindow().getDecorView().findViewById(id);
    }

    public void destroy() {
        service.destroy();
    }
}
