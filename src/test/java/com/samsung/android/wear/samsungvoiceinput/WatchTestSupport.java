/*
 * Supplies the watch environment the tests share: device settings and permissions, audio converted
 * by external espeak-ng and sox processes into 16 kHz mono samples, a microphone source that
 * replays those samples, and a local gRPC speech server. The server's started flag, its stop
 * action and its last final transcript live in JVM system properties, not static fields. This is
 * because each Robolectric sandbox loads its own copy of this class, and only system properties
 * are shared. Call setUpWatch before building activities, and call feedMicrophone and
 * startSpeechServer before the code under test opens a recorder or connects.
 */
package com.samsung.android.wear.samsungvoiceinput;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioRecord;
import android.provider.Settings;

import com.samsung.dict.asr2.Asr2Response;
import com.samsung.dict.asr2.TranscriptionResult;
import com.samsung.dict.stub.SpeechServer;
import com.samsung.vsf.stub.TermsServer;

import io.grpc.ForwardingServerCall;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watch around the app in tests: the device facts and keyboard settings the code reads, speech
 * made with espeak-ng fed to the microphone, and the speech-server stand-in on this machine.
 */
public final class WatchTestSupport {
    /**
     * Key of the system property that holds the text of the latest completed, non-empty
     * transcription the server sent. Tests read it with System.getProperty.
     */
    public static final String SERVER_FINAL = "speech.server.final";

    private WatchTestSupport() {
    }

