/*
 * Exposes a static smooth-scroll setter for an OverScroller that reads the running platform's SDK
 * level.
 */
package androidx.reflect.widget;

import android.os.Build;
import android.widget.OverScroller;

public class SeslwOverScrollerReflector {
    private SeslwOverScrollerReflector() {
    }
    public static void setSmoothScrollEnabled(OverScroller overScroller, boolean enabled)
    {
        int sdkVersion = Build.VERSION.SDK_INT;
    }
}
