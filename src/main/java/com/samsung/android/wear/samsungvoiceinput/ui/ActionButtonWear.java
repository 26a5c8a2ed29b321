/*
 * A layout wrapping one image button whose icon and content description follow a numeric action
 * code given to setAction, which also records the code for getAction. The child is found in
 * onFinishInflate, so setAction works only after inflation. The activity argument is used only for
 * its application context.
 */
package com.samsung.android.wear.samsungvoiceinput.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class ActionButtonWear extends RelativeLayout {

    private ImageButton imageButton;

    /**
     * Stays 0 until setAction is called, and no icon is set by this class before then.
     */
    private int editorAction = 0;

    public ActionButtonWear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageButton = findViewById(R.id.action_button);
    }

    public void setAction(int action, Activity activity) {
        switch (action) {

            case 0:
                editorAction = action;
                imageButton.setImageResource(R.drawable.ic_w_sip_3x4_btn_ic_send);
                imageButton.setContentDescription(
                        Utils.getStringInSystemLocale(activity.getApplicationContext(), R.string.send_button));
                break;

            case 1:
                editorAction = action;
                imageButton.setImageResource(R.drawable.ic_w_sip_3x4_btn_ic_search);
                imageButton.setContentDescription(
                        Utils.getStringInSystemLocale(activity.getApplicationContext(), R.string.search));
                break;

            case 3:
                editorAction = action;
                imageButton.setImageResource(R.drawable.ic_w_sip_3x4_btn_ic_done);
                imageButton.setContentDescription(
                        Utils.getStringInSystemLocale(activity.getApplicationContext(), R.string.done));
                break;

            // Any code other than 0, 1 or 3 is stored as 2 but gets the same icon and description
            // as 3, so setAction(5) makes getAction return 2.
            default:
                editorAction = 2;
                imageButton.setImageResource(R.drawable.ic_w_sip_3x4_btn_ic_done);
                imageButton.setContentDescription(
                        Utils.getStringInSystemLocale(activity.getApplicationContext(), R.string.done));
        }

    }

    public int getAction() {
        return editorAction;
    }
}
