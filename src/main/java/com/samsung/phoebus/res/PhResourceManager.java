/*
 * Keeps track of the resource directory in use and its version, and replaces it with newer zip
 * resources. Each update overload checks the input and its version. It then renames the current
 * directory to a "_backup" sibling, unzips into the original path and runs the caller's config
 * callback. On success it adopts the new version and deletes the backup; otherwise it renames the
 * backup back into place. resInfo and version are replaced together after each successful update,
 * and mBackup holds the renamed directory only between backup() and deleteBackup() or restore().
 */
package com.samsung.phoebus.res;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.res.data.impl.UriZipResData;
import com.samsung.phoebus.res.data.impl.ZipResData;
import com.samsung.phoebus.utils.FileUtil;
import com.samsung.phoebus.utils.PhLog;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public class PhResourceManager<VersionType> {
    private static final String TAG = "PhResourceManager";

    /**
     * Describes the directory now in use; its path stays the same across updates, so every unzip,
     * backup and restore targets this one location.
     */
    private PhResData<?, VersionType> resInfo;
    private PhResVersion<VersionType> version;

    /**
     * Set by backup() and cleared by deleteBackup() or restore(), so it is non-null only while an
     * update is in progress.
     */
    private File mBackup;

    public PhResourceManager(PhResData<?, VersionType> resInfo) {
        this.resInfo = resInfo;
        this.version = resInfo.getPhVersion();
    }

    public VersionType getVersion() {
        return version.getVersion();
    }

    public String getResourcePath() {
        return resInfo.getResPath();
    }

    /**
     * True only for a valid resource with a higher version: with integer versions, current 3
     * against new 5 gives 3 - 5 = -2 < 0, so the update is allowed. A NoInUseResData version
     * returns -1 for any input, so any valid resource passes.
     */
    public boolean isUpdatable(PhResData<?, VersionType> newRes) {
        return newRes.isValid() && version.compareTo(newRes.getVersion()) < 0;
    }

    public boolean isAvailable() {
        return resInfo.isValid();
    }

    /**
     * Unzips over the current directory without a backup, version change or config callback, and
     * returns false when the resource yields no zip.
     */
    public boolean patch(UriZipResData<?> patchRes) {
        return Optional.ofNullable(patchRes.getRes())
                .map(res -> res.getRes())
                .map(f -> FileUtil.unzip(f, resInfo.getResPath())).orElse(false);
    }

    public boolean update(ZipResData<VersionType> newRes, BiFunction<VersionType, String, Boolean> config) {
        if (newRes != null && config != null &&
                newRes.isValid() && isUpdatable(newRes)) {

            // The backup must happen before unzipping so the previous files can be put back if the
            // unzip or the config callback fails.
            backup();
            if (FileUtil.unzip(newRes.getRes(), resInfo.getResPath()) &&
                    config.apply(newRes.getVersion(), resInfo.getResPath())) {
                version = newRes.getPhVersion();
                // Rebuilt from the path, so a directory missing after the unzip gives a
                // NoInUseResData, which accepts any later version.
                resInfo = PhResData.getInUseResInfo(resInfo.getResPath(), version);
                // The new resource is asked to delete itself only after a successful update.
                newRes.delete();
                deleteBackup();
                PhLog.e(TAG, "Update done : " + version);
                return true;
            } else {
                PhLog.e(TAG, "Update Failed");
                restore();
            }
        }
        return false;
    }

    /**
     * newRes.getRes() can be null when the Uri could not be opened; the zip overload then returns
     * false.
     */
    public boolean update(UriZipResData<VersionType> newRes, BiFunction<VersionType, String, Boolean> config) {
        if (newRes != null && config != null) {
            return update(newRes.getRes(), config);
        }
        return false;
    }

    /**
     * All-or-nothing: every Uri must yield a valid zip before anything is touched. For example,
     * with 3 Uris of which one fails to open, validResList has 2 elements against 3, so the method
     * returns false before any backup.
     */
    public boolean update(List<UriZipResData<VersionType>> newResList, BiFunction<VersionType, String, Boolean> config) {
        if (newResList != null && config != null && newResList.size() != 0) {
            List<ZipResData<VersionType>> validResList = newResList.stream()
                    .map(res -> res.getRes())
                    .filter(o -> Objects.nonNull(o))
                    .filter(res -> res.isValid()).collect(Collectors.toList());

            if (validResList.size() != newResList.size()) {
                PhLog.e(TAG, "Can Not Update, Invalid Resources " + validResList.size() + ", " + newResList.size());
                return false;
            }

            backup();
            // Every zip is extracted into the same path in list order, so later archives can
            // overwrite files from earlier ones. The count must match the list size: 2 successes
            // out of 3 means restore. The config callback receives only the first element's
            // version.
            if ((newResList.size() == validResList.stream()
                    .map(res -> FileUtil.unzip(res.getRes(), resInfo.getResPath()))
                    .filter(b -> b).count()) &&
                    config.apply(validResList.get(0).getVersion(), resInfo.getResPath())) {

                // Takes the version from the first element, just as the config callback did.
                version = newResList.get(0).getPhVersion();
                resInfo = PhResData.getInUseResInfo(resInfo.getResPath(), version);
                validResList.forEach(r -> r.delete());
                deleteBackup();
                PhLog.i(TAG, "Update done : " + version);
                return true;
            } else {
                PhLog.e(TAG, "Update Failed");
                restore();
            }
        }
        return false;
    }

    /**
     * Deletes whatever the failed update left at the resource path and renames the backup into its
     * place. It does nothing when no backup directory exists, for example when the path did not
     * exist before the update.
     */
    private void restore() {
        if (mBackup != null && mBackup.exists()) {
            PhLog.e(TAG, "restoreBackup :: " + mBackup.getPath());
            File dest = new File(resInfo.getResPath());
            FileUtil.deleteFile(dest);
            mBackup.renameTo(dest);
            mBackup = null;
        }
    }

    /**
     * Renames the path to path + "_backup", for example /x/res to /x/res_backup. mBackup is set
     * even when there is no source directory to move.
     */
    private void backup() {
        PhLog.e(TAG, "backup :: " + resInfo.getResPath());
        File src = new File(resInfo.getResPath());
        mBackup = new File(resInfo.getResPath() + "_backup");
        if (src.exists()) {
            src.renameTo(mBackup);
        }
    }

    private void deleteBackup() {
        if (mBackup != null && mBackup.exists()) {
            PhLog.e(TAG, "deleteBackup :: " + mBackup.getName());
            FileUtil.deleteFile(mBackup);
            mBackup = null;
        }
    }

    /**
     * Returns null when the path is not a directory.
     */
    File[] getCurrentInUseResFiles() {
        return new File(resInfo.getResPath()).listFiles();
    }
}
