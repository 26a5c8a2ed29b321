/*
 * Hosts the terms-of-service dialog over a blank permission page and reports the user's choice to
 * the caller. The "locale", "appName" and "isDarkTheme" extras configure the dialog, and a missing
 * theme extra follows the system night mode. Accepting records acceptance through SDKUtils and
 * returns RESULT_OK. Declining returns RESULT_CANCELED. Any way the dialog closes, and leaving the
 * screen, ends the activity.
 */
package com.samsung.vsf.tos;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import com.samsung.vsf.Log;
import com.samsung.vsf.asrsdk.R;
import com.samsung.vsf.util.SDKUtils;

public class TosActivity extends AppCompatActivity {

    private static final String TAG = TosActivity.class.getName();

    private Dialog mAlertDialog;
    private int themeResId;
    private String locale;
    private boolean isDarkTheme;
    private String appName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = getIntent().getStringExtra("locale");
        setContentView(R.layout.permission_page);
        Log.d(TAG, "locale from app: " + locale);
        isDarkTheme = getIntent().getBooleanExtra("isDarkTheme", SDKUtils.isNightMode(this));
        appName = getIntent().getStringExtra("appName");
        if (isDarkTheme) {
            themeResId = android.R.style.Theme_DeviceDefault_Dialog_Alert;
        } else {
            themeResId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        }
        showTOSDialog();
    }

    private void showTOSDialog() {
        Log.d(TAG, "Displaying Tos Dialog");
        Consumer<Void> onAccept = v -> {
            clickPositiveButton();
        };
        Consumer<Void> onDecline = v -> {
            clickNegativeButton();
        };

        mAlertDialog = new TosAlertDialog(this, locale, themeResId, isDarkTheme, appName, onAccept, onDecline);
        // Closing the dialog by back, an outside touch or the buttons' cancel calls always
        // finishes the activity, so the dialog cannot linger without it.
        mAlertDialog.setOnDismissListener(
                dialog -> finish());
        mAlertDialog.show();
    }

    // Finish as soon as the activity is no longer visible
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    private void clickPositiveButton() {
        Log.d(TAG, "TOS OK clicked");
        // Acceptance is stored before the result is set and the activity ends, so later checks
        // through SDKUtils see it.
        SDKUtils.setTOSAccepted(this, true);
        setResult(Activity.RESULT_OK);
        mAlertDialog.cancel();
        finish();
    }

    private void clickNegativeButton() {
        Log.d(TAG, "TOS cancel listener invoked");
        mAlertDialog.cancel();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before the window goes away, for example when
        // onStop's finish ends the activity while the dialog is open.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
}
