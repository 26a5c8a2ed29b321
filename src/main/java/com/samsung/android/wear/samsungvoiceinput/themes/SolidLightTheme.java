/*
 * Solid light implementation of ISVIStyle, created by SVIStyleFactory for SOLID_LIGHT_THEME.
 * SVIStyleManager.isDarkTheme never counts it as dark. Each getter resolves one fixed resource
 * from the given context, so the values follow that context's configuration.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.samsung.android.wear.samsungvoiceinput.R;

public class SolidLightTheme implements ISVIStyle {
    @Override
    public int getSVIBackground(Context context) {
        return context.getColor(R.color.background_color_solidlight);
    }

    @Override
    public Drawable getButtonBackGround(Context context) {
        return context.getDrawable(R.drawable.btn_white_bg_selector_light);
    }

    @Override
    public int getFontcolor(Context context) {
        return context.getColor(R.color.background_color_text_solidlight);
    }

    /**
     * Returns the same solid light tint list as getButtonBackgroundTintColor, so dimmed and normal
     * buttons share one tint in this style.
     */
    @Override
    public ColorStateList getButtonDimBackgroundTintColor(Context context) {
        return context.getColorStateList(R.color.button_background_tint_solid_light);
    }

    @Override
    public ColorStateList getButtonBackgroundTintColor(Context context) {
        return context.getColorStateList(R.color.button_background_tint_solid_light);
    }

    /**
     * Icons reuse the solid light text color that getFontcolor returns, and getIconTintList reads
     * that resource as a state list.
     */
    @Override
    public int getIconTint(Context context) {
        return context.getColor(R.color.background_color_text_solidlight);
    }

    @Override
    public ColorStateList getIconTintList(Context context) { return context.getColorStateList(R.color.background_color_text_solidlight); }

    @Override
    public String toString() {
        return "solid light theme";
    }
}
