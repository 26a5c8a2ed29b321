/*
 * Drives the sound-recording activity that answers a RECORD_SOUND_ACTION intent, with
 * HostMediaRecorder standing in for the recorder: its static microphone feeds the audio and its
 * static written field keeps the bytes produced. Time only moves when idle() advances the main
 * looper clock, so the minutes and seconds on screen follow the idle amounts. The first test
 * records, pauses and accepts, then checks that the returned content Uri serves exactly the
 * written bytes and that their audio length matches the recorded time. The second test covers
 * focus loss, the recording limit, cancel and back.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.samsung.android.wear.samsungvoiceinput.helper.StorageProvider;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.RecordViewModel;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.engine.HostMediaRecorder;
import com.samsung.vsf.util.SDKUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SVIRecordActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        HostMediaRecorder.newProcess();
        app = WatchTestSupport.setUpWatch();
        // the user accepted the terms and the data-transfer notice before
        SDKUtils.setTOSAccepted(app, true);
        Utils.setDataAlertAccepted(app, true);
    }

    /**
     * Looks up which activity in this package handles the intent, using the manifest, and builds
     * that class, which may be a subclass of SVIRecordActivity. get(0) takes the first match and
     * throws if there is none.
     */
    private SVIRecordActivity launch() throws Exception {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(SVIRecordActivity.class), intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.info_recording_standard_minutes)).getText() + ":"
                + ((TextView) activity.findViewById(R.id.info_recording_standard_seconds)).getText();
    }

    @Test
    public void recordSoundRequestRecordsPausesAndReturnsTheAudioUri() throws Exception {
        HostMediaRecorder.microphone = WatchTestSupport.speech("please call me back when you are home");
        SVIRecordActivity activity = launch();
        View mic = activity.findViewById(R.id.listening_view);
        // Waits before the first tap; the other test shows that cancel is not clickable at launch
        // and becomes clickable after 1500 ms.
        idle(1200);
        mic.performClick();
        idle(3000);
        assertEquals("00:01", shown(activity));
        // The second tap on the mic pauses recording, and the display is read once more after the
        // pause.
        mic.performClick();
        idle(1000);
        assertEquals("00:02", shown(activity));
        // The model's recording time, in milliseconds, is read before the action button finishes
        // the activity. It is later compared with soxi's duration in seconds, hence the division
        // by 1000.0 and the 0.1 s tolerance.
        long recorded = RecordViewModel.getInstance().getRecordingInfo().getValue().getRecordingTime();
        activity.findViewById(R.id.action_button).performClick();

        ShadowActivity result = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        Uri uri = result.getResultIntent().getData();
        // The Uri's authority is the package name plus ".fileprovider", so the file is served
        // through the app's own provider.
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        byte[] opened;
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            opened = in.readAllBytes();
        }
        // The bytes read back through the content resolver must equal, byte for byte, what the
        // recorder wrote.
        assertArrayEquals(HostMediaRecorder.written, opened);
        // the speech of the time recorded, the pause left out
        File copy = File.createTempFile("opened", ".amr");
        copy.deleteOnExit();
        Files.write(copy.toPath(), opened);
        // Needs the soxi command on the machine's PATH; with -D it prints the duration in seconds,
        // which is parsed after trimming.
        Process soxi = new ProcessBuilder("soxi", "-D", copy.getPath()).start();
        assertEquals(recorded / 1000.0, Double.parseDouble(new String(soxi.getInputStream().readAllBytes()).trim()), 0.1);
    }

    @Test
    public void focusLossPausesLimitStopsCancelDiscardsBackCancels() throws Exception {
        SVIRecordActivity activity = launch();
        RecordViewModel model = RecordViewModel.getInstance();
        View cancel = activity.findViewById(R.id.btn_record_cancel);
        View limitText = activity.findViewById(R.id.audio_limit_reached);
        assertFalse(cancel.isClickable());
        idle(1500);
        assertTrue(cancel.isClickable());

        // Takes the listener the activity handed to its last audio focus request, so focus changes
        // can be delivered by hand.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(app.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();
        // After a transient loss the state is 203, and the time stays at 00:01 through 5 s of
        // idling. When focus comes back the state returns to 202.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle(5000);
        assertEquals(203, (int) model.getRecordSate().getValue());
        assertEquals("00:01", shown(activity));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(202, (int) model.getRecordSate().getValue());

        // Idles to 300 ms short of the 180 000 ms limit, counting the time already recorded, so
        // the limit text is still GONE; 400 ms more crosses the limit. For example, with 1 500 ms
        // recorded this idles 178 200 ms.
        idle(180_000 - model.getRecordingInfo().getValue().getRecordingTime() - 300);
        assertEquals(View.GONE, limitText.getVisibility());
        idle(400);
        assertEquals(View.VISIBLE, limitText.getVisibility());
        String atLimit = shown(activity);
        // Once the limit is reached the shown time stops, and 2 s later it still reads the same.
        idle(2000);
        assertEquals(atLimit, shown(activity));

        // Recording files are kept in this temp directory while recording, and after cancel it
        // must be empty.
        File temp = new File(StorageProvider.getTempFilePath());
        // Cancel sets the state to 201, deletes the temp files and shows the tap-to-record prompt,
        // but does not finish the activity.
        cancel.performClick();
        assertEquals(201, (int) model.getRecordSate().getValue());
        assertEquals(0, temp.list().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tap_to_record).getVisibility());
        assertFalse(activity.isFinishing());

        // Tapping the static view starts a new recording, reaching state 202 after 1500 ms. Back
        // then finishes with RESULT_CANCELED and leaves neither temp files nor a records
        // directory.
        activity.findViewById(R.id.static_view).performClick();
        idle(1500);
        assertEquals(202, (int) model.getRecordSate().getValue());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, temp.list().length);
        assertFalse(new File(app.getFilesDir(), "records").exists());
    }
}
