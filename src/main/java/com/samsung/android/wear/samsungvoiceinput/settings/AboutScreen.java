/*
 * Shows the about screen: the app's version name, an update status fetched through
 * AboutScreenViewModel, and buttons for updating, the privacy notice and open source licenses,
 * plus an app-info menu entry. onCreate wires views and click listeners, then subscribes to the
 * view model's result code, which sets the status text and update button. Clicks log an analytics
 * event under this screen's id, then open the store page, the terms viewer activity or the system
 * app details. The privacy link needs Wi-Fi or mobile data; without either it shows a dialog
 * instead.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.samsunganalytics.SamsungAnalyticsUILog;
import com.samsung.android.wear.samsungvoiceinput.util.Injector;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.galaxyapps.GalaxyAppApiConfig;
import com.samsung.galaxyapps.SamsungAppsConstant;
import com.samsung.vsf.tos.TermDetailActivity;

/**
 * This settings screen is to show general about screen of Bixby voice
 */
public class AboutScreen extends AppCompatActivity implements LifecycleOwner, View.OnClickListener {
    private static final String TAG = AboutScreen.class.getSimpleName();

    private static final String SCHEME = "package";

    /**
     * Analytics screen id; each event id below is sent with it, one per user action.
     */
    private static final String SCREEN_ID = "114";

    private static final String EVENT_ID_APP_INFO = "1141";

    private static final String EVENT_ID_TERMS_AND_CONDITIONS = "1142";

    private static final String EVENT_ID_PRIVACY_POLICY = "1143";

    private static final String EVENT_ID_OPEN_SOURCE_LICENSE = "1144";

    /**
     * Store deep-link prefix; the package name is appended to form the product page URI.
     */
    private static final String GALAXY_APPS_LINK = "samsungapps://ProductDetail/";

    private TextView updateStatusText;

    private TextView titleVersionNo;

    private Button mUpdateButton;

    private Button mLinkPrivacy;

    private Button mLinkLicense;

    private AboutScreenViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_svoice_ime);

        updateStatusText = (TextView) findViewById(R.id.update_status_text);
        mUpdateButton = findViewById(R.id.btn_update);
        mLinkPrivacy = findViewById(R.id.link_privacy);
        mLinkLicense = findViewById(R.id.link_license);

        titleVersionNo = (TextView) findViewById(R.id.title_text_version);
        // If the package lookup fails, versionNumber returns null and that null is what gets
        // passed to the format string.
        titleVersionNo.setText(getString(R.string.voiceime_version, versionNumber()));

        mUpdateButton.setOnClickListener(this);
        mLinkPrivacy.setOnClickListener(this);
        mLinkLicense.setOnClickListener(this);
        setActionBar();

        // The update check runs once per view model; only a newer version shows the update button.
        mViewModel = new ViewModelProvider(this, new AboutViewModelFactory(Injector.provideGalaxyAppsService(),
                new GalaxyAppApiConfig(this))).get(AboutScreenViewModel.class);
        mViewModel.getUpdateResultCode().observe(this, code -> {
            // Any result other than UPDATE_AVAILABLE shows the up-to-date text and hides the
            // button.
            boolean available = code == SamsungAppsConstant.ResultCode.UPDATE_AVAILABLE;
            updateStatusText.setText(available ? R.string.update_available : R.string.latest_version_installed);
            mUpdateButton.setVisibility(available ? View.VISIBLE : View.GONE);
        });
    }

    private void setActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            PhLog.d(TAG, "titleBar not null");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    private String versionNumber() {
        String versionNote = null;
        try {
            // Flags 0 requests only the basic package info, which already includes versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNote = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "NameNotFoundException " +e.toString());
        }
        return versionNote;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // finish() runs first, and the default handling still sees the home item afterwards.
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.menu_app_info) {
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_APP_INFO);
            Intent i = new Intent();
            // Opens the system app-details page for this package, addressed as a package: URI, in
            // a new task.
            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            i.setData(Uri.fromParts(SCHEME, getPackageName(), null));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Built for every click, but only the license branch starts it; the privacy branch builds
        // its own intent in launchUrl.
        Intent term_intent = new Intent(AboutScreen.this, TermDetailActivity.class);

        // A Button is a TextView, so the clicked button's label becomes the viewer's title.
        if (view instanceof TextView) {
            term_intent.putExtra("EXTRA_TERM_TITLE", ((TextView) view).getText().toString());
        }

        switch (view.getId()) {

            case R.id.link_privacy:
                SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_PRIVACY_POLICY);
                // Either Wi-Fi or mobile data counts as connected; with neither, the error dialog
                // is shown.
                if (Utils.isNetworkConnected(this, ConnectivityManager.TYPE_WIFI) || Utils.isNetworkConnected(this, ConnectivityManager.TYPE_MOBILE)) {
                    launchUrl(getResources().getString(R.string.help_about_privacy), true);
                } else {
                    showNetworkErrorDialog();
                }

                break;

            case R.id.link_license:
                SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_OPEN_SOURCE_LICENSE);
                // The license text is a bundled asset, so this branch needs no network check.
                term_intent.putExtra("EXTRA_TERM_URL", "file:///android_asset/License");
                term_intent.putExtra("isSystemConfig", true);
                startActivity(term_intent);
                break;

            case R.id.btn_update:
                Uri marketUri = Uri.parse(GALAXY_APPS_LINK + getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                // These flags start the store in a new task and clear or reuse an existing
                // instance of its activity.
                marketIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(marketIntent);
                break;

            default:
                break;
        }
    }

    private void launchUrl(String title, boolean isPrivacyContent) {
        Intent term_intent = new Intent(AboutScreen.this, TermDetailActivity.class);
        // The locale is sent as a language tag such as en-US; the log line shows it as en_US only
        // for reading.
        String locale = getResources().getConfiguration().locale.toLanguageTag();
        PhLog.d(TAG, "Locale " + locale.replace('-', '_'));

        term_intent.putExtra("locale", locale);
        term_intent.putExtra("isDarkTheme", Utils.isNightMode(this));
        // No URL is passed here; the viewer gets the locale, the theme and the privacy flag
        // instead.
        term_intent.putExtra("isSystemConfig", true);
        term_intent.putExtra("EXTRA_TERM_TITLE", title);
        term_intent.putExtra("IS_PRIVACY_CONTENT", isPrivacyContent);
        startActivity(term_intent);
    }

    private void showNetworkErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.web_tos_no_network_connection_title));
        builder.setMessage(getResources().getString(R.string.web_tos_no_network_connection_content));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        Dialog alertDialog = builder.create();
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a closing window.
        if (!isFinishing()) alertDialog.show();
    }
}
