/*
 * Decides which keyboard style to show. Under system night mode the dark style is returned at
 * once. Otherwise the stored theme index is read from one of two keyboard settings providers,
 * LIGHT_THEME is used when nothing is found, a version-1 override is applied, and SVIStyleFactory
 * builds the style. The index constants are set once per process from Utils.isPieDevice, and a
 * stored value selects a style only if it equals one of that set.
 */
package com.samsung.android.wear.samsungvoiceinput.themes;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class SVIStyleManager {

    public static int LIGHT_THEME;
    public static int DARK_THEME;
    public static int SOLID_LIGHT_THEME;
    public static int SOLID_DARK_THEME;
    public static int HOME_THEME;
    private String TAG = SVIStyleManager.class.getSimpleName();

    /**
     * Read once at class load; it picks which set of index values below applies and also gates
     * isDarkTheme.
     */
    private static final boolean isPie = Utils.isPieDevice();

    static {
        LIGHT_THEME = isPie ? 0x11000000 : 0x00000004;
        DARK_THEME = isPie ? 0x12000000 : 0x00000005;
        SOLID_LIGHT_THEME = isPie ? 0x31010000 : 0x00000006;
        SOLID_DARK_THEME = isPie ? 0x32010000 : 0x00000007;
        HOME_THEME = 0x8000000;
    }

    private final String CURRENT_THEME_INDEX = "current_theme_index";

    /**
     * Copied from LIGHT_THEME when each instance is built, which is after the static block has
     * run.
     */
    private int DEFAULT_THEME = LIGHT_THEME;

    public int getPopupToolTipStyle(Context context) {
        return Utils.isNightMode(context) ? R.style.tooltip_popup_dark : R.style.tooltip_popup_light;
    }

    public ISVIStyle getCurrentKeyboardTheme(Context context) {

        if (Utils.isNightMode(context)) {
            PhLog.d(TAG, "Night mode is on system settings to enforcing Night theme in SVoiceIME");
            SVIStyleFactory factory = new SVIStyleFactory();
            return factory.getTheme(DARK_THEME);
        }

        // Stays empty unless a matching row is found, which leaves DEFAULT_THEME in effect below.
        String result = "";
        String[] projection = {
                CURRENT_THEME_INDEX};
        Cursor cursor = null;
        try {
            if (Utils.isHoneyBoardKeyboard()) {
                cursor = context.getContentResolver().query(
                        Uri.parse("content://com.samsung.android.honeyboard.provider.KeyboardSettingsProvider"), null, null, projection, null);
            } else {
                cursor = context.getContentResolver().query(
                        Uri.parse("content://com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider"),
                        null, null, projection, null);
            }
            if (cursor != null) {
                PhLog.d(TAG, "cursor..::" + cursor.getCount());
                // Scans every row; if several have NAME equal to current_theme_index, the VALUE
                // from the last one wins.
                while (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("NAME");
                    PhLog.d(TAG, "index..::" + index);
                    if (index != -1) {
                        String name = cursor.getString(index);
                        PhLog.d(TAG, "name..::" + name);
                        boolean isMatchWithFindingObject = name != null && !name.isEmpty()
                                && cursor.getString(cursor.getColumnIndex("NAME"))
                                .equals(CURRENT_THEME_INDEX);
                        PhLog.d(TAG, "isMatchWithFindingObject..::" + isMatchWithFindingObject);
                        if (isMatchWithFindingObject) {
                            result = Integer.toString(cursor.getInt
                                    (cursor.getColumnIndex("VALUE")));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while querying or reading rows is logged rather than thrown, so whatever
            // result holds, usually empty, decides the theme.
            PhLog.d(TAG, "exception.. caught reading theme provider " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        int theme = DEFAULT_THEME;
        PhLog.d(TAG, "result::" + result);
        // result was produced by Integer.toString, so parseInt gets a valid number. For example, a
        // stored 5 selects DARK_THEME where isPie is false.
        if (!TextUtils.isEmpty(result)) {
            theme = Integer.parseInt(result);
        }

        int bixbyVersion = Utils.getBixbyVersion(context);
        PhLog.d(TAG, "bixbyVersion " + bixbyVersion);

        // When the install check passes and the reported version is exactly 1, the stored choice
        // is replaced by LIGHT_THEME. Night mode has already returned earlier, so it is
        // unaffected.
        if (Utils.isBixbyInstalled(context) && bixbyVersion == 1) {
            theme = LIGHT_THEME;
        }

        SVIStyleFactory factory = new SVIStyleFactory();
        ISVIStyle style = factory.getTheme(theme);
        PhLog.d(TAG, "style::" + style);
        return style;
    }

    /**
     * Rebuilds the full style, provider query included. It reports true only when isPie is set and
     * the style is DarkTheme or SolidDarkTheme, so where isPie is false it always returns false.
     */
    public boolean isDarkTheme(Context context) {
        ISVIStyle style = getCurrentKeyboardTheme(context);
        if (isPie && (style instanceof DarkTheme || style instanceof SolidDarkTheme)) {
            return true;
        }
        return false;
    }
}
