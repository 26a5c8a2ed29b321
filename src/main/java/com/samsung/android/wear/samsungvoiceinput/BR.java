/*
 * Two fixed integer ids: 0 under _all and 1 under isDarkTheme.
 */
package com.samsung.android.wear.samsungvoiceinput;

public class BR {
    public static final int _all = 0;

    public static final int isDarkTheme = 1;
}
