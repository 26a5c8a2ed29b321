package com.samsung.vsf.asrsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.samsung.vsf.asrsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cloud";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.0.27";
}
