/*
 * Fixed integer ids: _all is zero and isDarkTheme is one.
 */
package com.samsung.android.recognizer.seccloudasr;

public class BR {
  public static final int _all = 0;

  public static final int isDarkTheme = 1;
}