    /** A Samsung fingerprint, the keyboard's languages in Settings.Global, the app's permissions, the terms server. */
    public static Application setUpWatch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("samsung/watch/watch:15/AP3A/1:user/release-keys");
        Settings.Global.putString(app.getContentResolver(), "sip_current_keyboard_language", "en_US");
        // A semicolon-separated locale list. SettingsActivityTest expects it to appear as "English
        // (United States), Korean".
        Settings.Global.putString(app.getContentResolver(), "sip_keyboard_language_list", "en_US;ko_KR");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // shadowOf(app).grantPermissions above grants the permissions only inside Robolectric,
        // with no prompt.
        TermsServer.start(); // before any terms client reads its base URL (once per JVM)
        return app;
    }

    /** 16 kHz mono 16-bit PCM of the text spoken by espeak-ng (WAV header dropped). */
    public static short[] speech(String text) throws IOException, InterruptedException {
        File raw = File.createTempFile("speech", ".wav");
        // espeak-ng writes a WAV at its own sample rate, so pcm() resamples it. A non-zero exit
        // status becomes an IOException in run.
        run("espeak-ng", "-w", raw.getPath(), text);
        return pcm(raw);
    }

    /** A sound file that sox reads (a WAV of any rate and channels) as 16 kHz mono 16-bit PCM. */
    public static short[] pcm(File audio) throws IOException, InterruptedException {
        File wav = File.createTempFile("speech16k", ".wav");
        // sox converts any rate and channel count to 16000 Hz, one channel, 16-bit samples, so the
        // output matches what feedMicrophone replays.
        run("sox", audio.getPath(), "-r", "16000", "-c", "1", "-b", "16", wav.getPath());
        byte[] bytes = Files.readAllBytes(wav.toPath());
        // Skips the 44-byte canonical PCM WAV header and reads the rest as little-endian shorts.
        // For example, a 32,044-byte file yields 16,000 samples, one second of audio.
        ShortBuffer samples = ByteBuffer.wrap(bytes, 44, bytes.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        short[] pcm = new short[samples.remaining()];
        samples.get(pcm);
        return pcm;
    }

    /** The same speech as little-endian 16-bit PCM bytes. */
    public static byte[] speechBytes(String text) throws IOException, InterruptedException {
        short[] pcm = speech(text);
        // Two bytes per sample, low byte first, matching the order pcm() read them in.
        ByteBuffer bytes = ByteBuffer.allocate(pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(pcm);
        return bytes.array();
    }

    /**
     * Every AudioRecord reads the speech (each sample on every channel), then silence, at the pace
     * of real time at 16 kHz. The shadow asks the provider on every read, so each record keeps its
     * one source.
     */
    public static void feedMicrophone(short[] pcm) {
        Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> sources = new ConcurrentHashMap<>();
        // The provider is called on every read. computeIfAbsent gives each AudioRecord exactly one
        // source with its own frame position, so two recorders both hear the speech from its
        // start. ConcurrentHashMap lets recorders on different threads register at the same time.
        ShadowAudioRecord.setSourceProvider(r -> sources.computeIfAbsent(r, record -> new ShadowAudioRecord.AudioRecordSource() {
            private final int channels = record.getChannelCount();
            private int frame;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // i / channels maps interleaved slots to frames. With 2 channels and size 4,
                    // slots 0 and 1 take pcm[frame] and slots 2 and 3 take pcm[frame + 1]. Past
                    // the end of pcm every slot is 0, which is silence.
                    int at = frame + i / channels;
                    data[offset + i] = at < pcm.length ? pcm[at] : 0;
                }
                frame += size / channels;
                try {
                    // At 16 kHz, 16 frames last one millisecond, so a read of 3,200 mono frames
                    // sleeps 200 ms. Audio therefore arrives no faster than real time.
                    Thread.sleep(size / channels / 16);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the reading thread can still see it. The read
                    // still reports the full size.
                    Thread.currentThread().interrupt();
                }
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each sample is two bytes, so size / 2 samples come from the short path, which
                // advances the same frame counter and sleeps at the same pace. They are written
                // back little-endian into the caller's range.
                short[] samples = new short[size / 2];
                readInShortArray(samples, 0, samples.length, blocking);
                ByteBuffer.wrap(data, offset, size).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
                return size;
            }
        }));
    }

    /**
     * The speech-server stand-in on port 443, once for the whole test run (again after
     * stopSpeechServer). The text of each final result with words that it sends goes to the system
     * property SERVER_FINAL, which every Robolectric sandbox sees; the empty finals of sessions
     * that earlier tests leave to end on silence or a dead microphone are not kept.
     */
    public static synchronized void startSpeechServer() throws Exception {
        // The flag is a system property, so a later test in another sandbox does not bind port 443
        // a second time.
        if (System.getProperty("speech.server.started") == null) {
            io.grpc.Server server = SpeechServer.start(443, new ServerInterceptor() {
                @Override
                public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                    return next.startCall(new ForwardingServerCall.SimpleForwardingServerCall<Q, R>(call) {
                        @Override
                        public void sendMessage(R message) {
                            // Every outgoing message is cast to Asr2Response. The transcript is
                            // only recorded, and the message is always forwarded unchanged.
                            TranscriptionResult result = ((Asr2Response) message).getTranscriptionResult();
                            String text = result.getFormattedTranscription().getForClientDisplay().getText();
                            if (result.getTranscriptionCompleted() && !text.isEmpty()) {
                                // This is set before the message is forwarded, so by the time the
                                // client can receive this final result, the property already holds
                                // it.
                                System.setProperty(SERVER_FINAL, text);
                            }
                            super.sendMessage(message);
                        }
                    }, headers);
                }
            });
            System.setProperty("speech.server.started", "true");
            // A Runnable, so that a test of any Robolectric sandbox can stop it.
            System.getProperties().put("speech.server.stop", (Runnable) () -> {
                try {
                    // shutdownNow cancels calls in progress, and the wait of up to 5 seconds lets
                    // the server finish terminating before a later start binds the port again.
                    server.shutdownNow().awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
    }

    /** Stops the speech-server stand-in, as when the server is down. */
    public static synchronized void stopSpeechServer() {
        // Removing the Runnable first means a second call finds nothing and only clears the flag.
        // Clearing the flag lets the next startSpeechServer start a new server.
        Runnable stop = (Runnable) System.getProperties().remove("speech.server.stop");
        if (stop != null) {
            stop.run();
        }
        System.clearProperty("speech.server.started");
    }

    private static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends the tool's output and errors to this console. Any non-zero exit fails
        // the call, with the full command in the message.
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", command));
        }
    }
}
