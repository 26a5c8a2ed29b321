/*
 * Shows a terms-of-service consent dialog and records the user's choice. onCreate fills the
 * privacy text with a clickable link and wires the button. Pressing the button stores acceptance
 * and runs acceptCallback. Any dismissal without stored acceptance runs declineCallback. Tapping
 * the link asks TosViewModel for the terms list, picks one term URL and sends it to the paired
 * phone through launchUrl, or shows a network error dialog if that fails. The dialog is its own
 * LifecycleOwner: CREATED in onCreate, RESUMED when its window attaches, DESTROYED when it
 * detaches.
 */
package com.samsung.vsf.tos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.wearable.intent.RemoteIntent;
import com.samsung.vsf.Log;
import com.samsung.vsf.asrsdk.R;
import com.samsung.vsf.bo.TosResponse;
import com.samsung.vsf.network.ApiResponse;
import com.samsung.vsf.network.ApiSuccessResponse;
import com.samsung.vsf.util.Injector;
import com.samsung.vsf.util.SDKUtils;

public class TosAlertDialog extends AlertDialog implements LifecycleOwner {
    private static final String TAG = TosAlertDialog.class.getSimpleName();

    protected Button nextButton;
    protected TextView privacyPolicyTextView;
    protected TextView privacyText;
    /**
     * Selects which term URL getUrl launches: true takes index 1 of the terms list and false takes
     * index 0. onCreate sets it to true.
     */
    private boolean isPrivacyContent;
    private ScrollView mPrivacycrollView;
    private TosViewModel mViewModel;
    /**
     * Created in onCreate, so getLifecycle returns null until the dialog has been created.
     */
    private LifecycleRegistry lifecycleRegistry;
    protected String locale;
    protected boolean isDarkTheme;
    private int themeResId;
    private Context context;
    private Consumer<Void> acceptCallback;
    private Consumer<Void> declineCallback;
    private String appName;

    /**
     * The context must also be a ViewModelStoreOwner and a LifecycleOwner, because onCreate and
     * getUrl cast it to both.
     */
    public TosAlertDialog(Context context, String locale, int themeResId, boolean isDarkTheme, String appName, Consumer<Void> acceptCallback, Consumer<Void> declineCallback) {
        super(context, themeResId);
        this.context = context;
        this.locale = locale;
        this.themeResId = themeResId;
        this.isDarkTheme = isDarkTheme;
        this.appName = appName;
        this.acceptCallback = acceptCallback;
        this.declineCallback = declineCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        privacyText = findViewById(R.id.privacy_text);
        nextButton = findViewById(R.id.next);
        mPrivacycrollView = findViewById(R.id.privacy_scroll_view);
        isPrivacyContent = true;
        // Scoped to the context's ViewModelStore, so every dialog built on the same context gets
        // the same TosViewModel until that store is cleared.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context,
                new TosViewModelFactory(Injector.provideApiService())).get(TosViewModel.class);

