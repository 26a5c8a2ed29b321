/*
 * Checks the provider's support answers through the app's ContentResolver. Each query URI is the
 * provider authority plus a key, and the answer is one row with an integer column named after that
 * key. Locale changes use Robolectric qualifiers, which set the system locale the lookup reads.
 */
package com.samsung.android.wear.samsungvoiceinput.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvoiceLanguageListProviderTest {
    private static final String AUTHORITY = "content://com.samsung.android.wear.samsungvoiceinput.provider/";

    @Test
    public void answersBothQueriesForSystemLocale() {
        assertEquals(1, ask("is_svoice_locale_supported"));
        assertEquals(1, ask("is_svoice_ime_supported"));
    }

    /** The system locale's script is dropped before the lookup; a language not in the list gives 0; other paths get no cursor. */
    @Test
    public void localeRules() {
        // setQualifiers replaces the configuration for the rest of this test, so each step sees
        // only the locale set just before it.
        RuntimeEnvironment.setQualifiers("b+zh+Hans+CN");
        assertEquals(1, ask("is_svoice_locale_supported"));
        RuntimeEnvironment.setQualifiers("sv-rSE");
        assertEquals(0, ask("is_svoice_locale_supported"));
        assertNull(resolver().query(Uri.parse(AUTHORITY + "languages"), null, null, null, null));
    }

    private static int ask(String key) {
        // try-with-resources closes the cursor even when an assertion inside fails. The column is
        // looked up by the key, so each query key must also name the returned column.
        try (Cursor cursor = resolver().query(Uri.parse(AUTHORITY + key), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndexOrThrow(key));
        }
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }
}
