/*
 * Wraps a zip resource, copied from an input stream into a uniquely named temporary file, together
 * with its version. Callers get an instance only from getZipResData, which returns either a
 * complete copy or null. The object then just reports the file's path and state, and removes the
 * file on delete().
 */
package com.samsung.phoebus.res.data.impl;

import android.content.Context;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.utils.FileUtil;
import com.samsung.phoebus.utils.PhLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * A zip copied into the temporary cache, ready for PhResourceManager to unzip; delete() removes
 * the copy once it has been applied.
 */
public class ZipResData<VersionType> implements PhResData<File, VersionType> {

    private static final String TAG = "ZipResData";

    private final File mZipFile;
    private final PhResVersion<VersionType> mVersion;

    private ZipResData(File zipFile, PhResVersion<VersionType> version) {
        this.mZipFile = zipFile;
        this.mVersion = version;
    }

    /**
     * Copies the supplied stream to a new temporary file named after the given name, so that
     * several copies can be held at once; returns null when no stream is given or the copy fails.
     */
    public static <V> ZipResData<V> getZipResData(Context context, String name,
                                                   Supplier<InputStream> streamSupplier,
                                                   PhResVersion<V> version) {
        File file = FileUtil.getTemporaryFile(context, name + "_" + UUID.randomUUID());
        // try-with-resources closes the supplied stream on every path, including the early null
        // return.
        try (InputStream in = streamSupplier.get()) {
            if (in == null) {
                PhLog.e(TAG, "no stream for " + name);
                return null;
            }
            // The output stream is closed before the object is returned, so the file is complete
            // on disk when it is handed out.
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (FileUtil.copyFile(in, out)) {
                    return new ZipResData<>(file, version);
                }
            }
        } catch (IOException e) {
            PhLog.e(TAG, "copy failed : " + e.getMessage());
        }
        // Reached when copyFile reports false or an IOException was thrown; the partial file is
        // removed before null is returned.
        file.delete();
        return null;
    }

    @Override
    public PhResVersion<VersionType> getPhVersion() {
        return mVersion;
    }

    @Override
    public String getResPath() {
        return mZipFile.getPath();
    }

    @Override
    public File getRes() {
        return mZipFile;
    }

    @Override
    public boolean isValid() {
        // A missing file, a directory or an empty copy all count as invalid, so this returns false
        // after a successful delete().
        return mZipFile.isFile() && mZipFile.length() > 0;
    }

    @Override
    public boolean delete() {
        return mZipFile.delete();
    }

    @Override
    public String toString() {
        return "ZipResData{" + mZipFile + ", version=" + mVersion + '}';
    }
}
