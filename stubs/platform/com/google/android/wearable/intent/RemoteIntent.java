/*
 * Stand-in for the wearable support library's com.google.android.wearable.intent.RemoteIntent,
 * which opens an intent on the paired phone. No phone is paired here, so this device stands in
 * for it: the intent goes to an activity here that takes it, and the ResultReceiver hears
 * RESULT_OK (0) when one was started, RESULT_FAILED (1) when none takes it.
 */
package com.google.android.wearable.intent;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

public class RemoteIntent {
    private static final int RESULT_OK = 0;
    private static final int RESULT_FAILED = 1;

    private RemoteIntent() {
    }

    public static void startRemoteActivity(Context context, Intent intent, ResultReceiver resultReceiver) {
        // Any intent that an activity on this device resolves is started here, while the library's
        // RemoteIntent supports only ACTION_VIEW intents with a data URI and CATEGORY_BROWSABLE.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            resultReceiver.send(RESULT_FAILED, null);
            return;
        }
        context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        resultReceiver.send(RESULT_OK, null);
    }
}
