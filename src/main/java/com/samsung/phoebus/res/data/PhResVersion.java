/*
 * Wraps a version so it can be compared with raw values; compareTo is negative when the wrapped
 * version is lower.
 */
package com.samsung.phoebus.res.data;

public interface PhResVersion<T> extends Comparable<T> {
    static PhResVersion<Integer> getIntegerVersion(final int version) {
        return new PhResVersion<Integer>() {
            @Override
            public Integer getVersion() {
                return version;
            }

            @Override
            public int compareTo(Integer o) {
                // Subtraction: 3 against 5 gives -2. A null argument throws NullPointerException
                // when it is unboxed.
                return version - o;
            }
        };
    }

    T getVersion();
}
