/*
 * A dialog with a fixed message and one OK button; callers still have to show() it.
 */
package com.samsung.vsf.tos;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.samsung.vsf.asrsdk.R;

/**
 * Tells the user that the link could not be opened on the phone; OK closes it.
 */
public class ErrorDialog extends AlertDialog {

    public ErrorDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.couldnt_open_app_on_phone));
        // The positive button only dismisses the dialog; nothing else is notified.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> dialog.dismiss());
    }
}
