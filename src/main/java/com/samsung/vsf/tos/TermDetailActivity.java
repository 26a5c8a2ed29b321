/*
 * Shows one of two pages: the bundled open-source license text, read from the "License" asset into
 * a TextView, or a terms page loaded in a WebView. onCreate picks the theme and chooses the page
 * from EXTRA_TERM_URL. For the remote page, TosViewModel fetches the terms data for the "locale"
 * extra, and setUrl's observer loads either the privacy term or the first term, or shows a
 * no-network dialog. Downloads started inside the page are handed to the system DownloadManager. A
 * handled configuration change closes the activity and its affinity group instead of redrawing it.
 */
package com.samsung.vsf.tos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebViewClientCompat;

import com.samsung.vsf.Log;
import com.samsung.vsf.asrsdk.R;
import com.samsung.vsf.asrsdk.databinding.SettingsAboutImeTermDetailBinding;
import com.samsung.vsf.bo.TosResponse;
import com.samsung.vsf.network.ApiSuccessResponse;
import com.samsung.vsf.ui.CustomAlertDialogBuilder;
import com.samsung.vsf.util.Injector;
import com.samsung.vsf.util.SDKUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Optional;

/**
 * TermDetailActivity
 */
public class TermDetailActivity extends AppCompatActivity {
    private String TAG = TermDetailActivity.class.getSimpleName();

    private static final String NOTICE_FILE = "License";

