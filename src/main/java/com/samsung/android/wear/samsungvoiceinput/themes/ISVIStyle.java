/*
 * Lists the colors, tint lists and button drawable that a keyboard style supplies, each resolved
 * from the passed context. SVIStyleFactory chooses among four implementations.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public interface ISVIStyle {

    public int getSVIBackground(Context context);

    public Drawable getButtonBackGround(Context context);

    public int getFontcolor(Context context);

    public ColorStateList getButtonDimBackgroundTintColor(Context context);

    public ColorStateList getButtonBackgroundTintColor(Context context);

    public int getIconTint(Context context);

    public ColorStateList getIconTintList(Context context);

}
