package com.samsung.android.wear.samsungvoiceinput;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioRecord;
import android.provider.Settings;

import com.samsung.dict.stub.SpeechServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;

/**
 * The watch around the app in tests: the device facts and keyboard settings the code reads, speech
 * made with espeak-ng fed to the microphone, and the speech-server stand-in on this machine.
 */
public final class WatchTestSupport {
    private static boolean serverStarted;

    private WatchTestSupport() {
    }

    /** A Samsung fingerprint, the keyboard's languages in Settings.Global, the app's permissions. */
    public static Application setUpWatch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("samsung/watch/watch:15/AP3A/1:user/release-keys");
        Settings.Global.putString(app.getContentResolver(), "sip_current_keyboard_language", "en_US");
        Settings.Global.putString(app.getContentResolver(), "sip_keyboard_language_list", "en_US;ko_KR");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** 16 kHz mono 16-bit PCM of the text spoken by espeak-ng (WAV header dropped). */
    public static short[] speech(String text) throws IOException, InterruptedException {
        File raw = File.createTempFile("speech", ".wav");
        File wav = File.createTempFile("speech16k", ".wav");
        run("espeak-ng", "-w", raw.getPath(), text);
        run("sox", raw.getPath(), "-r", "16000", "-c", "1", "-b", "16", wav.getPath());
        byte[] bytes = Files.readAllBytes(wav.toPath());
        ShortBuffer samples = ByteBuffer.wrap(bytes, 44, bytes.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        short[] pcm = new short[samples.remaining()];
        samples.get(pcm);
        return pcm;
    }

    /** Every AudioRecord reads the speech (each sample on every channel), then silence. */
    public static void feedMicrophone(short[] pcm) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private final int channels = record.getChannelCount();
            private int frame;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    int at = frame + i / channels;
                    data[offset + i] = at < pcm.length ? pcm[at] : 0;
                }
                frame += size / channels;
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                short[] samples = new short[size / 2];
                readInShortArray(samples, 0, samples.length, blocking);
                ByteBuffer.wrap(data, offset, size).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
                return size;
            }
        });
    }

    /** The speech-server stand-in on port 443, once for the whole test run. */
    public static synchronized void startSpeechServer() throws Exception {
        if (!serverStarted && System.getProperty("speech.server.started") == null) {
            SpeechServer.start(443);
            System.setProperty("speech.server.started", "true");
        }
        serverStarted = true;
    }

    private static void run(String... command) throws IOException, InterruptedException {
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", command));
        }
    }
}
