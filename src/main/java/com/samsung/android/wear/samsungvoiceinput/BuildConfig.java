package com.samsung.android.wear.samsungvoiceinput;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.samsung.android.wear.samsungvoiceinput";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100002054;
  public static final String VERSION_NAME = "1.0.00.54";
  public static final int LOG_LEVEL = 5;
  public static final boolean USE_TLS = true;
}
