/*
 * Asks the wearable system UI, by broadcast, to stop or resume allowing the quick panel to expand
 * over the calling activity. Both methods build an Intent with their own action, attach the
 * activity's component name and send it restricted to receivers holding a named permission; the
 * two differ only in the action string.
 */
package androidx.wear.utils;

import android.app.Activity;
import android.content.Intent;

public class SeslQuickPanelUtil {
    private static final String ACTION_DISABLE_EXPAND_QUICKPANEL = "com.google.android.apps.wearable.systemui.DISABLE_EXPAND_QUICK_PANEL";
    private static final String ACTION_ENABLE_EXPAND_QUICKPANEL = "com.google.android.apps.wearable.systemui.ENABLE_EXPAND_QUICK_PANEL";
    private static final String PERMISSION_DISABLE_EXPAND_QUICKPANEL = "com.google.android.apps.wearable.systemui.permission.DISABLE_EXPAND_QUICK_PANEL";

    public static void disableExpandQuickpanel(Activity activity)
    {
        Intent intent = new Intent(ACTION_DISABLE_EXPAND_QUICKPANEL);
        // The component name under the "componentName" extra identifies which activity the request
        // is for.
        intent.putExtra("componentName",activity.getComponentName());
        activity.sendBroadcast(intent, PERMISSION_DISABLE_EXPAND_QUICKPANEL);
    }

    public static void enableExpandQuickpanel(Activity activity)
    {
        Intent intent = new Intent(ACTION_ENABLE_EXPAND_QUICKPANEL);
        intent.putExtra("componentName",activity.getComponentName());
        activity.sendBroadcast(intent, PERMISSION_DISABLE_EXPAND_QUICKPANEL);
    }
}
