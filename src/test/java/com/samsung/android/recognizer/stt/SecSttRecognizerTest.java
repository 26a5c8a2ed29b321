/*
 * Drives the speech-to-text recognizer end to end under Robolectric, against the test speech
 * server or, in one case, the on-device engine. Most recognition tests write synthetic speech to a
 * temporary PCM file or wrap it in a stream. They then start a recognizer with a listener and wait
 * on a future that the listener completes with the last bundle or an error bundle. Other cases
 * reuse a pooled cloud recognizer across two sessions. A final case walks the recognizer through
 * its start, cancel and release states with a locale outside the supported list.
 */
package com.samsung.android.recognizer.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.samsung.android.recognizer.cloudstt.GrpcChannel;
import com.samsung.android.recognizer.cloudstt.SecCloudRecognizer;
import com.samsung.android.recognizer.cloudstt.data.ChannelInfoBuilder;
import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.dict.asr2.Asr2Response;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.utils.audio.ByteToAudioReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class SecSttRecognizerTest {

    /** Waits for the final result or an error. */
    private static Bundle recognize(SecSttRecognizer recognizer, File pcm) throws Exception {
        return recognize(recognizer, pcm, false);
    }

    /** With shortReads the file comes as a stream that reads at most 200 bytes at a time, as a pipe does. */
    private static Bundle recognize(SecSttRecognizer recognizer, File pcm, boolean shortReads) throws Exception {
        // The future completes only once, so any bundle after the first last or error bundle is
        // ignored and the caller sees the first terminal one.
        CompletableFuture<Bundle> last = new CompletableFuture<>();
        SecSttRecognizer.ISecSttRecognizerListener listener = bundle -> {
            // A bundle counts as terminal when it carries the last flag or any error string;
            // partial bundles fall through and are dropped.
            if (bundle.getBoolean(SecSttRecognizer.KEY_BOOLEAN_LAST) || bundle.containsKey(SecSttRecognizer.KEY_STRING_ERROR)) {
                last.complete(bundle);
            }
        };
        // Either start path must return true; a refused start would leave the future pending until
        // the 60 s timeout.
        assertTrue(shortReads ? recognizer.start(new FilterInputStream(new FileInputStream(pcm)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps every array read at 200 bytes, so a 3200-byte request yields at most 200
                // and the recognizer must assemble its frames from many short reads.
                // FilterInputStream's single-argument array read also routes through this method,
                // so no array read escapes the cap.
                return super.read(b, off, Math.min(len, 200));
            }
        }, listener) : recognizer.start(pcm, listener));
        // A bounded wait: if no terminal bundle arrives within 60 s, the test fails with a
        // TimeoutException instead of hanging.
        return last.get(60, TimeUnit.SECONDS);
    }

    /** A PCM file through the cloud recognizer: the text the server recognised comes back. */
    @Test
    public void fileOfSpeechComesBackAsText() throws Exception {
        WatchTestSupport.startSpeechServer();
        // Idle pool threads pick the audio pump up at once, as in a running app.
        for (int i = 0; i < 8; i++) CompletableFuture.runAsync(() -> { }).join();
        File pcm = File.createTempFile("speech", ".pcm");
        Files.write(pcm.toPath(), WatchTestSupport.speechBytes("this is a test"));
        Bundle result = recognize(new SecSttRecognizer(new Properties()), pcm);
        assertTrue(String.valueOf(result), result.getString(SecSttRecognizer.KEY_STRING_RESULT, "").contains("test"));
        // Timing info must be one or more start_to_end pairs separated by spaces, such as 0_to_480
        // 480_to_900; any other text fails the match.
        assertTrue(result.getString(SecSttRecognizer.KEY_STRING_TIMINGINFO).matches("(\\d+_to_\\d+ ?)+"));
    }

    /** A stream giving short reads is recognised like the same audio from a file: same words, same timings. */
    @Test
    public void shortReadStreamRecognisedLikeFile() throws Exception {
        WatchTestSupport.startSpeechServer();
        File pcm = File.createTempFile("speech", ".pcm");
        Files.write(pcm.toPath(), WatchTestSupport.speechBytes("one two three four five"));
        Bundle file = recognize(new SecSttRecognizer(new Properties()), pcm);
        // Each run gets a fresh recognizer so the two results stay independent; this second run
        // reads the same file through the 200-byte capped stream.
        Bundle stream = recognize(new SecSttRecognizer(new Properties()), pcm, true);
        assertEquals(String.valueOf(stream), file.getString(SecSttRecognizer.KEY_STRING_RESULT), stream.getString(SecSttRecognizer.KEY_STRING_RESULT));
        assertEquals(file.getString(SecSttRecognizer.KEY_STRING_TIMINGINFO), stream.getString(SecSttRecognizer.KEY_STRING_TIMINGINFO));
    }

    /** A stream that fails after its speech ends recognition there: the text read so far comes back as the final. */
    @Test
    public void streamErrorEndsWithFinalText() throws Exception {
        WatchTestSupport.startSpeechServer();
        CompletableFuture<Bundle> last = new CompletableFuture<>();
        // Once the speech bytes run out, SequenceInputStream moves to the second stream, and every
        // read there throws. The failure therefore comes only after all the speech has been
        // delivered.
        InputStream failing = new SequenceInputStream(new ByteArrayInputStream(WatchTestSupport.speechBytes("this is a test")), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("device gone");
            }
        });
        assertTrue(new SecSttRecognizer(new Properties()).start(failing, bundle -> {
            // This listener waits only for the last flag and ignores error bundles, so the test
            // passes only if the read failure still yields a final bundle with text.
            if (bundle.getBoolean(SecSttRecognizer.KEY_BOOLEAN_LAST)) last.complete(bundle);
        }));
        assertTrue(last.get(60, TimeUnit.SECONDS).getString(SecSttRecognizer.KEY_STRING_RESULT, "").contains("test"));
    }

    /** A pooled Opus cloud recognizer that has ended a session is taken again and recognises the next one. */
    @Test
    public void pooledCloudRecognizerRunsASecondSession() throws Exception {
        WatchTestSupport.startSpeechServer();
        // The supplier hands out recognizers from a pool built over one channel factory; both
        // sessions must get the same instance back.
        Supplier<ISttRecognizer<Asr2Response>> pool = SecCloudRecognizer.getFactory(() -> GrpcChannel.getGrpcChannel(
                new ChannelInfoBuilder("speech-api.example", 443).setEnabledTLS(true).build()), Locale.US);
        short[] speech = WatchTestSupport.speech("this is a test");
        ISttRecognizer<Asr2Response> first = null;
        for (int session = 0; session < 2; session++) {
            ISttRecognizer<Asr2Response> recognizer = pool.get();
            if (first == null) first = recognizer;
            assertSame(first, recognizer);
            CompletableFuture<Asr2Response> last = new CompletableFuture<>();
            recognizer.setFinalASRResponseListener(last::complete);
            recognizer.start();
            // Sends 320-sample chunks and drops any shorter tail: with 1000 samples the loop sends
            // three chunks covering 960 samples and skips the last 40.
            for (int at = 0; at + 320 <= speech.length; at += 320) recognizer.sendAsrData(Arrays.copyOfRange(speech, at, at + 320));
            // Ending the input lets the final response arrive and complete the future.
            recognizer.end();
            assertTrue(last.get(60, TimeUnit.SECONDS).getTranscriptionResult().getFormattedTranscription().getForClientDisplay().getText().contains("test"));
            // Polls up to 100 times at 50 ms, 5 s in all, until the recognizer reports idle, so
            // the next pool.get sees a recognizer that has finished its first session; the loop
            // itself asserts nothing.
            for (int i = 0; i < 100 && !recognizer.isIdle(); i++) Thread.sleep(50);
        }
    }

    /** Type "ondevice" goes to the on-device engine, which recognises the file on this machine. */
    @Test
    public void onDeviceTypeRecognisesWithTheOnDeviceEngine() throws Exception {
        // Only the watch set-up runs here and no speech server is started, so any result must come
        // from the on-device path.
        WatchTestSupport.setUpWatch();
        Properties config = new Properties();
        config.setProperty(SecSttRecognizer.KEY_STRING_TYPE, SecSttRecognizer.TYPE_ONDEVICE);
        File pcm = File.createTempFile("speech", ".pcm");
        Files.write(pcm.toPath(), WatchTestSupport.speechBytes("one two three four five"));
        Bundle result = recognize(new SecSttRecognizer(config), pcm);
        assertTrue(String.valueOf(result), result.getString(SecSttRecognizer.KEY_STRING_RESULT, "").contains("three"));
    }

    /** Supported locales, the fallback for others, and the states start and cancel go through. */
    @Test
    public void localesAndStates() throws Exception {
        WatchTestSupport.startSpeechServer();
        assertTrue(SecSttRecognizer.getSupportedLanguageList().contains(Locale.KOREA));
        // en-IN is outside the supported list, yet the recognizer configured with it below must
        // still start, which exercises the fallback.
        assertFalse(SecSttRecognizer.getSupportedLanguageList().contains(Locale.forLanguageTag("en-IN")));
        Properties config = new Properties();
        config.setProperty(SecSttRecognizer.KEY_LOCALE_LOCALE, "en-IN");
        SecSttRecognizer recognizer = new SecSttRecognizer(config);
        assertEquals(SecSttRecognizer.State.PREPARE, recognizer.getState());
        // The test never writes to this reader, so a session started on it stays in RECOGNIZING
        // until it is cancelled.
        ByteToAudioReader open = new ByteToAudioReader(16000, 2, 16);
        assertTrue(recognizer.start(open, bundle -> { }));
        assertEquals(SecSttRecognizer.State.RECOGNIZING, recognizer.getState());
        // A second start while recognizing is refused.
        assertFalse(recognizer.start(open, bundle -> { }));
        recognizer.cancel();
        // Cancel makes the recognizer startable again with the same reader; after release, start
        // is refused.
        assertTrue(recognizer.start(open, bundle -> { }));
        recognizer.cancel();
        recognizer.release();
        assertFalse(recognizer.start(open, bundle -> { }));
    }
}
