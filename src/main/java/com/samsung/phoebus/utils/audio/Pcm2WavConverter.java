/*
 * Builds a canonical 44-byte WAV header in little-endian order, appends the whole raw PCM file
 * after it, and deletes the raw file once writing succeeds. The header fields come from rawFile's
 * length, getBitPerSample and getChannelCount, and writeInt, writeShort and writeString lay down
 * the bytes. Errors inside the conversion are logged rather than thrown; only a failure while
 * closing the output reaches the caller as an IOException.
 */
package com.samsung.phoebus.utils.audio;

import android.media.AudioFormat;

import com.samsung.phoebus.utils.PhLog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * It converts pcm file to wave file
 */
public class Pcm2WavConverter {
    /**
     * * Convert a raw .pcm file to wave file
     *
     * @param rawFile
     * @param waveFile
     * @param channelConfig
     * @param sampleRate
     * @param audioFormat
     *
     * @throws IOException
     */
    public static void rawToWave(final File rawFile, final File waveFile,
                                 final int channelConfig,
                                 final int sampleRate,
                                 final int audioFormat) throws IOException {
        PhLog.d("Pcm2WavConverter", "rawToWave::channelConfig:" + channelConfig + ", sampleRate:" + sampleRate + ", format:" + audioFormat);
        DataOutputStream output = null;
        try {
            // LITTLE ENDIAN !!!
            final int rawDataSize = (int)rawFile.length();
            final int bitPerSample = getBitPerSample(audioFormat);
            final int bytePerSample = bitPerSample / 8;
            final int channelCnt = getChannelCount(channelConfig);
            PhLog.d("Pcm2WavConverter", "rawToWave::bitPerSample:" + bitPerSample + ", bytePerSample:" + bytePerSample
                    + ", channelCnt:" + channelCnt);

            output = new DataOutputStream(new FileOutputStream(waveFile));
            //Header of Wave File Format
            // WAVE RIFF header
            writeString(output, "RIFF"); // chunk id : offset 0 ~ 3
            // The RIFF size counts everything after its own 8 bytes: for 32,000 raw bytes it is
            // 32,000 + 36 = 32,036.
            writeInt(output, rawDataSize + 44 - 8); // chunk size : offset 4 ~ 7
            writeString(output, "WAVE"); // format : offset 8 ~ 11

            // SUB CHUNK 1 (FORMAT)
            writeString(output, "fmt "); // subchunk 1 id : offset 12 ~ 15
            writeInt(output, 16); // subchunk 1 size : offset 16 ~ 19
            writeShort(output, (short)1); // audio format (1 = PCM) : offset 20 ~ 21
            writeShort(output, (short)channelCnt); // number of channels : offset 22 ~ 23
            writeInt(output, sampleRate); // sample rate : offset 24 ~ 27
            // With 16,000 Hz mono 16-bit audio this gives 32,000 bytes per second, and the next
            // field gives a block align of 2.
            writeInt(output, sampleRate*channelCnt*bytePerSample); // byte rate = SampleRate*NumChannels*BitsPerSample/8 : offset 28 ~ 31
            writeShort(output, (short)(channelCnt*bytePerSample)); // block align = NumChannels*BitsPerSample/8 : offset 32 ~ 33
            writeShort(output, (short)bitPerSample); // bit per sample : offset 34 ~ 35

            // SUB CHUNK 2 (AUDIO DATA)
            writeString(output, "data"); // subchunk 2 id : offset 36 ~ 39
            writeInt(output, rawDataSize); // subchunk 2 size : offset 40 ~ 43
            // The raw data is read fully into memory, so the whole file has to fit in one byte
            // array.
            output.write(fullyReadFileToBytes(rawFile)); // data : offset 44~ @

            // Skipped if any earlier step throws, which leaves the raw file in place.
            rawFile.delete(); // Remove pcm file after converted.
        } catch(Exception e) {
            // The exception is logged and swallowed, and the partial WAV is left as written.
            PhLog.e("Pcm2WavConverter", e.getMessage());
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * Reads exactly rawFile.length() bytes. If the first read returns fewer, later reads land at
     * offset size - remain: with size 100 and a first read of 60, the next 40 bytes are copied to
     * offset 60.
     */
    private static byte[]  fullyReadFileToBytes(File rawFile) throws IOException {
        int size = (int)rawFile.length();
        byte bytes[] = new byte[size];
        byte tmpBuff[] = new byte[size];
        try(FileInputStream fis = new FileInputStream(rawFile)) {
            int read = fis.read(bytes, 0, size);
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }
        }
        return bytes;
    }

    /**
     * DataOutputStream.write keeps only the low 8 bits, so this emits the least significant byte
     * first: 32,036 (0x7D24) becomes 0x24, 0x7D, 0x00, 0x00.
     */
    private static void writeInt(final DataOutputStream output, final int value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
        output.write(value >> 16);
        output.write(value >> 24);
    }

    /**
     * Uses the same little-endian scheme as writeInt for two bytes; the short is widened to int
     * before shifting.
     */
    private static void writeShort(final DataOutputStream output, final short value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
    }

    /**
     * Writes the low byte of each char, so a four-letter ASCII tag takes exactly four bytes.
     */
    private static void writeString(final DataOutputStream output, final String value) throws IOException {
        for (int i = 0; i < value.length(); i++) {
            output.write(value.charAt(i));
        }
    }

    public static int getBitPerSample(int format) {
        int bitPerSample;

        // 8-bit PCM gives 8; every other encoding, including unlisted ones, is treated as 16-bit.
        switch (format) {
            case AudioFormat.ENCODING_PCM_8BIT:
                bitPerSample = 8;
                break;
            case AudioFormat.ENCODING_DEFAULT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_IEC61937:
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
            default:
                bitPerSample = 16;
        }

        return bitPerSample;
    }

    public static int getChannelCount(int channelConfig) {
        int channelCnt;

        // Maps an output channel mask to a channel count for the header; the default mask and any
        // mask not listed are written as mono.
        switch (channelConfig) {
            case AudioFormat.CHANNEL_OUT_MONO:
                channelCnt = 1;
                break;
            case AudioFormat.CHANNEL_OUT_STEREO:
                channelCnt = 2;
                break;
            case 28: // front left, front right, front center
                channelCnt = 3;
                break;
            case AudioFormat.CHANNEL_OUT_QUAD:
                channelCnt = 4;
                break;
            case 220: // quad + front center
                channelCnt = 5;
                break;
            case AudioFormat.CHANNEL_OUT_5POINT1:
                channelCnt = 6;
                break;
            case 1276: // 5.1 + back center
                channelCnt = 7;
                break;
            case AudioFormat.CHANNEL_OUT_7POINT1_SURROUND:
                channelCnt = 8;
                break;
            case AudioFormat.CHANNEL_OUT_DEFAULT:
            default:
                channelCnt = 1;
        }

        return channelCnt;
    }
}
