/*
 * A title-less confirmation dialog that shows the text given at construction, with cancel and tick
 * buttons. The tick button finishes the owning activity, and either button closes the dialog.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class DiscardDialogClass extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    String discard_txt;

    public DiscardDialogClass(Activity activity, String txt) {
        super(activity);
        this.activity = activity;
        discard_txt = txt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView, because the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.discard_dialog_layout);
        TextView disc_txt = (TextView) findViewById(R.id.discard_text);
        disc_txt.setText(discard_txt);
        ((ImageButton)findViewById(R.id.cancel_button)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.tick_button)).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tick_button) {
            if (activity != null) {
                activity.finish();
            }
        }
        dismiss();
    }

}
