/*
 * Holds no protobuf extensions; registering it leaves the registry unchanged.
 */
package com.samsung.dict.service;

public final class Index {

  private Index () {
  }

  @SuppressWarnings("unused")
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
