/*
 * Wraps a context so that views inflated from it use the dark or light tooltip popup style that
 * SVIStyleManager picks from the night-mode check.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class CustomThemeContext {

    public static Context getCustomContext(Context context) {
        SVIStyleManager theme = new SVIStyleManager();
        return new ContextThemeWrapper(context, theme.getPopupToolTipStyle(context));
    }
}
