/*
 * Manages a cache subfolder named Phoebus/ for synthesized audio: it builds .pcm and .wav names
 * from an audio name, estimates a WAV file's play time from its size, deletes single files, and
 * sweeps out files older than ten minutes. The private path turns an AudioReader into a PCM dump
 * through InternalPcmDump, then into a WAV file through Pcm2WavConverter, with both files placed
 * under getFilePath(). The public Uri getters are deprecated and return null. Every path is
 * resolved through GlobalConstant's global context, so that context has to be available before any
 * file helper here runs.
 */
package com.samsung.phoebus.utils;

import android.media.AudioFormat;
import android.net.Uri;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.utils.audio.InternalPcmDump;
import com.samsung.phoebus.utils.audio.Pcm2WavConverter;

import java.io.File;
import java.io.IOException;

/**
 * Utility for using Tts Uri
 */
@Deprecated
public class TtsUriUtil {
    private static final String TAG = "TtsUriUtil";
    /**
     * Age limit used by deleteOldFiles: 10 * 60 * 1000 = 600,000 ms, which is ten minutes.
     */
    private static final long TIME_TO_DELETE_OLD_TTS = 10 * 60 * 1000L;
    /**
     * Divisor that getWavFilePlayTime uses to turn a byte count into whole seconds.
     */
    private static final int BYTE_PER_SEC = 48000;


    /**
     * Returns null without reading audioReader or writing any file; only the call is logged.
     */
    @Deprecated
    public static synchronized Uri getWavUri(AudioReader audioReader, String audioName) {
        PhLog.d(TAG, "getWavUri");
        return null;
    }

    public static File getFilePath() {
        // Shared by every file helper here; this call builds the path but does not create the
        // directory.
        return new File(GlobalConstant.getGlobalContext().getCacheDir(), "Phoebus/");
    }

    public static long getWavFilePlayTime(String fileName) {
        File wavFile = new File(getFilePath(), getWavFileName(fileName));
        // Integer division of the full file length, header included: 480,000 bytes gives 10,
        // 47,999 bytes gives 0, and a missing file has length 0 so it also gives 0.
        long playTime = wavFile.length()/BYTE_PER_SEC;
        PhLog.d(TAG, "getWavFilePlayTime:" + playTime);
        return playTime;
    }

    public static boolean deleteFile(String fileName) {
        File targetFile = new File(getFilePath(), fileName);
        // File.delete returns false when the name is missing or cannot be removed, and that result
        // is passed straight back.
        boolean isDeleted = targetFile.delete();
        PhLog.d(TAG, "deleteFile:" + fileName + ", result: " + isDeleted);
        return isDeleted;
    }

    /**
     * Returns null and ignores both arguments.
     */
    @Deprecated
    public static Uri getPcmUri(AudioReader audioReader, String audioName) { return null; }

    /**
     * Dumps the reader to PCM, then wraps that PCM as mono 16-bit WAV at the reader's sample rate.
     * A null reader yields null, and a failed conversion deletes the partial WAV and also yields
     * null.
     */
    private static File makeWavFile(AudioReader audioReader, String audioName) {
        PhLog.secure(TAG, "makeWavFile:" + audioReader + ", fileName:" + audioName);
        File wavFile = null;

        if (audioReader != null) {
            // Null or empty names fall back to dummy, so all unnamed calls share the same .pcm and
            // .wav file names.
            if (audioName == null || audioName.isEmpty()) {
                audioName = "dummy";
            }
            File pcmFile = makePcmFile(audioReader, audioName);

            // Convert to Wave
            wavFile = new File(getFilePath(), getWavFileName(audioName));
            try {
                Pcm2WavConverter.rawToWave(
                        pcmFile, wavFile,
                        AudioFormat.CHANNEL_OUT_MONO,
                        audioReader.getSampleRate(),
                        AudioFormat.ENCODING_PCM_16BIT
                );
            } catch (IOException ioe) {
                PhLog.e(TAG, "Pcm2WaveConvert failed.::" + ioe.getMessage());
                wavFile.delete();
                return null;
            }
            // Removes the PCM source once the WAV exists; the converter also deletes it on its own
            // success path, so this delete may find nothing left.
            pcmFile.delete();
        }

        return wavFile;
    }

    private static File makePcmFile(AudioReader audioReader, String audioName) {
        PhLog.secure(TAG, "makePcmFile:" + audioReader + ", fileName:" + audioName);
        File pcmFile;

        if (audioReader != null) {
            if (audioName == null || audioName.isEmpty()) {
                audioName = "dummy";
            }

            // The dump is rooted in the context's cache directory; the path built below expects
            // the file to land in the same Phoebus/ folder.
            InternalPcmDump pcmDump = new InternalPcmDump(GlobalConstant.getGlobalContext());
            // The save result is only logged, so a failed or partial save still returns a File for
            // the expected path.
            PhLog.d(TAG, "pcmFile save result:" + pcmDump.saveFile(audioReader, getPcmFileName(audioName)));
            pcmDump.closeFile();

            pcmFile = new File(getFilePath(), getPcmFileName(audioName));

        } else {
            PhLog.e(TAG, "makePcmFile:audioReader is null.");
            pcmFile = null;
        }

        return pcmFile;
    }

    public static String getPcmFileName(String audioName) {
        return audioName + ".pcm";
    }
    public static String getWavFileName(String audioName) {
        return audioName + ".wav";
    }

    private static boolean isOldFile(File targetFile, long checkTime, long conditionTime) {
        boolean isOldFile = false;
        // File.lastModified returns 0 for a missing file or on an I/O error, so such files are
        // never treated as old.
        if (targetFile != null && targetFile.lastModified() != 0) {
            // Elapsed time in ms from last modified to checkTime
            long elapsedMs = checkTime - targetFile.lastModified();
            PhLog.d(TAG, "isOldFileThan_"+conditionTime+"::interval:" + elapsedMs);
            // The test is strictly greater: with the 600,000 ms default, a file 600,001 ms old
            // counts as old and one exactly 600,000 ms old is kept.
            if (elapsedMs > conditionTime) {
                isOldFile = true;
            }
        } else {
            PhLog.d(TAG, "isOldFile::file is null or file last modified time is 0.");
        }

        return isOldFile;
    }

    private static boolean isOldFile(File file, long currentTime) {
        return isOldFile(file, currentTime, TIME_TO_DELETE_OLD_TTS);
    }

    private static boolean isOldFile(File file) {
        return isOldFile(file, System.currentTimeMillis());
    }

    // Deletes cached files older than TIME_TO_DELETE_OLD_TTS and returns how many were deleted.
    public static int deleteOldFiles() {
        int count = 0;
        try {
            File filePath = getFilePath();
            if (filePath.isDirectory() && filePath.listFiles() != null) {
                File[] files = filePath.listFiles();
                int total = files.length;
                PhLog.d(TAG, "deleteOldFiles::total:" + total);
                if (total > 0) {
                    // One timestamp serves the whole sweep, so every file is judged against the
                    // same instant.
                    long currTime = System.currentTimeMillis();
                    for (File file : files) {
                        if (file != null && isOldFile(file, currTime)) {
                            // The count rises for each file judged old, before and regardless of
                            // what delete returns.
                            count++;
                            file.delete();
                        }
                    }
                }
                PhLog.d(TAG, "deleteOldFiles::deleted:" + count);
            }
        } catch (Exception e) {
            // Any exception is logged, and the count reached so far is returned.
            PhLog.e(TAG, "deleteOldFiles failed:" + e.getMessage());
        }

        return count;
    }
}
