/*
 * Drives the recording view model through its button handlers on a virtual main looper, then
 * checks the state codes it sets and broadcasts, the recorded time and what it leaves on disk.
 * Each test starts from fresh singletons, so no state or observers carry over from the test
 * before. idle moves the clock and runs whatever tasks are due, which exercises the recorder's
 * timing and its duration limit without real waiting. The recorded audio comes from
 * HostMediaRecorder, and the failed-save case compares the kept temp file against the bytes it
 * wrote.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.android.wear.samsungvoiceinput.helper.StorageProvider;
import com.samsung.android.wear.samsungvoiceinput.observer.Observable;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.engine.HostMediaRecorder;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.engine.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The recorder's state rules, driven as RecordFragment drives them. */
@RunWith(RobolectricTestRunner.class)
public class RecordViewModelTest {
    /**
     * Holds every code the Observable broadcasts after setUp, in order. The tests compare it to
     * the expected sequence of states.
     */
    private final List<Integer> codes = new ArrayList<>();
    private Application app;
    private RecordViewModel model;

    @Before
    public void setUp() throws Exception {
        // Must run before setUpWatch and getInstance, so that the singletons and FileProvider
        // roots are built for this test's app rather than the last one's.
        HostMediaRecorder.newProcess();
        app = WatchTestSupport.setUpWatch();
        StorageProvider.setApplicationContext(app);
        Recorder.getInstance().setAppContext(app);
        model = RecordViewModel.getInstance();
        model.initRecordStateModel();
        // Added after initRecordStateModel, so codes sent during initialisation are not collected.
        Observable.getInstance().addObserver((caller, code) -> codes.add((Integer) code));
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due, including a
        // duration limit posted by HostMediaRecorder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int state() {
        return model.getRecordSate().getValue();
    }

    private long time() {
        return model.getRecordingInfo().getValue().getRecordingTime();
    }

    @Test
    public void pauseStopsTheClockAndResumeGoesOnFromIt() {
        assertTrue(model.onButtonStartRecordClicked());
        idle(1500);
        model.onButtonPauseRecordClicked();
        long atPause = time();
        idle(4000);
        assertEquals(203, state());
        assertEquals(atPause, time());
        model.onButtonResumeRecordClicked();
        idle(1000);
        assertEquals(202, state());
        // There are 1500 ms before the pause and 1000 ms after the resume, and the 4000 ms spent
        // paused add nothing. So the time must be atPause + 1000, within 70 ms either way.
        assertEquals(atPause + 1000, time(), 70);
        assertEquals(Arrays.asList(202, 203, 202), codes);
    }

    @Test
    public void threeMinutesOfRecordingReachTheLimit() {
        model.onButtonStartRecordClicked();
        idle(60_000);
        model.onButtonPauseRecordClicked();
        idle(600_000);
        model.onButtonResumeRecordClicked();
        // With about 60 000 ms recorded, this idles about 180 000 − 60 000 − 300 = 119 700 ms.
        // That leaves the clock 300 ms short of three minutes, and the next 400 ms pass it.
        idle(180_000 - time() - 300);
        assertEquals(202, state());
        idle(400);
        assertEquals(301, state());
        assertEquals(301, (int) codes.get(codes.size() - 1));
        long atLimit = time();
        idle(2000);
        // Once the limit is reached, the recording time stays fixed even though the looper keeps
        // running.
        assertEquals(atLimit, time());
        model.onButtonStopRecordClicked(false);
        assertEquals(204, state());
        assertNotNull(Recorder.getInstance().getFileURI());
    }

    @Test
    public void cancelDiscardsTheRecording() {
        model.onButtonStartRecordClicked();
        idle(1500);
        // Cancel returns true only while something is recording. Here it puts the state back to
        // 201 and the time to 0.
        assertTrue(model.onButtonCancelRecordClicked());
        assertEquals(201, state());
        assertEquals(0, time());
        assertEquals(0, new File(StorageProvider.getTempFilePath()).list().length);
        assertFalse(new File(app.getFilesDir(), "records").exists());
        assertNull(Recorder.getInstance().getFileURI());
        // with nothing recording the buttons change nothing
        assertFalse(model.onButtonCancelRecordClicked());
        model.onButtonPauseRecordClicked();
        model.onButtonResumeRecordClicked();
        // Only the start and the cancel broadcast a code. The pause and resume clicks send nothing
        // when nothing is recording.
        assertEquals(Arrays.asList(202, 201), codes);
    }

    @Test
    public void failedSaveKeepsTheRecordingAndGivesNoUri() throws Exception {
        model.onButtonStartRecordClicked();
        idle(500);
        // A stop after only 500 ms of recording leaves the state at 202. The recording goes on,
        // and the next stop, 1500 ms in, saves it.
        model.onButtonStopRecordClicked(false);
        assertEquals(202, state());
        idle(1000);
        model.onButtonStopRecordClicked(false);
        assertEquals(204, state());
        assertNotNull(Recorder.getInstance().getFileURI());

        // the records folder can no longer be made
        File records = new File(app.getFilesDir(), "records");
        for (File saved : records.listFiles()) {
            saved.delete();
        }
        // A plain file named records takes the folder's place, so the save cannot create the
        // folder. delete only removes the folder because the loop above emptied it first.
        assertTrue(records.delete() && records.createNewFile());
        model.onButtonStartRecordClicked();
        idle(1500);
        model.onButtonStopRecordClicked(false);
        assertEquals(202, state());
        assertNull(Recorder.getInstance().getFileURI());
        File[] kept = new File(StorageProvider.getTempFilePath()).listFiles();
        assertEquals(1, kept.length);
        // The failed save keeps its one recording in the temp folder, byte for byte as the
        // recorder wrote it.
        assertArrayEquals(HostMediaRecorder.written, Files.readAllBytes(kept[0].toPath()));
    }
}
