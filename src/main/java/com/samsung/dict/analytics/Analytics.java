/*
 * Provides a protobuf extension registration hook that does nothing, leaving the passed registry
 * untouched, since no extensions are declared.
 */
package com.samsung.dict.analytics;

import com.google.protobuf.ExtensionRegistryLite;

public final class Analytics {

    private Analytics() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite ignoredRegistry) {
    }
}
