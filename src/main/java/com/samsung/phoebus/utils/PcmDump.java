/*
 * Dumps audio into one file at a time. Every stream method is synchronized on the instance, so
 * opening, writing and closing from different threads never interleave on the stream.
 */
package com.samsung.phoebus.utils;

import com.samsung.phoebus.utils.audio.AudioUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes raw PCM (short data in AudioUtils.toBytes' byte order) into a file under getFilePath().
 * One file is open at a time: openFile closes the previous one, and writes with no open file are
 * dropped.
 */
public class PcmDump {
    protected static final String TAG = "PcmDump";

    private OutputStream mOut;

    /**
     * The app's cache directory by default; subclasses choose their own root.
     */
    protected File getFileSavedPath() {
        return GlobalConstant.getGlobalContext().getCacheDir();
    }

    public File getFilePath() {
        // Files go into a fixed subdirectory of the saved path, which openFile creates when it is
        // missing.
        return new File(getFileSavedPath(), "Phoebus/");
    }

    public synchronized void openFile(String name) {
        closeFile();
        File dir = getFilePath();
        dir.mkdirs();
        try {
            // An existing file with the same name is truncated. If opening fails, mOut stays null
            // after closeFile(), so later writes are dropped.
            mOut = new BufferedOutputStream(new FileOutputStream(new File(dir, name)));
        } catch (IOException e) {
            PhLog.e(TAG, "openFile " + name + " : " + e.getMessage());
        }
    }

    public synchronized void writeData(byte[] data, int offset, int length) throws IOException {
        if (mOut != null) {
            mOut.write(data, offset, length);
        }
    }

    public synchronized void writeData(short[] data, int length) throws IOException {
        if (mOut != null) {
            // length counts samples, so 160 samples write 320 bytes. The whole array is converted
            // first, and a length beyond the array throws.
            mOut.write(AudioUtils.toBytes(data), 0, length * 2);
        }
    }

    /**
     * Safe to call when no file is open.
     */
    public synchronized void closeFile() {
        if (mOut != null) {
            try {
                mOut.close();
            } catch (IOException e) {
                PhLog.e(TAG, "closeFile : " + e.getMessage());
            }
            // Cleared even when close() fails, so a broken stream is never reused.
            mOut = null;
        }
    }
}
