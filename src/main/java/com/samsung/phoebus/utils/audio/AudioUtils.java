/*
 * Static helpers for audio handling: converting between 16-bit sample arrays and byte arrays,
 * reading AudioAttributes tags through reflection, mapping an encoding to bytes per sample, and
 * firing a short vibration. The methods share no state and can be called in any order.
 */
package com.samsung.phoebus.utils.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.samsung.phoebus.utils.GlobalConstant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;

/**
 * It provides Audio utilities.
 */
public class AudioUtils {
    /**
     * Writes two bytes per sample in the platform's native order. On a little-endian device the
     * sample 1 becomes bytes 0x01, 0x00, which is the layout getShortAudio reads back.
     */
    static public byte[] toBytes(short[] shorts) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(shorts.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        for(short aShort : shorts) {
            byteBuffer.putShort(aShort);
        }
        return byteBuffer.array();
    }

    // It needs only for ENCODING_PCM_16BIT format.
    static public short[] getShortAudio(byte[] audio) {
        // A null input returns null rather than an empty array.
        short[] shorts = null;
        if (audio != null) {
            int byteCnt = 2;
            // An odd trailing byte is dropped: a 5-byte array yields 2 samples.
            int len = audio.length / byteCnt;
            shorts = new short[len];

            // to short
            int pos = 0;
            int lp = 0;
            while (lp < len) {
                // Each sample is decoded little-endian from bytes pos and pos+1, whatever the
                // native order used by toBytes.
                shorts[lp] = ByteBuffer.wrap(audio, pos, byteCnt).order(ByteOrder.LITTLE_ENDIAN).getShort();
                pos += 2;
                lp++;
            }
        }
        return shorts;
    }

    public static Set<String> getAudioTags(AudioAttributes audioAttributes) {
        Set<String> tags = null;
        Class<?> audioAttributesClass = null;
        Method getTags = null;

        try {
            // getTags is looked up by name at run time. Any lookup or invoke failure prints the
            // stack trace, and the method then returns null.
            audioAttributesClass = Class.forName("android.media.AudioAttributes");
            getTags = audioAttributesClass.getMethod("getTags");
            tags = (Set<String>) getTags.invoke(audioAttributes);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }

        return tags;
    }

    /**
     * Provides returns bytePerSample value of encoding value.
     *
     * @param encoding
     *
     * @return bytePerSample value
     */
    public static int getBytePerSample(int encoding) {
        int bytePerSample;

        // Only 8-bit PCM maps to 1; every other value, whether listed or not, maps to 2.
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                bytePerSample = 1;
                break;
            case AudioFormat.ENCODING_DEFAULT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_IEC61937:
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
            default:
                bytePerSample = 2;
        }

        return bytePerSample;
    }

    /**
     * One short buzz of the application's vibrator.
     */
    public static void makeVibration() {
        // Needs the global context. Devices without a vibrator are skipped silently; otherwise a
        // 50 ms one-shot at default amplitude is played.
        Vibrator vibrator = GlobalConstant.getGlobalContext().getSystemService(Vibrator.class);
        if (vibrator != null && vibrator.hasVibrator())
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
