/*
 * Runs on a received broadcast to refresh voice-input language state. It reads the keyboard
 * language list from global settings, and when that key is unset it sends a permission-protected
 * language-pack init broadcast to the keyboard package. It then fetches the selected languages,
 * hands them to GWdataSync, and stores their names as one comma-separated label in the settings
 * database.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.samsung.android.wear.samsungvoiceinput.customview.Language;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsProviderUtil;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.GWdataSync;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

import java.util.List;

public class SVIBootReceiver extends BroadcastReceiver {
    private static final String TAG = SVIBootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        PhLog.d(TAG, "onBootReceive: GWDataSync and updating SettingsDB");
        String selectedLocales = Settings.Global.getString(context.getContentResolver(),
                Constants.SIP_KEYBOARD_LANGUAGE_LIST); // get the current selected locales
        PhLog.i(TAG, "getSelectedLocales: " + selectedLocales);
        // Only a null value, meaning the setting was never written, triggers the broadcast; the
        // language sync below runs either way.
        if ((selectedLocales == null)) {
            PhLog.i(TAG, "Sending empty intent");
            context.sendBroadcast(new Intent("com.samsung.android.honeyboard.action.LANGUAGE_PACK_INIT")
                    .setPackage("com.samsung.android.honeyboard"), "com.samsung.android.honeyboard.permission.LANGUAGE_PACK_INIT");
        }
        StringBuilder langList = new StringBuilder();
        List<Language> languages =  LanguageUtil.getSelectedLanguages(context, true);
        GWdataSync.setLangListDataItem(context, languages);
        // The separator is added only between entries, so names A, B, C give "A, B, C", and an
        // empty list stores an empty label.
        for(int i = 0 ; i < languages.size(); i++){
            langList.append(languages.get(i).getName());
            if (i < languages.size() - 1){
                langList.append(", ");
            }
        }
        SettingsProviderUtil.updateSettingsDB(context, "voice_input_language_list_label", langList.toString());
    }
}
