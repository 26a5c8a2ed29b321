/*
 * Entry activity for the popup voice input. On a fresh start it runs a chain of gates in order:
 * terms of service, then permissions, then a data-transfer notice. Each gate is a child activity
 * started for a result, and the main voice fragment appears once all of them pass.
 * onActivityResult continues the chain from whichever step returned. In demo mode it shows a
 * confirmation message instead and closes after it. Back presses and user interactions go to the
 * voice fragment, found by its tag, when that fragment is present.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.wear.activity.ConfirmationActivity;

import com.samsung.android.wear.samsungvoiceinput.themes.SVIStyleManager;
import com.samsung.android.wear.samsungvoiceinput.tos.DataTransferActivity;
import com.samsung.android.wear.samsungvoiceinput.tos.PermissionRequestActivity;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.PermissionUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.vsf.tos.TosActivity;
import com.samsung.vsf.util.SDKUtils;

public class PopUpSVoiceReco extends AppCompatActivity {

    private static final String TAG = "PopUpSVoiceReco";
    boolean skipDataPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhLog.i(TAG, "onCreate");
        // The skip_data_popup extra suppresses the data-transfer notice in onCreate and after
        // terms acceptance, but is not consulted after the permission step.
        skipDataPopup = getIntent().getBooleanExtra("skip_data_popup",false);
        setContentView(R.layout.svoice_popup_view);
        if (Utils.isShopDemo(getApplicationContext())) {
            PhLog.i(TAG, "isShopDemo : true");

            Intent intent = new Intent(this, ConfirmationActivity.class);
            intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE,
                    getString(R.string.demo_mode_toast));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, DEMO_MODE_POPUP);
        } else {
            // On recreation nothing is launched here, and the fragment manager restores any
            // fragment it already held.
            if (savedInstanceState == null) {

                // Gates are checked in order, and only the first failing one is launched; its
                // result resumes the chain in onActivityResult.
                if(!SDKUtils.isTOSAccepted(this)) {
                    PhLog.d(TAG, "onCreate TOS check");
                    launchTosActivity();
                }
                else if (!PermissionUtil.checkPermission(this)) {
                    PhLog.d(TAG, "onCreate permission check");
                    Intent i = new Intent(this, PermissionRequestActivity.class);
                    startActivityForResult(i, REQUEST_PERMISSION_POPUP);
                } else if (Utils.showDataTransferDialog(this) && !skipDataPopup) {
                    PhLog.d(TAG, "onCreate DATA check");
                    Intent i = new Intent(this, DataTransferActivity.class);
                    startActivityForResult(i, REQUEST_DATACHECK_POPUP);
                } else {

                    showMainFragment();
                }
            }
        }
        PhLog.i(TAG,"app version : "+Utils.displayVersionNumber(this));

    }

    @Override
    public void onUserInteraction() {
        // The fragment is absent until showMainFragment runs, for example while a gate is showing,
        // so at that point interactions reach only the activity.
        PopupSVoiceDialogFragment fragment= (PopupSVoiceDialogFragment) getSupportFragmentManager().findFragmentByTag(SVOICE_FRAGMENT_NAME);
        if(fragment != null){
            fragment.onUserInteraction();

        }
        super.onUserInteraction();
    }

    @Override
    public void onBackPressed() {
        PopupSVoiceDialogFragment fragment= (PopupSVoiceDialogFragment) getSupportFragmentManager().findFragmentByTag(SVOICE_FRAGMENT_NAME);

        // Without the fragment, back takes the default path; with it, the fragment alone handles
        // back.
        if(fragment!=null){
            fragment.onBackPressed();
        }
        else{
            super.onBackPressed();
        }

    }

    /**
     * These request codes tell onActivityResult which gate or prompt a result belongs to, so each
     * must be distinct.
     */
    private final int REQUEST_PERMISSION_POPUP = 101;
    private final int REQUEST_DATACHECK_POPUP = 102;
    private final int REQUEST_TOS_POPUP = 103;
    private final int DEMO_MODE_POPUP = 104;
    /**
     * This tag lets onUserInteraction and onBackPressed find the fragment that showMainFragment
     * adds.
     */
    private final String SVOICE_FRAGMENT_NAME = "PopupSVoiceDialogFragment";

    private void showMainFragment() {
        // Stores a true preference keyed by the current locale string, for example en_US, before
        // the fragment is shown.
        Utils.putPref(this, getResources().getConfiguration().locale.toString(), true);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_view, new PopupSVoiceDialogFragment(),SVOICE_FRAGMENT_NAME).commit();
        // Running the pending transactions makes the fragment findable by tag at once, instead of
        // waiting for the asynchronous commit.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhLog.i(TAG, "onActivityResult: requestCode " + requestCode + " resultCode " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Demo mode closes without a transition animation once its confirmation reports success.
        if(requestCode == DEMO_MODE_POPUP && resultCode == RESULT_OK) {
            finish();
            overridePendingTransition(0,0);
        }

        if(requestCode == REQUEST_TOS_POPUP && resultCode == RESULT_OK) {
            PhLog.i(TAG, "TOS_ACCEPTED");

            if (!PermissionUtil.checkPermission(this)) {
                PhLog.i(TAG, "onCreate permission check");
                Intent i = new Intent(this, PermissionRequestActivity.class);
                startActivityForResult(i, REQUEST_PERMISSION_POPUP);
            } else if (Utils.showDataTransferDialog(this) && !skipDataPopup) {
                PhLog.i(TAG, "onCreate DATA check");
                Intent i = new Intent(this, DataTransferActivity.class);
                startActivityForResult(i, REQUEST_DATACHECK_POPUP);
            } else {
                showMainFragment();
            }

        } else if (requestCode == REQUEST_PERMISSION_POPUP && resultCode == RESULT_OK) {

            // After the permission step, the data notice comes first if it is required. Otherwise
            // the grant is checked again, and the activity finishes if permission is still
            // missing.
            PhLog.i(TAG, "REQUEST_PERMISSION_POPUP. LAUNCHING data check now");
            if (Utils.showDataTransferDialog(this)) {
                PhLog.d(TAG, "onCreate DATA check");
                Intent i = new Intent(this, DataTransferActivity.class);
                startActivityForResult(i, REQUEST_DATACHECK_POPUP);
            } else {
                if (PermissionUtil.checkPermission(this)) {
                    PhLog.d(TAG, "Permission accepted");
                    showMainFragment();
                } else {
                    PhLog.d(TAG, "Permission not accepted: ");
                    finish();
                }
            }

        } else if(requestCode == REQUEST_DATACHECK_POPUP && resultCode == RESULT_OK) {
            PhLog.i(TAG, "REQUEST_DATACHECK_POPUP accepted");
            showMainFragment();
        } else if(data != null && (resultCode == Constants.LANGUAGE_NOT_CHANGED || resultCode == Constants.LANGUAGE_CHANGED)) {
            PhLog.i(TAG, "Language changed screen opened");
        } else {
            // Any other result, including a cancelled gate or an unknown request code, finishes
            // the activity.
            PhLog.i(TAG, "DEFAULT REQUEST CANCELLED");
            finish();
        }
    }


    private void launchTosActivity() {
        Intent tosIntent = new Intent(this, TosActivity.class);
        // The terms screen receives the locale as a BCP 47 tag such as en-US, along with the theme
        // flag and the app name.
        String tosLocale = getResources().getConfiguration().locale.toLanguageTag();
        PhLog.d(TAG, "Locale " + tosLocale);
        tosIntent.putExtra("locale", tosLocale);

        tosIntent.putExtra("isDarkTheme", new SVIStyleManager().isDarkTheme(getApplicationContext()));
        tosIntent.putExtra("appName", getResources().getString(R.string.app_name));
        tosIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(tosIntent,REQUEST_TOS_POPUP);


    }
}
