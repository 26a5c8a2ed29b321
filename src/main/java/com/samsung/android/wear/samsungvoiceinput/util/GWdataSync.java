/*
 * Publishes the names from a language list to the Wearable data layer so a connected node can read
 * them. setLangListDataItem builds a data map at the voice-input languages path, marks it urgent
 * and sends it asynchronously, and the outcome is only logged.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.samsung.android.wear.samsungvoiceinput.customview.Language;

import java.util.ArrayList;
import java.util.List;

public class GWdataSync {

    private static final String TAG = "GWdataSync";

    public static void setLangListDataItem(Context context, List<Language> listLang) {

        // An empty list returns without sending anything, and a null list would throw here.
        if (listLang.size() <= 0) {
            return;
        }

        ArrayList<String> arrayLang = new ArrayList<>();

        for (int i = 0; i < listLang.size(); i++) {
            arrayLang.add( listLang.get(i).getName());
        }
        Log.d(TAG, "setLangListDataIten: " + arrayLang);

        PutDataMapRequest putDataMapRequest =
                PutDataMapRequest.create(Constants.VOICE_INPUT_LANGUAGEST_PATH);
        putDataMapRequest.getDataMap().putStringArrayList("arrayVoiceInputLanguageList", arrayLang);
        putDataMapRequest.getDataMap().putString("from", "watch");
        // A fresh timestamp makes each item differ from the last, so the data layer treats a
        // resend of the same list as a change.
        putDataMapRequest.getDataMap().putLong("time", System.currentTimeMillis());

        PutDataRequest request = putDataMapRequest.asPutDataRequest();
        // Urgent requests are sent right away instead of being batched.
        request.setUrgent();

        Wearable.getDataClient(context).putDataItem(request)
                .addOnSuccessListener(dataItem -> Log.d(TAG, "Sending Language List Success: " + dataItem))
                .addOnFailureListener(e -> Log.e(TAG, "Sending Language List fail: " + e));
    }
}
