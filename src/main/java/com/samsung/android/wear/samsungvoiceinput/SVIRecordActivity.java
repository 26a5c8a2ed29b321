/*
 * Hosts the voice recording screen behind a chain of gates checked in a fixed order: shop-demo
 * mode, terms of service acceptance, runtime permissions, then the data transfer notice. Each gate
 * that is not yet passed starts a child activity for result, and onActivityResult resumes the
 * chain from the next gate. The RecordFragment is attached only once the gates on that path are
 * passed. After that, the fragment is looked up by its tag to receive user-interaction and
 * back-press events.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.wear.activity.ConfirmationActivity;

import com.samsung.android.wear.samsungvoiceinput.themes.SVIStyleManager;
import com.samsung.android.wear.samsungvoiceinput.tos.DataTransferActivity;
import com.samsung.android.wear.samsungvoiceinput.tos.PermissionRequestActivity;
import com.samsung.android.wear.samsungvoiceinput.util.PermissionUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.vsf.tos.TosActivity;
import com.samsung.vsf.util.SDKUtils;

import java.util.Locale;

public class SVIRecordActivity extends AppCompatActivity {

    private static final String TAG = "SVIRecordActivity";

    /**
     * These request codes tell onActivityResult which gate activity returned, so each must stay
     * distinct.
     */
    private final int REQUEST_PERMISSION_POPUP = 101;
    private final int REQUEST_DATACHECK_POPUP = 102;
    private final int REQUEST_TOS_POPUP = 103;
    private final int DEMO_MODE_POPUP = 104;
    private final String SVOICE_FRAGMENT_NAME = "RecordFragment";
    /**
     * Set from the launching intent; when true, the data transfer notice is bypassed on the
     * onCreate and post-terms paths.
     */
    boolean skipDataPopup = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhLog.d(TAG, "onCreate");
        Locale currentLocale = this.getResources().getConfiguration().locale;
        // Records the current locale string as a preference key with the value true.
        Utils.putPref(this, currentLocale.toString(), true);

        //The caller can ask to skip the data transfer popup
        skipDataPopup = getIntent().getBooleanExtra("skip_data_popup", false);

        setContentView(R.layout.svoice_popup_view);
        // Demo mode shows only a confirmation message, and its result finishes this activity
        // instead of starting recording.
        if (Utils.isShopDemo(getApplicationContext())) {
            PhLog.i(TAG, "isShopDemo : true");
            Intent intent = new Intent(this, ConfirmationActivity.class);
            intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.demo_mode_toast));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, DEMO_MODE_POPUP);
        } else {
            // On re-creation the fragment manager restores the fragment, so the gates and fragment
            // setup run only on a first launch.
            if (savedInstanceState == null) {
                if (!SDKUtils.isTOSAccepted(this)) {
                    PhLog.d(TAG, "onCreate TOS check");
                    launchTosActivity();
                } else if (!PermissionUtil.checkPermission(this)) {
                    PhLog.d(TAG, "onCreate permission check");
                    startActivityForResult(new Intent(this, PermissionRequestActivity.class), REQUEST_PERMISSION_POPUP);
                } else if (Utils.showDataTransferDialog(this) && !skipDataPopup) {
                    PhLog.d(TAG, "onCreate DATA check");
                    startActivityForResult(new Intent(this, DataTransferActivity.class), REQUEST_DATACHECK_POPUP);
                } else {
                    showMainFragment();
                }
            }
        }
        PhLog.d(TAG, "app version : " + Utils.displayVersionNumber(this));
    }

    /**
     * Forwards each touch or key interaction to the fragment, when it is attached, before the
     * default handling.
     */
    @Override
    public void onUserInteraction() {
        RecordFragment recordFragment = (RecordFragment) getSupportFragmentManager().findFragmentByTag(SVOICE_FRAGMENT_NAME);
        if (recordFragment != null) {
            recordFragment.onUserInteraction();
        }
        super.onUserInteraction();
    }

    /**
     * The fragment consumes back presses when it is present; the default back handling runs only
     * before it is attached.
     */
    @Override
    public void onBackPressed() {
        RecordFragment recordFragment = (RecordFragment) getSupportFragmentManager().findFragmentByTag(SVOICE_FRAGMENT_NAME);
        if (recordFragment != null) {
            recordFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    private void showMainFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        RecordFragment recordFragment = new RecordFragment();
        fragmentTransaction.replace(R.id.main_view, recordFragment, SVOICE_FRAGMENT_NAME).commit();
        // Runs the commit immediately so the fragment can be found by tag as soon as this method
        // returns.
        fragmentManager.executePendingTransactions();
    }

    private void launchTosActivity() {
        Intent intent = new Intent(this, TosActivity.class);
        // Passes the locale as a language tag such as en-US, plus the theme and app name, so the
        // terms screen can match this app.
        String currentLocale = getResources().getConfiguration().locale.toLanguageTag();
        PhLog.d(TAG, "Locale " + currentLocale);
        intent.putExtra("locale", currentLocale);
        intent.putExtra("isDarkTheme", new SVIStyleManager().isDarkTheme(getApplicationContext()));
        intent.putExtra("appName", getResources().getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, REQUEST_TOS_POPUP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhLog.i(TAG, "onActivityResult: requestCode " + requestCode + " resultCode " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Closes with no exit animation once the demo confirmation returns.
        if (requestCode == DEMO_MODE_POPUP && resultCode == RESULT_OK) {
            finish();
            overridePendingTransition(0, 0);
        }
        // After the terms are accepted, the remaining gates are checked again in the same order as
        // in onCreate.
        if (requestCode == REQUEST_TOS_POPUP && resultCode == RESULT_OK) { //TOS ACCEPT
            PhLog.i(TAG, "TOS_ACCEPTED");
            if (!PermissionUtil.checkPermission(this)) {
                PhLog.i(TAG, "onCreate permission check");
                startActivityForResult(new Intent(this, PermissionRequestActivity.class), REQUEST_PERMISSION_POPUP);
            } else if ((Utils.showDataTransferDialog(this) && !skipDataPopup)) {
                PhLog.i(TAG, "onCreate DATA check");
                startActivityForResult(new Intent(this, DataTransferActivity.class), REQUEST_DATACHECK_POPUP);
            } else {
                showMainFragment();
            }
        } else if (requestCode == REQUEST_PERMISSION_POPUP && resultCode == RESULT_OK) { //PERMISSION ALLOW
            PhLog.i(TAG, "REQUEST_PERMISSION_POPUP. LAUNCHING data check now");
            if (Utils.showDataTransferDialog(this)) {
                PhLog.d(TAG, "onCreate DATA check");
                startActivityForResult(new Intent(this, DataTransferActivity.class), REQUEST_DATACHECK_POPUP);
            } else {
                if (PermissionUtil.checkPermission(this)) {
                    PhLog.d(TAG, "Permission accepted");
                    showMainFragment();
                } else {
                    PhLog.d(TAG, "Permission not accepted: ");
                    finish();
                }
            }
        } else if (requestCode == REQUEST_DATACHECK_POPUP && resultCode == RESULT_OK) {
            PhLog.i(TAG, "REQUEST_DATACHECK_POPUP accepted");
            showMainFragment();
        } else if (data != null && (data.getIntExtra("dataType", -1) == 1 || data.getIntExtra("dataType", -1) == 2) && resultCode == RESULT_OK) {
            PhLog.i(TAG, "SEND_AS_ACT accepted");
        } else {
            PhLog.i(TAG, "DEFAULT REQUEST CANCELLED");
            finish();
        }
    }
}