    private boolean isPrivacyContent;
    private TosViewModel mViewModel;
    private SettingsAboutImeTermDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.settings_about_ime_term_detail);

        // When "isSystemConfig" is true the system night mode decides and "isDarkTheme" is
        // ignored. Otherwise "isDarkTheme" decides, defaulting to the system night mode when it is
        // absent.
        boolean isDarkTheme = getIntent().getBooleanExtra("isSystemConfig", false) ?
                SDKUtils.isNightMode(this) : getIntent().getBooleanExtra("isDarkTheme", SDKUtils.isNightMode(this));

        // update Dark Theme of URL setup view
        if (isDarkTheme) {
            // Only dark is forced here. A light request leaves the delegate's night mode at its
            // default.
            this.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        Log.d(TAG, "isDarkTheme: " + isDarkTheme);
        binding.setIsDarkTheme(isDarkTheme);

        // A launch with no extras at all gets a bundle pointing at the license asset, so it shows
        // the license page. If extras exist but lack EXTRA_TERM_URL, termUrl is null.
        Bundle bundle = Optional.ofNullable(getIntent().getExtras()).orElseGet(() -> {
            Bundle extra = new Bundle();
            extra.putString("EXTRA_TERM_URL", "file:///android_asset/" + NOTICE_FILE);
            return extra;
        });

        // get viewModel
        mViewModel = new ViewModelProvider(this, new TosViewModelFactory(Injector.provideApiService())).get(TosViewModel.class);

        final String termUrl = bundle.getString("EXTRA_TERM_URL");
        // Empty or null becomes null, and null then falls to the remote branch below.
        String signedUrl = this.getSignedUrl(termUrl);

        // load url for webView
        if (signedUrl != null && signedUrl.equals("file:///android_asset/" + NOTICE_FILE)){
            binding.progressBar.setVisibility(View.GONE);
            setOpenSourceLicense();
        } else {
            configureWebView(binding.webView);
            this.setUrl(getIntent().getStringExtra("locale"));
        }
        setSupportActionBar(binding.toolbar);

        // set ActionBar title
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (bundle != null) {
                // The title comes from EXTRA_TERM_TITLE and is null when that key is absent.
                getSupportActionBar().setTitle(bundle.getCharSequence("EXTRA_TERM_TITLE"));
            }
            // Set only when an action bar exists; otherwise it stays false. The observer in setUrl
            // reads it, and LiveData calls that observer only once the activity is started, so
            // this assignment is already done by then.
            isPrivacyContent = bundle.getBoolean("IS_PRIVACY_CONTENT");
        }
    }

    public void setUrl(String locale) {
        TosConfig tosConfig = new TosConfig(locale);
        // Every emission of the LiveData goes through this observer. The progress bar is hidden
        // only for an ApiSuccessResponse.
        mViewModel.getTosLiveData(tosConfig).observe(this,
                tosApiResponse -> {
                    Log.d(TAG, "Got tosApiResponse");
                    boolean error = true;
                    if (tosApiResponse instanceof ApiSuccessResponse) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.webView.setVisibility(View.VISIBLE);
                        TosResponse body = ((ApiSuccessResponse<TosResponse>) tosApiResponse).getBody();
                        // Result code 0 is success. With it, the term at index 1 is loaded for
                        // privacy content and the term at index 0 otherwise. Any other code, or a
                        // response that is not a success, leaves error true and shows the dialog.
                        if (body.getResultCode() == 0) {
                            error = false;
                            loadUrl(isPrivacyContent ? body.getTerms().get(1).getUrl() : body.getTerms().get(0).getUrl());
                        }
                    }
                    if (error) {
                        Log.d(TAG, "Error while loading Tos data : ");
                        showErrorDialog(this);
                    }
                });
    }

    /**
     * use to configure to WebView settings
     * @param webView Custom WebView
     */
    private void configureWebView(WebView webView) {
        // HTTP errors are only logged; the WebView still shows whatever the server returned.
        webView.setWebViewClient(new WebViewClientCompat() {
            @Override
            public void onReceivedHttpError(
                    WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                super.onReceivedHttpError(view, request, errorResponse);
                Log.i(TAG, "onReceivedHttpError, " + errorResponse.getStatusCode());
            }
        });
        // Each download is enqueued with a notification that stays after it completes. URLs that
        // DownloadManager rejects, such as non-HTTP schemes, raise IllegalArgumentException, which
        // is only logged, and the user sees nothing.
        webView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> {
            Log.d(TAG, "Download URL: " + url);
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
            } catch (NullPointerException e) {
                Log.e(TAG, "onDownloadStart, " + e.getMessage());
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "onDownloadStart, " + e.getMessage());
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only changes that the activity handles itself reach this method. finishAffinity closes
        // this activity and the same-affinity activities beneath it in the task, rather than
        // relaying out.
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the activity, and the event is still passed on to super.
        return super.onOptionsItemSelected(item);
    }

    private String getSignedUrl(String blobUrl) {
        return TextUtils.isEmpty(blobUrl) ? null : blobUrl;
    }

    private void setOpenSourceLicense() {
        // Enable for show of License page
        findViewById(R.id.open_source_licenses_layout).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.text_open_source_licenses)).setText(readTextFromNoticeFile());
    }

    /**
     * Puts a newline before every line, so lines "A" and "B" give "\nA\nB" with a leading newline.
     * On an IOException it returns what was read up to that point, which may be empty.
     */
    private String readTextFromNoticeFile() {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader =
                     new BufferedReader(
                             new InputStreamReader(getApplicationContext().getAssets().open(NOTICE_FILE), "UTF-8"))) {

            String line = reader.readLine();
            while (line != null) {
                sb.append('\n').append(line);
                line = reader.readLine();
            }
        } catch (IOException e) {
            Log.e(TAG, "readTextFromNoticeFile" + e.getMessage());
        }
        return sb.toString();
    }

    private void loadUrl(String blobUrl) {
        binding.webView.loadUrl(blobUrl);
    }

    /**
     * Displays Alert dialog with an OK button
     */
    protected void showErrorDialog(Context context) {
        AlertDialog.Builder dialog = new CustomAlertDialogBuilder(context);
        dialog.setTitle(context.getResources().getString(R.string.web_tos_no_network_connection_title));
        dialog.setMessage(context.getResources().getString(R.string.web_tos_no_network_connection_content));
        dialog.setPositiveButton(R.string.ok, (dialogInterface, i) ->
                dialogInterface.dismiss()
        );
        AlertDialog alertDialog = dialog.create();
        // The dialog is shown only for an activity that is not finishing, for example when a
        // response arrives after the user has left; in any other case it is built but never shown.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }
}
