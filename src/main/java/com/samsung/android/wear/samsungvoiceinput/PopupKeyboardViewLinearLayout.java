/*
 * A linear layout that, each time it is attached to a window, re-submits its root view's current
 * window layout parameters to the window manager. The three constructors only log and defer to
 * LinearLayout.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class PopupKeyboardViewLinearLayout extends LinearLayout {

    private static final String TAG = "PopupKeyboardViewLinearLayout";
    public final static int SAMSUNG_FLAG_FORCE_TRUSTED_OVERLAY = 0x00020000;

    public PopupKeyboardViewLinearLayout(Context context) {
        super(context);
        PhLog.d(TAG, "PopupKeyboardViewLinearLayout(Context context)");
    }

    public PopupKeyboardViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhLog.d(TAG, "PopupKeyboardViewLinearLayout(Context context, AttributeSet attrs)");
    }

    public PopupKeyboardViewLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PhLog.d(TAG, "PopupKeyboardViewLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PhLog.d(TAG, "onAttachedToWindow()");
        // The cast requires the root view to carry WindowManager.LayoutParams, as views added
        // directly to a window do.
        View parentView = getRootView();

        // Re-apply the root window's current layout params
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) parentView.getLayoutParams();

        WindowManager mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Updating with the same params makes the window manager lay out the window again with
        // them.
        mWindowManager.updateViewLayout(parentView, lp);
    }
}
