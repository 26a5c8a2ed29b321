/*
 * Describes a resource location whose version reports itself older than every other version, so
 * PhResourceManager accepts any valid resource as an update over it.
 */
package com.samsung.phoebus.res.data;

import com.samsung.phoebus.utils.PhLog;

class NoInUseResData<VersionType> extends InUseResData<VersionType> {
    NoInUseResData(String path, VersionType version) {
        super(path, new NoneVersion<>(version));
    }

    private static class NoneVersion<V> implements PhResVersion<V> {
        private final V version;

        public NoneVersion(V version) {
            PhLog.d("NoneVersion", "NoneVersion : " + version);
            this.version = version;
        }

        @Override
        public V getVersion() {
            return version;
        }

        @Override
        public int compareTo(V v) {
            // Returns -1 for every argument, including an equal version.
            return -1;
        }
    }
}
