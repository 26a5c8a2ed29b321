/*
 * Answers two read-only questions for other apps through a ContentProvider: whether the current
 * system locale is a supported voice input language, and whether the voice input IME is supported.
 * A query URI is matched against the authority plus one of the two key paths, the match picks
 * which check runs, and the answer comes back as a one-row, one-column cursor holding 1 or 0.
 * Insert, update, delete and getType do nothing.
 */
package com.samsung.android.wear.samsungvoiceinput.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class SvoiceLanguageListProvider extends ContentProvider {

    public static final String AUTHORITY = "com.samsung.android.wear.samsungvoiceinput.provider";

    private static final String TAG = "SvoiceLanguageListProvider";

    public static final String KEY_IS_SVOICE_LOCALE_SUPPORTED = "is_svoice_locale_supported";

    public static final String KEY_IS_SVOICE_IME_SUPPORTED = "is_svoice_ime_supported";

    private static final int DEFAULT_SVOICE_LOCALE_STATE = 0;

    private static final int DEFAULT_SVOICE_IME_STATE = 0;

    /**
     * Codes 1 and 2 map the two key paths; any other URI matches NO_MATCH and falls to the default
     * branch.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(AUTHORITY, KEY_IS_SVOICE_LOCALE_SUPPORTED, 1);
        sUriMatcher.addURI(AUTHORITY, KEY_IS_SVOICE_IME_SUPPORTED, 2);
    }

    @Override
    public boolean onCreate() {
        // No setup is needed, since each value is computed fresh on every query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String selection, String[] args, String sortOrder) {
        PhLog.d(TAG, "query, " + uri);
        MatrixCursor cursor = null;
        switch (sUriMatcher.match(uri)) {
            case 1:
                cursor = new MatrixCursor(new String[]{KEY_IS_SVOICE_LOCALE_SUPPORTED});
                cursor.addRow(new Object[] {isSvoiceLocaleSupported()});
                break;
            case 2:
                cursor = new MatrixCursor(new String[]{KEY_IS_SVOICE_IME_SUPPORTED});
                cursor.addRow(new Object[] {isSVoiceIMESupported()});
                break;
            default:
                // Unmatched URIs get null rather than an empty cursor.
                return cursor;
        }
        return cursor;
    }

    private int isSvoiceLocaleSupported() {
        PhLog.d(TAG, "isSvoiceLocaleSupported");
        String systemLocale = LanguageUtil.getSystemLocale().toString();
        // Example: a system locale of en_US yields 1 only when LanguageUtil reports it as
        // supported; otherwise the default 0 is returned.
        return LanguageUtil.isLanguageSupported(getContext(), systemLocale) ? 1 : DEFAULT_SVOICE_LOCALE_STATE;
    }

    private int isSVoiceIMESupported() {
        PhLog.d(TAG, "isSVoiceIMESupported");
        return Utils.isSVoiceIMESupported(getContext()) ? 1 : DEFAULT_SVOICE_IME_STATE;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
