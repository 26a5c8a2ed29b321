package com.samsung.android.wakeup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.samsung.phoebus.utils.PhLog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Client {
    private static final String TAG = "Client";

    public static final String URI_AUTHORITY = "com.samsung.android.voicewakeup.setting.provider";
    public static final String EXTRA_BUNDLE = "DETAILS_META_DATA";
    public static final String KEY_USER_LANGUAGE = "language";

    /**
     * Get the user language.
     * @param context context from getApplicationContext()
     * @return a user's language
     */
    public static Locale getLocale(Context context) {
        // Always returns Locale.KOREA, whatever the context; the argument is not read.
        return Locale.KOREA;
    }

    /**
     * Sends the user's language to the service provider.
     * @param context context from getApplicationContext()
     * @param locale a user's language
     * @return true if successful, false otherwise
     */
    public static boolean setLocale(Context context, Locale locale) {
        PhLog.d(TAG, "changeBixbyLanguage: " + locale);
        ContentValues cv = new ContentValues();
        // The language travels as a BCP 47 tag from toLanguageTag(), for example "ko-KR" for
        // Locale.KOREA.
        cv.put(KEY_USER_LANGUAGE, locale.toLanguageTag());
        boolean isSuccess = false;

        try {
            Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(URI_AUTHORITY).path("language").build();

            // Any non-negative row count counts as success, including zero rows updated; only a
            // thrown exception or error gives false.
            if (context.getContentResolver().update(uri, cv, null, null) >= 0) {
                isSuccess = true;
            }
        } catch (Exception | NoSuchMethodError e) {
            PhLog.e(TAG, "Exception is raised. " + e.toString());
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * Get available languages.
     * @param context context from getApplicationContext()
     * @return language list
     */
    private static List<Locale> getAvailableLocale(Context context) {
        // Fixed two-entry list, Korean first and then US English; it never varies with the
        // context.
        return Arrays.asList(Locale.KOREA, Locale.US);
    }
}
