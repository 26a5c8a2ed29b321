package com.samsung.vsf.asrsdk;

/**
 * Ids of the data binding variables.
 */
public class BR {
  public static final int _all = 0;
  /**
   * The id that setVariable matches to route a value to setIsDarkTheme.
   */
  public static final int isDarkTheme = 1;
}
