/*
 * Callback interface: update receives the notifying Observable and a data payload.
 */
package com.samsung.android.wear.samsungvoiceinput.observer;

public interface Observer {
    public void update(Observable caller, Object data);
}
