/*
 * Stands in for MediaRecorder so the watch's recording code can run on the host. start, pause,
 * resume and stop keep a running total of recorded milliseconds from the uptime clock. A task on
 * the main looper sends the max-duration info when that total reaches the limit. stop turns the
 * total into 16 kHz PCM taken from the static microphone samples and pipes it to sox, which writes
 * the output path; the bytes written are kept for tests to compare. newProcess clears the static
 * state and the app's singletons between tests.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel.engine;

import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import com.samsung.android.wear.samsungvoiceinput.observer.Observable;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.RecordViewModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The watch's side of MediaRecorder in tests (Robolectric's writes no audio): what the microphone
 * hears while recording (pauses left out) is encoded by sox as AMR-NB at the bit rate the code set
 * into the output file the code gave, and MEDIA_RECORDER_INFO_MAX_DURATION_REACHED comes when the
 * recorded time reaches the max duration, which ends the recording as on the device.
 */
@Implements(MediaRecorder.class)
public class HostMediaRecorder extends ShadowMediaRecorder {
    /**
     * Sorted ascending, as Arrays.binarySearch needs. The index of the configured bit rate, 0 to
     * 7, is what stop passes to sox with -C.
     */
    private static final int[] AMR_NB_RATES = {4750, 5150, 5900, 6700, 7400, 7950, 10200, 12200};
    /** 16 kHz mono PCM the microphone hears; silence after it. */
    public static short[] microphone = new short[0];
    /** The bytes the last stop() wrote to the output file. */
    public static byte[] written;

    @RealObject
    private MediaRecorder recorder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable limit = this::reachLimit;
    /**
     * Uptime at which the current stretch of recording began, or -1 while not recording. pause
     * adds the stretch into recordedMs.
     */
    private long since = -1;
    private long recordedMs;

    /**
     * A fresh app process: the singletons and FileProvider's cached roots (which hold the last
     * test's data folder) are dropped, as a new process would have them.
     */
    public static void newProcess() throws ReflectiveOperationException {
        // These are static fields, so each is set with a null target. mInstance and sInstance
        // become null, and sCache gets an empty map rather than null.
        for (Field f : new Field[]{Recorder.class.getDeclaredField("mInstance"), RecordViewModel.class.getDeclaredField("mInstance"),
                Observable.class.getDeclaredField("sInstance"), FileProvider.class.getDeclaredField("sCache")}) {
            f.setAccessible(true);
            f.set(null, f.getName().equals("sCache") ? new HashMap<>() : null);
        }
        microphone = new short[0];
        written = null;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        // start goes on through resume, which starts the clock and posts the limit, so both share
        // one path.
        resume();
    }

    @Implementation
    protected void pause() {
        // Because since is -1, a second pause, or a pause before start, adds nothing.
        if (since >= 0) {
            recordedMs += SystemClock.uptimeMillis() - since;
            since = -1;
        }
        // Removing the limit task stops it firing while paused. resume posts it again for the time
        // that is left.
        handler.removeCallbacks(limit);
    }

    @Implementation
    protected void resume() {
        // A recording already at the limit does not restart, and a max duration of 0 or less means
        // no limit. For example, with a 180 000 ms limit and 60 000 ms recorded, the limit is
        // posted 120 000 ms ahead.
        if (recordedMs < getMaxDuration() || getMaxDuration() <= 0) {
            since = SystemClock.uptimeMillis();
            if (getMaxDuration() > 0) {
                handler.postDelayed(limit, getMaxDuration() - recordedMs);
            }
        }
    }

    @Implementation
    @Override
    protected void stop() {
        // Pausing first adds the last running stretch to recordedMs before the total is turned
        // into samples.
        pause();
        super.stop();
        if (getOutputFormat() != MediaRecorder.OutputFormat.AMR_NB) {
            throw new IllegalStateException("this host records AMR-NB only");
        }
        // At 16 kHz there are 16 samples per millisecond, so 1500 ms gives 24 000 samples, or 48
        // 000 little-endian bytes. Samples past the end of microphone are silence.
        int samples = (int) (recordedMs * 16);
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort(i < microphone.length ? microphone[i] : 0);
        }
        try {
            // sox reads raw signed 16-bit mono at 16 kHz from stdin and writes AMR-NB at the
            // recorder's sampling rate to the output path. Its output and errors go to the test's
            // console.
            Process sox = new ProcessBuilder("sox", "-t", "raw", "-r", "16000", "-e", "signed", "-b", "16", "-c", "1", "-",
                    "-r", String.valueOf(getAudioSamplingRate()), "-C", String.valueOf(Arrays.binarySearch(AMR_NB_RATES, getAudioEncodingBitRate())),
                    "-t", "amr-nb", getOutputPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            // sox reads until its input ends, so stdin is closed by this try block before waitFor.
            try (OutputStream in = sox.getOutputStream()) {
                in.write(pcm.array());
            }
            // A nonzero exit is turned into an IllegalStateException, as is any I/O failure or
            // interrupt, so the test sees the failure at stop.
            if (sox.waitFor() != 0) {
                throw new IOException("sox failed");
            }
            written = Files.readAllBytes(Paths.get(getOutputPath()));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device takes a last key=value pair without ';', Robolectric's AudioManager does not. */
    @Implements(AudioManager.class)
    public static class Audio extends ShadowAudioManager {
        @Implementation
        @Override
        protected void setParameters(String keyValuePairs) {
            // A string that already ends in ';' is passed on unchanged; otherwise one is appended.
            super.setParameters(keyValuePairs.endsWith(";") ? keyValuePairs : keyValuePairs + ";");
        }
    }

    private void reachLimit() {
        // Pausing first fixes recordedMs at the limit, so the recorded time stays put after the
        // info is sent.
        pause();
        getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
    }
}
