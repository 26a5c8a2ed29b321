package com.samsung.android.wear.samsungvoiceinput.floatingmode;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * Stands in for the system keyboard's settings provider
 * (content://com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider):
 * every query answers one row of the floating-keyboard settings it holds (floating_keyboard_on,
 * the portrait and landscape locations, width, height); update() stores what the voice keyboard
 * writes back.
 */
public class KeyboardSettingsStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider";
    public final ContentValues settings = new ContentValues();

    /** Registers the stand-in in Robolectric with the floating keyboard on or off. */
    public static KeyboardSettingsStandIn register(boolean floating) {
        KeyboardSettingsStandIn provider = Robolectric.setupContentProvider(KeyboardSettingsStandIn.class, AUTHORITY);
        provider.settings.put("floating_keyboard_on", floating ? 1 : 0);
        for (String key : new String[]{"location_x", "location_y", "location_land_x", "location_land_y", "width", "height"}) {
            provider.settings.put("floating_keyboard_" + key, 0);
        }
        return provider;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(settings.keySet().toArray(new String[0]));
        cursor.addRow(settings.valueSet().stream().map(e -> e.getValue()).toArray());
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        settings.putAll(values);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
