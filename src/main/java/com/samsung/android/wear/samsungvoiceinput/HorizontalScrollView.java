/*
 * A plain view built on the custom theme context that reports it can scroll horizontally for any
 * direction value, whatever its content.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.samsung.android.wear.samsungvoiceinput.themes.CustomThemeContext;

public class HorizontalScrollView extends View {
    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(CustomThemeContext.getCustomContext(context), attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
