/*
 * Describes a resource directory that is already unpacked and has a fixed version. It is valid
 * only while the path exists as a directory.
 */
package com.samsung.phoebus.res.data;

import java.io.File;

class InUseResData<VersionType> implements PhResData<File, VersionType> {

    private final String mRootDirPath;
    private final File mRootDir;

    private PhResVersion<VersionType> version;

    InUseResData(String rootDir, PhResVersion<VersionType> version) {
        this.mRootDirPath = rootDir;

        this.mRootDir = new File(mRootDirPath);

        this.version = version;
    }

    @Override
    public PhResVersion<VersionType> getPhVersion() {
        return version;
    }

    @Override
    public String getResPath() {
        return mRootDirPath;
    }

    @Override
    public File getRes() {
        return mRootDir;
    }

    @Override
    public boolean isValid() {
        // Checked against the file system on every call, so validity can change after
        // construction.
        return mRootDir.exists() && mRootDir.isDirectory();
    }
}
