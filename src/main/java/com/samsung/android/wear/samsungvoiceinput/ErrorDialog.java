/*
 * A title-less error dialog turns an error code, given at construction, into a heading and a
 * message, and adds an OK button that finishes the owning activity. Every string is read through
 * Utils.getStringInSystemLocale with the application context. Codes 0, 2 and 3 each have their own
 * heading and message. Any other code gets only a fixed heading and leaves the description as the
 * layout set it.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class ErrorDialog extends Dialog implements
        android.view.View.OnClickListener {
    public Activity activity;
    public Button ok;
    public Context context;
    private final int NETWORK_ERROR = 0;
    private final int MIC_UNAVAILABLE = 2;
    private final int MISSED_THAT = 3;
    public int errorCode;

    public ErrorDialog(Activity activity, int _errorCode) {
        super(activity);
        this.activity = activity;
        errorCode = _errorCode;
        // Every text lookup in onCreate goes through this application context, not through the
        // activity.
        context = activity.getApplicationContext();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.error_dailog);

        TextView description = (TextView) findViewById(R.id.error_description);
        TextView error_head = (TextView) findViewById(R.id.error_head);

        Button okButton = (Button) findViewById(R.id.ok);
        okButton.setText(Utils.getStringInSystemLocale(context,R.string.ok));

        okButton.setOnClickListener(this);
        // For example, errorCode 2 matches MIC_UNAVAILABLE and sets the mic-in-use heading and the
        // mic error message, while errorCode 1 falls through to default.
        switch (errorCode) {
            case NETWORK_ERROR:
                error_head.setText(Utils.getStringInSystemLocale(context,R.string.network_error));

                description.setText(Utils.getStringInSystemLocale(context,R.string.network_error_msg));
                break;

            case MIC_UNAVAILABLE:
                error_head.setText(Utils.getStringInSystemLocale(context,R.string.mic_in_use));
                description.setText(Utils.getStringInSystemLocale(context,R.string.mic_error_msg));
                break;

            case MISSED_THAT:
                error_head.setText(Utils.getStringInSystemLocale(context,R.string.missed_that));
                description.setText(Utils.getStringInSystemLocale(context,R.string.missed_that_error_msg));
                break;
            default:
                error_head.setText("Error not defined");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the OK button finishes the activity; a click from any other view just dismisses the
        // dialog.
        if (v.getId() == R.id.ok) {
            activity.finish();
        }
        dismiss();
    }
}
