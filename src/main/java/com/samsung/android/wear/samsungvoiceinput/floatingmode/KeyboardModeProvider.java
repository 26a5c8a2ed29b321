/*
 * Answers whether the system keyboard is in floating mode by querying a keyboard settings content
 * provider. The provider URI comes from Constants and is picked by Utils.isHoneyBoardKeyboard; the
 * answer is one integer column of the first row. Any exception is logged and read as the normal
 * keyboard.
 */
package com.samsung.android.wear.samsungvoiceinput.floatingmode;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

/**
 * Reads the floating keyboard switch from the system keyboard's settings provider, queried the
 * same way PopupSvoiceWindowView reads the floating position.
 */
public class KeyboardModeProvider {
    private static final String TAG = KeyboardModeProvider.class.getSimpleName();

    private static final String FLOATING_KEYBOARD_INFO = "floating_keyboard_info";
    private static final String FLOATING_KEYBOARD_ON = "floating_keyboard_on";

    /**
     * True only when the provider answers with a first row whose floating_keyboard_on is nonzero;
     * a missing provider, row or column means the normal keyboard.
     */
    public boolean isFloatingModeEnabled(Context context) {
        Uri uri = Uri.parse(Utils.isHoneyBoardKeyboard()
                ? Constants.HONEYBOARD_KEYBOARD_SETTINGS_PROVIDER : Constants.KEYBOARD_SETTINGS_PROVIDER);
        // The key goes in as selectionArgs with no selection string, so the provider decides how
        // to use it. Try-with-resources closes the cursor on every path and skips the close when
        // the cursor is null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null,
                new String[]{FLOATING_KEYBOARD_INFO}, null)) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, and
            // the catch below turns that into false.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(FLOATING_KEYBOARD_ON)) != 0;
        } catch (Exception e) {
            // Logged at debug level with only the exception message.
            PhLog.d(TAG, "isFloatingModeEnabled: " + e.getMessage());
            return false;
        }
    }
}
