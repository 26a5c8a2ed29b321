/*
 * Integer codes that tell the normal layout from the floating one.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

public class ViewType {
    public static int NORMAL_UI = 0;
    public static int FLOATING_UI = 1;
}
