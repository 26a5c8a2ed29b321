/*
 * Robolectric test of ASRContainer against a local speech server. Synthesized speech is pushed
 * through a Generator into the container's input, which feeds a cloud recognizer built over gRPC.
 * Results appear on an output Container under two keys: outSttKey for recognized text and
 * outSttOutBuffer for the ByteReader of the heard audio. The test waits for the last text result
 * and for that reader, then checks the words and that the reader's bounds line up with the
 * result's timing list.
 */
package com.samsung.android.phoebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.android.recognizer.cloudstt.GrpcChannel;
import com.samsung.android.recognizer.cloudstt.SecCloudRecognizer;
import com.samsung.android.recognizer.cloudstt.data.ChannelInfoBuilder;
import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.phoebus.container.ByteReader;
import com.samsung.phoebus.container.Container;
import com.samsung.phoebus.container.Generator;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.SttData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ASRContainerTest {

    /** Speech pushed through a generator reaches the recognizer; text and the heard byte range come out on the tracks. */
    @Test
    public void pushedSpeechComesOutAsTextAndRange() throws Exception {
        WatchTestSupport.startSpeechServer();
        Container out = new Container();
        ASRContainer asr = new ASRContainer();
        asr.setOut(out);
        CompletableFuture<SttData> text = new CompletableFuture<>();
        CompletableFuture<ByteReader> heard = new CompletableFuture<>();
        // Partial results pass by, and only the result flagged last completes the future.
        out.listen(asr.outSttKey, data -> { if (data.isLast()) text.complete(data); });
        out.listen(asr.outSttOutBuffer, heard::complete);
        ISttRecognizer<SttData> recognizer = SecCloudRecognizer.getCommonFactory(() -> GrpcChannel.getGrpcChannel(
                new ChannelInfoBuilder("speech-api.example", 443).setEnabledTLS(true).build()), Locale.US).get();
        // The recognizer is set on the container and started before any audio is pushed.
        asr.setRecognizer(recognizer);
        recognizer.start();
        Generator generator = Generator.create();
        generator.attach(asr::input);
        generator.push(ByteBuffer.wrap(WatchTestSupport.speechBytes("this is a test")));
        // Marks the end of input, after which the test waits up to 60 s for the final result.
        asr.end();
        SttData data = text.get(60, TimeUnit.SECONDS);
        assertTrue(data.getText(), data.getText().contains("test"));
        List<Integer> timing = data.getTimingInfos();
        ByteReader range = heard.get(5, TimeUnit.SECONDS);
        // Position must equal the first timing value times 320, and limit the last value times
        // 320. For example, timings running from 5 to 40 give position 1600 and limit 12800.
        assertEquals(timing.get(0) * 320, range.position());
        assertEquals(timing.get(timing.size() - 1) * 320, range.limit());
    }
}
