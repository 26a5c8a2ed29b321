/*
 * Builds platform AlertDialogs whose window is an application overlay, so they can appear above
 * other apps, and dims the content behind them to 0.3. Overlay windows need the
 * draw-over-other-apps permission. The builder's show() also goes through this create.
 */
package com.samsung.vsf.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {

    public CustomAlertDialogBuilder(Context context) {
        super(context);
    }
    public CustomAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        final AlertDialog dialog = super.create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(windowParams);
        return dialog;
    }
}
