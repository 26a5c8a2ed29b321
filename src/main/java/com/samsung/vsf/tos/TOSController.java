package com.samsung.vsf.tos;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.samsung.vsf.Log;
import com.samsung.vsf.OnTosEventListener;
import com.samsung.vsf.exception.TosException;
import com.samsung.vsf.util.SDKUtils;

/**
 * Shows the TOS dialog from a caller-supplied Context and reports the result through
 * OnTosEventListener.
 */
public class TOSController {

    private String TAG = TOSController.class.getSimpleName();

    private Context context;
    private int themeResId = 0;
    private String locale;
    private String appName;
    private OnTosEventListener onTosEventListener;
    private AlertDialog mAlertDialog;

    public TOSController(Context context, String locale, String appName, OnTosEventListener onTosEventListener) {
        this.context = context;
        this.locale = locale;
        this.appName = appName;
        this.onTosEventListener = onTosEventListener;
    }

    /**
     * Use if SDK needs to render dialog with a specific theme
     *
     * @param resId of style theme
     */
    public void setTheme(int resId) {
        themeResId = resId;
    }

    /**
     * Start TOS flow for SDK
     */
    public void startTosFlow() {
        showTosAlertDialog();
    }

    /**
     * Displays the TOS alert dialog with accept and decline callbacks
     */
    public void showTosAlertDialog() {
        Log.d(TAG, "Displaying Tos Dialog for locale: " + locale);
        // Only one dialog is kept; a showing one is dismissed before a new one replaces the
        // reference.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }

        // Accept and decline both go straight to the listener; a decline reports a new
        // TosException.
        Consumer<Void> onAccept = v -> {
            onTosEventListener.onAccept();
        };
        Consumer<Void> onDecline = v -> {
            onTosEventListener.onDeclineOrError(new TosException());
        };

        boolean isDarkTheme = SDKUtils.isNightMode(context);
        // No theme set: pick the default alert theme for the current night mode
        if(themeResId == 0){
            if (isDarkTheme) {
                themeResId = android.R.style.Theme_DeviceDefault_Dialog_Alert;
            } else {
                themeResId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
            }
        }

        mAlertDialog = new TosAlertDialog(context, locale, themeResId, isDarkTheme, appName, onAccept, onDecline);
        mAlertDialog.show();
    }
}
