/*
 * Reads the languages of the keyboards enabled on the device and offers one fixed tag-correction
 * map. getKeyboardSelectedLanguageList walks every enabled input method and its enabled subtypes,
 * turning each tag into underscore form.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeyboardLanguageProvider {

    private static final String TAG = "Dictation::" + KeyboardLanguageProvider.class.getSimpleName();

    public static HashMap<String, String> getKeyboardLanguageMap() {
        // Each call builds a new map, so a caller may change it without affecting others. It maps
        // en_UK to en_GB.
        HashMap<String, String> tagLangMap = new HashMap<>(1);
        tagLangMap.put("en_UK", "en_GB");
        return tagLangMap;
    }

    public static List<String> getKeyboardSelectedLanguageList(Context context) {
        List<String> languageList = new ArrayList<>();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> ims = imm.getEnabledInputMethodList();
        for (InputMethodInfo method : ims) {
            // Passing true also includes subtypes that the system selects implicitly.
            List<InputMethodSubtype> submethods = imm.getEnabledInputMethodSubtypeList(method, true);
            for (InputMethodSubtype subtype : submethods) {
                String langTag;
                // From API 28 on, getLanguageTag returns a hyphenated BCP 47 tag. Older releases
                // use getLocale, which is already underscore-separated.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    langTag = subtype.getLanguageTag();
                } else {
                    langTag = subtype.getLocale();
                }
                PhLog.d(TAG, "Language Tag from Keyboard : " + langTag);
                if (!langTag.isEmpty()) {
                    // For example, en-US becomes en_US. Duplicates across input methods are kept,
                    // and empty tags are skipped.
                    langTag = langTag.replace("-","_");
                    languageList.add(langTag);
                }

            }
        }
        return languageList;
    }
}
