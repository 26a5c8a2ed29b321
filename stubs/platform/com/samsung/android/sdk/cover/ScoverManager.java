/*
 * Stand-in for the watch SDK's com.samsung.android.sdk.cover.ScoverManager (the cover device's
 * service). The cover is device-wide: every registered listener hears the attach and switch
 * changes that a run reports through setCoverAttached and setCoverSwitchState.
 */
package com.samsung.android.sdk.cover;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoverManager {
    private static final List<CoverStateListener> sListeners = new CopyOnWriteArrayList<>();

    /**
     * Receives the cover's attach state and its switch state (false when the cover is open).
     */
    public abstract static class CoverStateListener {
        public abstract void onCoverAttachStateChanged(boolean attached);

        public abstract void onCoverSwitchStateChanged(boolean switchState);
    }

    public ScoverManager(Context context) {
    }

    public void registerListener(CoverStateListener listener) throws SsdkUnsupportedException {
        sListeners.add(listener);
    }

    public void unregisterListener(CoverStateListener listener) {
        sListeners.remove(listener);
    }

    public static void setCoverAttached(boolean attached) {
        sListeners.forEach(listener -> listener.onCoverAttachStateChanged(attached));
    }

    public static void setCoverSwitchState(boolean switchState) {
        sListeners.forEach(listener -> listener.onCoverSwitchStateChanged(switchState));
    }
}
