/*
 * Light implementation of ISVIStyle, where each getter resolves one fixed light resource from the
 * given context. SVIStyleFactory returns it for LIGHT_THEME and for any index it does not
 * recognise, so it is also the fallback style.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.samsung.android.wear.samsungvoiceinput.R;

public class LightTheme implements ISVIStyle {

    @Override
    public int getSVIBackground(Context context) {
        return context.getColor(R.color.background_color_light);
    }

    @Override
    public Drawable getButtonBackGround(Context context) {
        return context.getDrawable(R.drawable.btn_bg_selector);
    }

    @Override
    public int getFontcolor(Context context) {
        return context.getColor(R.color.background_color_text_light);
    }

    @Override
    public ColorStateList getButtonDimBackgroundTintColor(Context context) {
        return context.getColorStateList(R.color.button_dim_background_tint_light);
    }

    @Override
    public ColorStateList getButtonBackgroundTintColor(Context context) {
        return context.getColorStateList(R.color.button_background_tint_light);
    }

    /**
     * Shares the light text color with getFontcolor so that icons match text. getIconTintList
     * wraps the same resource as a state list.
     */
    @Override
    public int getIconTint(Context context) {
        return context.getColor(R.color.background_color_text_light);
    }

    @Override
    public ColorStateList getIconTintList(Context context) { return context.getColorStateList(R.color.background_color_text_light); }

    @Override
    public String toString() {
        return "LightTheme";
    }
}
