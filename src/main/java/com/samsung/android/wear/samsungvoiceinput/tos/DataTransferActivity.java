/*
 * Shows a data-transfer consent dialog and reports the user's choice to the caller through the
 * activity result. Confirming stores acceptance with Utils.setDataAlertAccepted and returns
 * RESULT_OK. The cancel button and cancelling the dialog, for example with back, both return
 * RESULT_CANCELED. Every path finishes the activity.
 */
package com.samsung.android.wear.samsungvoiceinput.tos;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class DataTransferActivity extends AppCompatActivity {

    private Dialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_page);
        showDataTransferDialog();
    }

    private void showDataTransferDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.data_transfer_dialog_title);
        builder.setMessage(R.string.data_transfer_dialog_msg);
        builder.setPositiveButton(android.R.string.ok, (dialog, id) -> {
        // The toast appears only when Wi-Fi is down but mobile data is connected, so it warns
        // about cellular use. Acceptance is stored whether or not it shows.
        if (!Utils.isNetworkConnected(this, ConnectivityManager.TYPE_WIFI) && Utils.isNetworkConnected(DataTransferActivity.this, ConnectivityManager.TYPE_MOBILE)) {
                Toast.makeText(getApplicationContext(), R.string.data_usage_warning, Toast.LENGTH_LONG).show();
        }
        Utils.setDataAlertAccepted(this, true);
        dialog.cancel();
            setResult(Activity.RESULT_OK);
            finish();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
            dialog.cancel();
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        // Covers cancelling without either button, so the caller still gets a definite
        // RESULT_CANCELED.
        builder.setOnCancelListener(dialog -> {
            dialog.cancel();
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when the activity is destroyed keeps its
        // window from leaking.
        if (null != mAlertDialog && mAlertDialog.isShowing())
            mAlertDialog.dismiss();
    }
}
