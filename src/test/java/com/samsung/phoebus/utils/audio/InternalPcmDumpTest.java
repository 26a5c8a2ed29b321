/*
 * Round-trips PCM audio through the dump and the WAV conversion. Bytes put into a closed reader
 * are saved to a raw file and wrapped as a WAV, and the JDK's sound API must read back the same
 * format and the same samples. The test also checks that the raw file is gone after conversion.
 */
package com.samsung.phoebus.utils.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

@RunWith(RobolectricTestRunner.class)
public class InternalPcmDumpTest {

    /** Audio read from a reader is dumped as PCM, then wrapped into a WAV that a WAV reader reads back. */
    @Test
    public void dumpAndConvertToWav() throws Exception {
        // Ten 640-byte chunks make 6400 bytes, which is 200 ms of 16 kHz 16-bit mono. The fixed
        // seed makes the bytes the same on every run.
        byte[] pcm = new byte[640 * 10];
        new Random(7).nextBytes(pcm);
        ByteToAudioReader reader = new ByteToAudioReader(16000, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO);
        reader.putAudioData(pcm);
        // The reader is closed so that its data has an end for saveFile to reach.
        reader.close();
        InternalPcmDump dump = new InternalPcmDump(RuntimeEnvironment.getApplication());
        assertTrue(dump.saveFile(reader, "a.pcm"));
        File raw = new File(dump.getFilePath(), "a.pcm");
        assertArrayEquals(pcm, Files.readAllBytes(raw.toPath()));

        File wav = new File(dump.getFilePath(), "a.wav");
        // Writes a.wav next to a.pcm with a mono, 16 kHz, 16-bit header.
        Pcm2WavConverter.rawToWave(raw, wav, AudioFormat.CHANNEL_OUT_MONO, 16000, AudioFormat.ENCODING_PCM_16BIT);
        AudioFileFormat format = AudioSystem.getAudioFileFormat(wav);
        assertEquals(16000, (int) format.getFormat().getSampleRate());
        assertEquals(1, format.getFormat().getChannels());
        assertEquals(16, format.getFormat().getSampleSizeInBits());
        try (AudioInputStream in = AudioSystem.getAudioInputStream(wav)) {
            assertArrayEquals(pcm, in.readAllBytes());
        }
        // The conversion removes the raw file.
        assertTrue(!raw.exists());
    }
}
