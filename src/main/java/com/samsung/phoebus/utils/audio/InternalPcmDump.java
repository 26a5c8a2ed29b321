/*
 * Extends PcmDump so that dumps are rooted in the app's cache directory, and drains an AudioReader
 * either into a dump file or into a byte array. Both drain loops poll the reader until it reports
 * closed, sleeping 50 ms whenever no chunk is ready. saveFile wraps its loop in the inherited
 * openFile and closeFile calls and writes through the inherited writeData overloads, while
 * saveAudioBuffer keeps everything in memory.
 */
package com.samsung.phoebus.utils.audio;

import android.content.Context;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.utils.PcmDump;
import com.samsung.phoebus.utils.PhLog;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Dumps audio into the app's cache directory.
 */
public class InternalPcmDump extends PcmDump {
    /**
     * Root returned by getFileSavedPath; it is fixed at construction.
     */
    private final File mFileSavedPath;

    public InternalPcmDump(Context context) {
        // A null context falls back to the root the parent class supplies, so construction itself
        // does not fail on null.
        if (context != null) {
            mFileSavedPath = context.getCacheDir();
        } else {
            mFileSavedPath = super.getFileSavedPath();
        }
    }

    public File getFilePath() {
        // Same Phoebus/ subfolder layout that TtsUriUtil.getFilePath builds from the cache
        // directory.
        return new File(getFileSavedPath(), "Phoebus/");
    }

    @Override
    protected File getFileSavedPath() {
        return mFileSavedPath;
    }

    /**
     * Returns true only if every chunk was written and the loop ended without error. A null reader
     * returns true without opening a file.
     */
    public boolean saveFile(AudioReader reader, String audioName) {
        boolean isSync = true;
        if (reader != null) {
            openFile(audioName);
            try {
                // The closed check runs before each fetch, so the loop stops as soon as the reader
                // reports closed.
                while (!reader.isClosed()) {
                    AudioChunk chunk = reader.getChunk();
                    // A null chunk from a closed reader ends the loop; from an open reader it only
                    // means no data is ready yet.
                    if (chunk == null && reader.isClosed()) {
                        break;
                    }
                    if (chunk == null) {
                        try {
                            Thread.sleep(50); /// Not closed but Chunk is null, wait a moment and do again
                            continue;
                        } catch (InterruptedException e) {
                            PhLog.e(TAG, e.getMessage());
                            // An interrupt while waiting abandons the rest of the stream and marks
                            // the save as failed.
                            isSync = false;
                            break;
                        }
                    }

                    // Byte audio is preferred; short samples are written only when a chunk carries
                    // no bytes.
                    byte[] encoded_audio = chunk.getByteAudio();
                    if (encoded_audio != null) {
                        int length = encoded_audio.length;
                        PhLog.d(TAG, "getByteAudio request encoded :" + encoded_audio.length + "/" + length);
                        writeData(encoded_audio, 0, encoded_audio.length);
                    } else {
                        short[] raw_audio = chunk.getShortAudio();
                        if (raw_audio != null) {
                            int lenShort = raw_audio.length;
                            PhLog.d(TAG, "getShortAudio request encoded :" + raw_audio.length + "/" + lenShort);
                            writeData(raw_audio, raw_audio.length);
                        } else {
                            PhLog.e(TAG, "encoded_audio, raw_audio are null");
                            // A chunk with neither form marks the save as failed, but the loop
                            // keeps reading.
                            isSync = false;
                        }
                    }
                }
            } catch (Exception e) {
                PhLog.e(TAG, e.getMessage());
                isSync = false;
            }
            // Reached after both a normal exit and a caught exception, so the file opened above is
            // closed on both paths.
            closeFile();
        }
        return isSync;
    }

    /**
     * Collects only byte audio, so chunks that carry just short samples are skipped. An interrupt
     * or exception ends collection quietly, and the method returns the bytes gathered so far, or
     * an empty array for a null reader.
     */
    public byte[] saveAudioBuffer(AudioReader reader) {
        PhLog.d(TAG, "saveAudioBuffer()");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (reader != null) {
            try {
                while (!reader.isClosed()) {
                    AudioChunk chunk = reader.getChunk();
                    if (chunk == null && reader.isClosed()) {
                        break;
                    }
                    if (chunk == null) {
                        try {
                            Thread.sleep(50); /// Not closed but Chunk is null, wait a moment and do again
                            continue;
                        } catch (InterruptedException e) {
                            break;
                        }
                    }

                    byte[] encoded_audio = chunk.getByteAudio();
                    if (encoded_audio != null) {
                        int length = encoded_audio.length;
                        PhLog.d(TAG, " request encoded :" + encoded_audio.length + "/" + length);
                        baos.write(encoded_audio, 0, length);
                    }
                }
            } catch (Exception e) {
                PhLog.e(TAG, e.getMessage());
            }
        }
        return baos.toByteArray();
    }
}
