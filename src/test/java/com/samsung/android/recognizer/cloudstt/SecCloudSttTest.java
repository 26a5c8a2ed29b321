/*
 * Robolectric test of the cloud recognizer factory driven through a plain IRequest. Synthesized
 * speech goes into a ByteToAudioReader, which is closed so the audio has an end. The request is
 * run off the test thread, and its observer completes a future once the request reports finishing
 * or an error. The assertion needs a last result containing the expected word, and shows the error
 * result as the message when it fails.
 */
package com.samsung.android.recognizer.cloudstt;

import static org.junit.Assert.assertTrue;

import com.samsung.android.recognizer.cloudstt.data.ChannelInfoBuilder;
import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.phoebus.recognizer.IRequest;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.audio.ByteToAudioReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SecCloudSttTest {

    /** The older client sends LINEAR16 with ramp code "mobile"; the final text comes back. */
    @Test
    public void olderClientRecognisesLinearPcm() throws Exception {
        WatchTestSupport.startSpeechServer();
        ByteToAudioReader reader = new ByteToAudioReader(16000, 2, 16);
        reader.putAudioData(WatchTestSupport.speechBytes("one two three four five"));
        // Closing the reader marks the end of the audio put above, which lets the request finish.
        reader.close();
        IRequest<SttData> request = IRequest.of(reader, SecCloudSttFactory.getFactory(
                () -> GrpcChannel.getGrpcChannel(new ChannelInfoBuilder("speech-api.example", 443).setEnabledTLS(true).build()),
                Locale.US));
        CompletableFuture<SttData> result = new CompletableFuture<>();
        request.setObserver(() -> {
            // The observer can fire many times. Only a finished or failed request completes the
            // future, and complete ignores any later calls.
            if (request.isFinished() || request.getErrorResult() != null) result.complete(request.getResult());
        });
        // Runs the request on the common pool so this thread can wait on the future with a
        // timeout.
        CompletableFuture.runAsync(request::run);
        SttData data = result.get(60, TimeUnit.SECONDS);
        assertTrue(request.getErrorResult(), data.isLast() && data.getText().contains("three"));
    }
}
