/*
 * Checks the audio pipe classes against a byte reader fed by hand. It covers how split leaves of a
 * markable root share one source and record the chunk where each began, and how that start shifts
 * recognition timing. It also checks that a closed pipe still drains what its source holds. Chunks
 * here are 640 bytes, or 320 16-bit samples.
 */
package com.samsung.phoebus.audio.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.samsung.android.recognizer.cloudstt.data.AsrData;
import com.samsung.phoebus.utils.audio.ByteToAudioReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipeAudioTest {

    /** Successive leaves of one reader, their offsets in a result's timing, and the padded last chunk. */
    @Test
    public void leavesCarryOffsetsIntoTiming() {
        ByteToAudioReader src = new ByteToAudioReader(16000, 2, 16);
        // Three full 640-byte chunks, plus a 100-byte remainder that only comes out once the
        // source is closed.
        src.putAudioData(new byte[640 * 3 + 100]);
        PipeMarkableAudio root = new PipeMarkableAudio(src);
        PipeSplitAudio first = new PipeSplitAudio(root);
        first.getChunk();
        first.getChunk();
        first.close();
        assertTrue(first.isClosed());
        assertFalse(root.isClosed());
        PipeSplitAudio second = new PipeSplitAudio(root);
        assertEquals(0, (int) first.getOffset());
        // The second leaf starts after the two chunks the first leaf read, so its offset is 2.
        assertEquals(2, (int) second.getOffset());
        AsrData data = new AsrData("a b", "10_to_20 30_to_40", true);
        assertEquals("10_to_20 30_to_40", data.getTimingInfo());
        data.linkAudioReader(second);
        // Linking a reader at offset 2 adds 4 to every number in the timing string: 10 becomes 14
        // and 40 becomes 44.
        assertEquals("14_to_24 34_to_44", data.getTimingInfo());

        assertEquals(640, second.getChunk().getByteAudio().length);
        // Only the 100-byte remainder is left and the source is still open, so no chunk comes yet.
        assertNull(second.getChunk());
        src.close();
        // Once the source is closed, the remainder comes out padded to a full 640 bytes, and the
        // leaf and the root both close.
        assertEquals(640, second.getChunk().getByteAudio().length);
        assertTrue(second.isClosed() && root.isClosed());
    }

    /** Closing the EPD pipe ends its source, yet what the source still holds is read out first. */
    @Test
    public void closedEpdPipeDrainsItsSource() {
        ByteToAudioReader src = new ByteToAudioReader(16000, 2, 16);
        PipeEpdProcess pipe = new PipeEpdProcess(src);
        src.putAudioData(new byte[640 * 2]);
        pipe.close();
        src.putAudioData(new byte[640]);
        // Closing the pipe does not end it at once while its source still holds data.
        assertFalse(pipe.isClosed());
        assertEquals(320, pipe.getChunk().getShortAudio().length);
        pipe.getChunk();
        assertNull(pipe.getChunk());
        assertTrue(pipe.isClosed());
    }
}
