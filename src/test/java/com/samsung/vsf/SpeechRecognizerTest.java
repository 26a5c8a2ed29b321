/*
 * Exercises the public speech recognizer on a simulated watch under Robolectric. One test uses the
 * fed microphone with voice-activity end-pointing and another uses audio sent by the caller. A
 * third checks how an audio session reacts to losing audio focus. Results reach a test Listener
 * whose await polls for a result or error while idling the main looper, so any callbacks queued
 * there get run.
 */
package com.samsung.vsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.phoebus.audio.AudioSessionBuilder;
import com.samsung.phoebus.audio.AudioSessionControl;
import com.samsung.phoebus.audio.AudioSessionError;
import com.samsung.phoebus.audio.AudioSessionState;
import com.samsung.phoebus.utils.GlobalConstant;
import com.samsung.vsf.recognition.RecognizerConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SpeechRecognizerTest {

    /**
     * The keyboard's path: the microphone, the end point found by the voice-activity detector;
     * speech longer than the 5 s no-speech time is heard whole, and listening ends about the
     * end-point time after it, with the server's final text through the listener.
     */
    @Test
    public void longSpeechIsHeardWholeUntilItsEndPoint() throws Exception {
        WatchTestSupport.startSpeechServer();
        short[] speech = WatchTestSupport.speech("please send the report to my office today and i will call you back after the meeting this afternoon, thank you and have a nice day, what an idiot");
        WatchTestSupport.feedMicrophone(speech);
        // Cleared first so the comparison below uses only a final text recorded during this run.
        System.clearProperty(WatchTestSupport.SERVER_FINAL);
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(WatchTestSupport.setUpWatch(),
                new Config().setLocale("en-US").setIsRecordingRequired(true)
                        .setEPDThresholdDuration(1000).setSilenceThresholdDuration(5000));
        Listener listener = new Listener();
        recognizer.setListener(listener);
        long start = System.currentTimeMillis();
        recognizer.startListening();
        String text = listener.await();
        // Speech length in milliseconds at 16 samples per ms: 80000 samples give 5000 ms.
        long speechMs = speech.length / 16;
        assertTrue(listener.ended - start + " ms for " + speechMs + " ms of speech",
                listener.ended - start > speechMs && listener.ended - start < speechMs + 2500);
        // The listener must hold exactly the final text recorded during the run, with no error.
        assertEquals(System.getProperty(WatchTestSupport.SERVER_FINAL) + " / null", text);
        assertTrue(text, text.contains("idiot"));
    }

    /** Audio handed over by the caller instead of the microphone. */
    @Test
    public void sentAudioComesBackAsText() throws Exception {
        WatchTestSupport.startSpeechServer();
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(WatchTestSupport.setUpWatch(),
                new Config().setLocale("en-US").setIsRecordingRequired(false));
        Listener listener = new Listener();
        recognizer.setListener(listener);
        recognizer.startListening();
        // With recording off, the bytes sent here are the only audio, and stopListening closes the
        // input so the final result can come.
        recognizer.sendAudio(WatchTestSupport.speechBytes("this is a test"));
        recognizer.stopListening();
        String text = listener.await();
        assertTrue(text, text.contains("test"));
    }

    /** Losing the audio focus while the microphone records ends the session in ERROR, and the session tells why. */
    @Test
    public void focusLossEndsRecordingWithItsError() throws Exception {
        Application app = WatchTestSupport.setUpWatch();
        GlobalConstant.setApplicationContext(app);
        // With an empty microphone feed the session records nothing, so only the focus loss can
        // change its state.
        WatchTestSupport.feedMicrophone(new short[0]);
        AudioSessionControl session = new AudioSessionBuilder().setAudioFocusControl(true).build();
        session.prepareSession();
        session.startSession();
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // Polls up to 5 s for the session's focus request, because the listener to call can only
        // be reached through it.
        for (int i = 0; i < 100 && audio.getLastAudioFocusRequest() == null; i++) Thread.sleep(50);
        // Delivers a permanent focus loss straight to the session's focus listener.
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // The state is read right after the callback with no wait, so the state and error must
        // already be set when the focus callback returns.
        assertEquals(AudioSessionState.ERROR, session.getState());
        assertEquals(AudioSessionError.INTERRUPTED, session.getError());
    }

    private static class Listener implements RecognitionListener {
        String result;
        String error;
        long ended;

        String await() throws InterruptedException {
            // Runs up to 600 rounds of 50 ms, about 30 s, idling pending main-looper tasks each
            // round until a result or an error arrives.
            for (int i = 0; i < 600 && result == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Both parts always appear, as in this is a test / null, so callers can check the text
            // and the error in one string.
            return result + " / " + error;
        }

        @Override public void onError(String errMessage) { error = errMessage; }
        @Override public void onErrorString(String errString) { }
        @Override public void onBeginningOfSpeech() { }
        /**
         * Records when the end of speech is reported, for the timing window in the long-speech
         * test.
         */
        @Override public void onEndOfSpeech() { ended = System.currentTimeMillis(); }
        @Override public void onReadyForSpeech(Bundle params) { }
        @Override public void onPartialResults(Properties result) { }
        @Override public void onResults(Properties r) { result = r.getProperty(RecognizerConstants.RECOGNIZER_RESULTS); }
        @Override public void onRmsChanged(float rmsdB) { }
        @Override public void onBufferReceived(short[] buffer) { }
    }
}
