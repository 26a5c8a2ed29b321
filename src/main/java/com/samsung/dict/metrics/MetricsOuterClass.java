/*
 * Extension registration hook for the metrics messages; its empty body registers nothing.
 */
package com.samsung.dict.metrics;

import com.google.protobuf.ExtensionRegistryLite;

public final class MetricsOuterClass {
    private MetricsOuterClass() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
