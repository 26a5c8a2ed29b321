package com.samsung.vsf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.vsf.recognition.RecognizerConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SpeechRecognizerTest {

    /** The keyboard's path: the microphone, end point by silence, final text through the listener. */
    @Test
    public void microphoneSpeechComesBackAsText() throws Exception {
        WatchTestSupport.setUpWatch();
        WatchTestSupport.startSpeechServer();
        WatchTestSupport.feedMicrophone(WatchTestSupport.speech("this is a test"));
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(WatchTestSupport.setUpWatch(),
                new Config().setLocale("en-US").setIsRecordingRequired(true)
                        .setEPDThresholdDuration(1000).setSilenceThresholdDuration(5000));
        Listener listener = new Listener();
        recognizer.setListener(listener);
        recognizer.startListening();
        String text = listener.await();
        assertTrue(text, text.contains("test"));
        assertTrue(listener.ended);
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
        recognizer.sendAudio(WatchTestSupport.speechBytes("this is a test"));
        recognizer.stopListening();
        String text = listener.await();
        assertTrue(text, text.contains("test"));
    }

    private static class Listener implements RecognitionListener {
        String result;
        String error;
        boolean ended;

        String await() throws InterruptedException {
            for (int i = 0; i < 600 && result == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            return result + " / " + error;
        }

        @Override public void onError(String errMessage) { error = errMessage; }
        @Override public void onErrorString(String errString) { }
        @Override public void onBeginningOfSpeech() { }
        @Override public void onEndOfSpeech() { ended = true; }
        @Override public void onReadyForSpeech(Bundle params) { }
        @Override public void onPartialResults(Properties result) { }
        @Override public void onResults(Properties r) { result = r.getProperty(RecognizerConstants.RECOGNIZER_RESULTS); }
        @Override public void onRmsChanged(float rmsdB) { }
        @Override public void onBufferReceived(short[] buffer) { }
    }
}
