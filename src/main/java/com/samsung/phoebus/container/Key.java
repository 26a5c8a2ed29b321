/*
 * An immutable name-and-type pair used as a lookup key.
 */
package com.samsung.phoebus.container;

import java.util.Objects;

/**
 * Names a track of a Container; two keys are equal when both name and type are equal, so keys
 * built separately with the same values find the same track.
 */
public final class Key<T> {
    private final String name;
    private final Class<T> type;

    public Key(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Key matches whatever its type argument is; the stored Class decides whether the
        // types agree.
        if (!(o instanceof Key)) return false;
        Key<?> other = (Key<?>) o;
        return name.equals(other.name) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals() compares, so equal keys always give equal
        // hashes.
        return Objects.hash(name, type);
    }
}
