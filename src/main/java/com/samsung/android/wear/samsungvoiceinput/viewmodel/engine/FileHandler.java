/*
 * Moves recording files between StorageProvider's temp folder and files/records. saveFile copies
 * one file and can point the Recorder at the copy through a FileProvider Uri; deleteTempFile
 * removes a temp file; restoreTempFile runs both over everything left in the temp folder. The
 * Recorder is used only to receive that Uri.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel.engine;

import android.content.Context;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.samsung.android.wear.samsungvoiceinput.helper.StorageProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Moves finished recordings from the temp folder to the app's "records" folder and hands them out
 * as content Uris of the app's FileProvider (authority "<package>.fileprovider").
 */
public class FileHandler {
    private static final String TAG = "FileHandler";
    private static final String RECORDS_FOLDER = "records";

    private final Recorder mRecorder;

    public FileHandler(Recorder recorder) {
        mRecorder = recorder;
    }

    public void deleteTempFile(String tempPath) {
        // A null path is ignored and a failed delete is silent; only a real deletion is logged.
        if (tempPath != null && new File(tempPath).delete()) {
            Log.d(TAG, "deleted " + tempPath);
        }
    }

    /**
     * Copies the temp file into the records folder under the same name; the temp file stays for
     * the caller to delete. With setUri the recorder's URI then points at the copy. Returns the
     * saved size in bytes, or -1 when there is no temp file or the copy fails.
     */
    public long saveFile(Context context, String tempPath, boolean setUri) {
        File temp = tempPath == null ? null : new File(tempPath);
        if (temp == null || !temp.isFile()) {
            Log.e(TAG, "saveFile: no temp file " + tempPath);
            return -1;
        }
        File dir = new File(context.getFilesDir(), RECORDS_FOLDER);
        // The name is kept, so saving the same temp file again replaces the earlier copy.
        File saved = new File(dir, temp.getName());
        try {
            // The result of mkdirs is ignored; a folder that cannot be made surfaces as an
            // IOException from the copy.
            dir.mkdirs();
            Files.copy(temp.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.e(TAG, "saveFile failed", e);
            return -1;
        }
        if (setUri) {
            // This needs a FileProvider with that authority whose paths include files/records;
            // otherwise getUriForFile throws, and nothing here catches it.
            mRecorder.setURI(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", saved));
        }
        // An empty recording returns 0, which still counts as success, since only -1 means
        // failure.
        return saved.length();
    }

    /**
     * Saves recordings left in the temp folder by a session that ended before it could save them,
     * without changing the recorder's URI, and removes them from the temp folder.
     */
    public void restoreTempFile(Context context) {
        // listFiles returns null when the folder cannot be listed. getTempFilePath creates the
        // folder first, so an empty folder gives an empty array.
        File[] leftovers = new File(StorageProvider.getTempFilePath()).listFiles();
        if (leftovers == null) {
            return;
        }
        for (File file : leftovers) {
            // A temp file is deleted only after its copy succeeds, so a failed save leaves it for
            // the next run.
            if (saveFile(context, file.getPath(), false) >= 0) {
                deleteTempFile(file.getPath());
            }
        }
    }
}