        // CSC countries in the gdpr_countries list get the continue label and the GDPR text. All
        // other countries get the agree label and the global text.
        if (SDKUtils.isGdprCountry(context)) {
            nextButton.setText(R.string.tos_continue);
            updateText(context.getResources().getString(R.string.privacy_text_watch_gdpr));
        } else {
            nextButton.setText(R.string.agree);
            updateText(context.getResources().getString(R.string.privacy_text_watch_global));
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the callback runs, so a later dismissal finds it set
                // and does not also call declineCallback. This click does not dismiss the dialog
                // itself.
                SDKUtils.setTOSAccepted(context, true);
                acceptCallback.accept(null);
            }
        });
        setOnDismissListener(context);

        mPrivacycrollView.requestFocus();
        // The registry must exist before onAttachedToWindow advances it to RESUMED.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        Log.d(TAG, "isKoreanDevice " + SDKUtils.isKoreanDevice() + " isGdprCountry " + SDKUtils.isGdprCountry(context));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void setPositiveButton(Context context) {
        // Offers acceptance as the built-in positive button. It uses the same label rule as
        // onCreate and the same order as nextButton: store the flag, then run the callback.
        setButton(AlertDialog.BUTTON_POSITIVE,
                context.getResources().getString(SDKUtils.isGdprCountry(context) ? R.string.tos_continue : R.string.agree),
                (dialog, which) -> {
                    SDKUtils.setTOSAccepted(context, true);
                    acceptCallback.accept(null);

                });
    }

    private void setOnDismissListener(Context context) {
        setOnDismissListener(dialog -> {
            // Reads the stored flag instead of tracking a click. Acceptance stored by an earlier
            // session therefore also suppresses declineCallback.
            if (!SDKUtils.isTOSAccepted(context)) {
                declineCallback.accept(null);
            }
        });
    }

    /**
     * Launches a URL in browser using Remote Intent
     *
     * @param url - Url to load
     * @param ctx - Context
     */
    protected void launchUrl(String url, Context ctx) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.parse(url));
        Log.i(TAG, "Remote Intent URL for Privacy Policy : " + url);
        // The Handler binds to the calling thread's Looper, so onReceiveResult runs on that
        // thread, and the caller needs a Looper.
        RemoteIntent.startRemoteActivity(ctx, intent, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // RemoteIntent reports success with result code 0. In that case CheckYourPhone is
                // started with url_success set to true. Any other code shows ErrorDialog.
                if (resultCode == 0) {
                    Log.i(TAG, "Remote Intent for Privacy Policy : Success ");
                    Intent intent = new Intent(ctx, CheckYourPhone.class).putExtra("url_success", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ctx.startActivity(intent);
                } else {
                    Log.i(TAG, "Remote Intent for Privacy Policy : Fail ");
                    new ErrorDialog(ctx).show();
                }
            }
        });
    }


    protected void showNetworkErrorDialog(Context context) {
        // Built on this dialog's own context with the AppCompat alert theme. The OK button only
        // logs, and the dialog closes as button clicks do by default.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.Theme_AppCompat_Dialog_Alert);
        builder.setMessage(R.string.web_tos_no_network_connection);

        // Handle Ok Button
        builder.setNeutralButton(R.string.ok, (dialog, which) -> {
            Log.d(TAG, "Network Dialog Dismissed");
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Click event on privacy policy Text Button
     *
     * @param view - View
     */
    private void onClickPrivacyPolicy(View view) {
        // Redraws the tapped view, then starts the terms fetch for this dialog's locale.
        view.invalidate();
        getUrl(locale);
    }

    /**
     * This method sets text to String which is passed as parameter to TextView
     *
     * @param msg - message to set to textview
     */
    protected void updateText1(String msg) {
        privacyText.setText(msg);
    }


    /**
     * This method is use to convert link text (privacy policy text) to text view which opens link on click
     *
     * @param msg - message to set to textview
     */
    protected void updateText(String msg) {
        // Both placeholders are replaced by empty strings, so the formatted text is msg without
        // its two 4-character markers.
        String formatted = String.format(msg, "", "");
        Spannable spannable = new SpannableString(formatted);
        TextView selectText = findViewById(R.id.privacy_text);
        // The link covers the text between the markers. It starts at the index of %1$s and ends 4
        // characters before %2$s, because removing %1$s shifts the later text left by 4. Example:
        // "Read %1$sPolicy%2$s." gives start 5 and end 15 - 4 = 11, which is "Policy" in "Read
        // Policy.". msg must hold both markers in that order, or the bounds are invalid and
        // setSpan throws.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Does not call super, so only the underline and fake bold mark the link and no
                // link color is applied.
                ds.setUnderlineText(true);
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(View widget) {
                onClickPrivacyPolicy(widget);
            }

        };

        // Span bounds come from the placeholders in the unformatted text
        spannable.setSpan(clickableSpan,
                msg.indexOf("%1$s"),
                msg.indexOf("%2$s") - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it the link
        // would not respond.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    public void getUrl(String locale) {
        TosConfig tosConfig = new TosConfig(locale);

        LiveData<ApiResponse<TosResponse>> apiResponseLiveData =
                mViewModel.getTosLiveData(tosConfig);
        // Observes with the context as LifecycleOwner, so the callback runs only while that owner
        // is at least STARTED and stops once it is destroyed.
        apiResponseLiveData.observe((LifecycleOwner) context, tosApiResponse -> {
            // Cleared only after a URL has been launched.
            boolean showError = true;
            Log.d(TAG, "Got tosApiResponse: " + tosApiResponse);

            Log.d(TAG, " tosApiResponse instanceof ApiResponse  " + (tosApiResponse instanceof ApiSuccessResponse));
            if (tosApiResponse instanceof ApiSuccessResponse) {
                ApiSuccessResponse<TosResponse> apiResponse = (ApiSuccessResponse<TosResponse>) tosApiResponse;

                TosResponse tosResponse = apiResponse.getBody();
                // The only path that launches a URL is a success response whose body has result
                // code 0. Any other response falls through to the error dialog.
                if (tosResponse.getResultCode() == 0) {
                    // The terms list needs at least two entries when isPrivacyContent is true and
                    // one otherwise. A shorter list throws IndexOutOfBoundsException.
                    String url = isPrivacyContent ? tosResponse.getTerms().get(1).getUrl() : tosResponse.getTerms().get(0).getUrl();
                    launchUrl(url, context);
                    showError = false;
                }
            }

            if (showError) {
                Log.d(TAG, "Error while loading Tos data : ");
                showNetworkErrorDialog(context);
            }
        });
    }

}
