/*
 * Represents major.minor.patch versions. It parses them from strings, orders them field by field,
 * and wraps them as PhResVersion so PhResourceManager can compare them.
 */
package com.samsung.phoebus.res.data;

public interface VersionInfo extends Comparable<VersionInfo> {
    int getMajorVersion();
    int getMinorVersion();
    int getPatchVersion();

    default String getVersionString() {
        return getMajorVersion() + "." + getMinorVersion() + "." + getPatchVersion();
    }

    default boolean isValid() {
        return getMajorVersion() >= 0 && getMinorVersion() >= 0 && getPatchVersion() >= 0;
    }

    /**
     * The major field decides first, then minor, then patch: 1.4.0 against 1.3.9 gives a major
     * difference of 0 and a minor difference of 1, so the result is positive.
     */
    @Override
    default int compareTo(VersionInfo o) {
        int result = getMajorVersion() - o.getMajorVersion();
        if (result == 0) {
            result = getMinorVersion() - o.getMinorVersion();
        }
        if (result == 0) {
            result = getPatchVersion() - o.getPatchVersion();
        }
        return result;
    }

    static PhResVersion<VersionInfo> getPhResVersion(String versionStr) {
        return getPhResVersion(parse(versionStr));
    }

    static VersionInfo parse(String versionStr) {
        // Requires exactly three dot-separated integers, each allowing a leading minus. "1.2" or
        // "1.2.3-beta" throws IllegalArgumentException. Negative parts pass this check, but
        // isValid reports false for them.
        if (!versionStr.matches("[-]?[0-9]+\\.[-]?[0-9]+\\.[-]?[0-9]+")) {
            throw new IllegalArgumentException("version is wrong format :: " + versionStr);
        }

        final String[] versionStrs = versionStr.split("\\.");
        // A digit run beyond the int range, such as 99999999999.0.0, still throws
        // NumberFormatException here.
        final int major = Integer.parseInt(versionStrs[0]);
        final int minor = Integer.parseInt(versionStrs[1]);
        final int patch = Integer.parseInt(versionStrs[2]);

        return new VersionInfo() {
            @Override
            public int getMajorVersion() {
                return major;
            }

            @Override
            public int getMinorVersion() {
                return minor;
            }

            @Override
            public int getPatchVersion() {
                return patch;
            }

            @Override
            public String toString() {
                return major + "." + minor + "." + patch;
            }
        };
    }

    /**
     * compareTo delegates to the field-by-field ordering, and toString gives the dotted string, so
     * update logs show values such as 1.2.3.
     */
    static PhResVersion<VersionInfo> getPhResVersion(VersionInfo versionInfo) {
        return new PhResVersion<VersionInfo>() {
            @Override
            public VersionInfo getVersion() {
                return versionInfo;
            }

            @Override
            public int compareTo(VersionInfo other) {
                return versionInfo.compareTo(other);
            }

            @Override
            public String toString() {
                return versionInfo.getVersionString();
            }
        };
    }

}
