/*
 * Holds an extension registration hook that adds nothing to the given registry.
 */
package com.samsung.dict.shared;

public final class Shared {
    private Shared() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
