/*
 * An alert dialog builder whose create() turns every dialog into an application-overlay window
 * that dims what lies behind it.
 */
package com.samsung.android.wear.samsungvoiceinput.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {

    public CustomAlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
    public CustomAlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * AlertDialog.Builder.show() calls create(), so dialogs shown that way get these window
     * settings too.
     */
    @Override
    public AlertDialog create() {
        final AlertDialog dialog = super.create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        // The new dim amount takes effect only once the attributes are passed back through
        // setAttributes.
        attrs.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(attrs);


        return dialog;
    }
}
