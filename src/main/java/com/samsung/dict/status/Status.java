/*
 * Holds an extension registration hook that adds nothing to the given registry.
 */
package com.samsung.dict.status;

public final class Status {
    private Status() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
