/*
 * Listens for cover events through ScoverManager and runs the supplied action when the cover
 * switch reports false, which the log treats as the cover opening. The caller must register the
 * listener through registerCoverListener, and the listener unregisters itself when the cover is
 * detached. A registration failure from an unsupported SDK is logged rather than thrown.
 */
package com.samsung.android.wear.samsungvoiceinput.cover;

import android.content.Context;

import androidx.core.util.Consumer;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.cover.ScoverManager;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class CoverController extends ScoverManager.CoverStateListener {
    private static final String TAG = "CoverController";
    private static volatile CoverController sInstance;
    private ScoverManager mSCoverManager;

    private Consumer<Void> coverOpenAction;

    public CoverController(Context context, Consumer<Void> coverOpenAction) {
        this.coverOpenAction = coverOpenAction;
        mSCoverManager = new ScoverManager(context);
    }

    public void registerCoverListener() {
        PhLog.d(TAG, "registerCoverListener()");
        try {
            mSCoverManager.registerListener(this);
        } catch (SsdkUnsupportedException e) {
            PhLog.e(TAG, "registerCoverListener failed " + e);
        }
    }

    @Override
    public void onCoverAttachStateChanged(boolean state) {
        PhLog.d(TAG, "onCoverAttachStateChanged(): " + (state ? "attached" : "detached"));
        //Once the cover is detached, stop listening for cover events
        if (!state) {
            unregisterCoverListener();
        }
    }

    public void unregisterCoverListener() {
        PhLog.i(TAG, "unregisterCoverListener()");
        // Catches every exception type, which is wider than the register path, and only logs it.
        try {
            mSCoverManager.unregisterListener(this);
        } catch (Exception e) {
            PhLog.e(TAG, "unregisterCoverListener failed " + e);
        }
    }

    @Override
    public void onCoverSwitchStateChanged(boolean state) {
        PhLog.d(TAG, "Cover state : " + state);
        // False is the open case and true is ignored; the action receives null because its type is
        // Void.
        if (!state) {
            PhLog.d(TAG, "Cover open. Performing cover open action on SVIME");
            coverOpenAction.accept(null);
        }
    }
}
