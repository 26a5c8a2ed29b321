/*
 * Contract for a versioned resource: its version wrapper, a path, a payload of ResType and a
 * validity check. The static factories describe the directory currently in use.
 */
package com.samsung.phoebus.res.data;

import java.io.File;

public interface PhResData<ResType, VersionType> {
    default VersionType getVersion() {
        return getPhVersion().getVersion();
    }

    PhResVersion<VersionType> getPhVersion();

    String getResPath();

    ResType getRes();

    boolean isValid();

    /**
     * Falls back to NoInUseResData, keeping only the raw version value, when the path is not an
     * existing directory.
     */
    static <T> PhResData<File, T> getInUseResInfo(String resPath, PhResVersion<T> version) {
        PhResData<File, T> res = new InUseResData<>(resPath, version);
        if (res.isValid()) {
            return res;
        } else {
            return getNoInUseResInfo(resPath, version.getVersion());
        }
    }

    static <V> NoInUseResData<V> getNoInUseResInfo(String path, V version) {
        return new NoInUseResData<>(path, version);
    }

    /**
     * Reports false unless an implementation overrides it.
     */
    default boolean delete() {
        return false;
    }
}
