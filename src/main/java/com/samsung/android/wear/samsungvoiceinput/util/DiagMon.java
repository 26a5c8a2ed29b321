/*
 * startDiagMon takes a context and runs no statements, so calling it has no effect.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.content.Context;

public class DiagMon {

    private static final String SERVICE_ID = "YOUR_DIAGMON_SERVICE_ID";

    public static void startDiagMon(Context context) {
    }
}
