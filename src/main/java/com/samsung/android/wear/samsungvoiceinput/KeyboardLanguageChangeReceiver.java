/*
 * On a broadcast, reads the selected languages and syncs that list through GWdataSync. It then
 * joins the language names into a comma-separated label and writes it to the settings database. If
 * a popup fragment is open, it also asks that fragment, on the main thread, to refresh its
 * language.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.samsung.android.wear.samsungvoiceinput.customview.Language;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsProviderUtil;
import com.samsung.android.wear.samsungvoiceinput.util.GWdataSync;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

import java.util.List;

public class KeyboardLanguageChangeReceiver extends BroadcastReceiver {

    private static final String TAG = KeyboardLanguageChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        PhLog.d(TAG, "onReceive broadcast from keyboard after language change");

        StringBuilder langNameCache = new StringBuilder();
        List<Language> languages = LanguageUtil.getSelectedLanguages(context,true);
        GWdataSync.setLangListDataItem(context,languages);


        // A separator goes only between names: A, B and C give "A, B, C", and an empty list gives
        // an empty label.
        for (int i=0; i < languages.size(); i++) {
            langNameCache.append(languages.get(i).getName());
            if (i < languages.size() - 1) {
                langNameCache.append(", ");
            }
        }
        if (PopupSVoiceDialogFragment.currPopupObjRef != null) {
            // The post runs after onReceive returns, and the static popup reference is read again
            // inside the task at the moment it runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                Log.i(TAG, "onReceive: Update langauge from GW");
                PopupSVoiceDialogFragment.currPopupObjRef.updateGWLang();
            });
        }
        PhLog.d(TAG, "onReceive broadcast from keyboard : " + langNameCache.toString());
        SettingsProviderUtil.updateSettingsDB(context, "voice_input_language_list_label", langNameCache.toString());
    }
}
