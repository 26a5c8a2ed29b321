/*
 * Integer codes for microphone states and update events. States use -1 to 4; update and action
 * codes use 10 to 14, where STATE_TIMEOUT also sits.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

public class MicState {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 1;
    public static final int STATE_LISTENING = 2;
    public static final int STATE_CANCEL = 3;
    public static final int STATE_NETWORK_ERROR = 4;

    public static final int UPDATE_SPEAKING = 10;
    public static final int UPDATE_LANGUAGE = 11;
    public static final int UPDATE_WAVE_VI = 12;
    public static final int DELETE_TEXT = 13;
    public static final int STATE_TIMEOUT = 14;
}
