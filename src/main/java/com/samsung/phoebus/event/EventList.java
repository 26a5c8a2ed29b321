package com.samsung.phoebus.event;

/**
 * Codes for events and broadcast types; EVENT_ codes are unique, but a TYPE_ code may share a
 * value with an EVENT_ code, so the type must be known to read an id.
 */
public class EventList {

    //SCREEN status change
    /**
     * Screen ON event
     */
    public static final int EVENT_SCREEN_ON = 1;
    /**
     * Screen OFF event
     */
    public static final int EVENT_SCREEN_OFF = 2;
    //SCREEN status change

    //Activity
    /**
     * Others assist event
     */
    public static final int EVENT_ACTION_ASSIST_EVENT = 4;
    /**
     * INCall UI Foreground Event
     */
    public static final int EVENT_INCALL_UI_FOREGROUND = 15;
    /**
     * Other Activity onResume Event
     */
    public static final int EVENT_OTHER_ACTIVITY_FOREGROUND = 16;
    /**
     * Ready Event
     */
    public static final int EVENT_ACTION_READY_EVENT = 17;
    //Activity

    //BT
    /**
     * BT Proxy Connected event
     */
    public static final int EVENT_BT_PROXY_CONNECTED = 23;
    /**
     * BT Proxy DisConnected event
     */
    public static final int EVENT_BT_PROXY_DISCONNECTED = 24;
    /**
     * BT HEADSET Connected event
     */
    public static final int EVENT_BT_HEADSET_CONNECTED = 25;
    /**
     * BT HEADSET DisConnected event
     */
    public static final int EVENT_BT_HEADSET_DISCONNECTED = 26;
    /**
     * BT SCO Connected event
     */
    public static final int EVENT_BT_SCO_CONNECTED = 27;
    /**
     * BT SCO DisConnected event
     */
    public static final int EVENT_BT_SCO_DISCONNECTED = 28;
    //BT

    //UI
    /**
     * VIEW SHOW event
     */
    public static final int EVENT_VIEW_SHOW = 29;
    /**
     * VIEW HIDE event
     */
    public static final int EVENT_VIEW_HIDE = 30;
    //UI


    //external intent
    /**
     * Voice search on hands-free event
     */
    public static final int EVENT_ACTION_VOICE_SEARCH_HANDS_FREE_EVENT = 3;

    //external intent

    /**
     * Call state change Idle event
     */
    public static final int EVENT_PHONE_STATE_IDLE = 5;
    /**
     * Call state change Off hook event
     */
    public static final int EVENT_PHONE_STATE_OFFHOOK = 6;
    /**
     * Call state change Ringing event
     */
    public static final int EVENT_PHONE_STATE_RINGING = 7;
    /**
     * System Home key event
     */
    public static final int EVENT_KEY_HOME = 8;
    /**
     * System Back key event
     */
    public static final int EVENT_KEY_BACK = 9;
    /**
     * UI Listening state click event
     */
    public static final int EVENT_UI_LISTENING_CLICK = 12;
    /**
     * UI Processing state click event
     */
    public static final int EVENT_UI_PROCESSING_CLICK = 13;
    /**
     * UI Idle state click event
     */
    public static final int EVENT_UI_IDLE_CLICK = 14;
    /**
     * Event broadcast type for Screen status change
     */
    public static final int TYPE_SCREEN_STATUS = 2;
    /**
     * Event broadcast type for external intent change
     */
    public static final int TYPE_EXTERNAL_INTENT = 4;
    /**
     * Event broadcast type for Phone status change
     */
    public static final int TYPE_PHONE_STATE = 5;
    /**
     * Event broadcast type for System key event
     */
    public static final int TYPE_SYSTEM_KEY = 6;
    /**
     * Event broadcast type for Phoebus Ui state
     */
    public static final int TYPE_UI = 7;
    /**
     * Event broadcast type for Phoebus Activity
     */
    public static final int TYPE_ACTIVITY_STATE = 8;
    /**
     * Event broadcast type for BT
     */
    public static final int TYPE_BT = 10;
    /**
     * Numbering continues after the Activity codes (up to 17) and before the BT codes (from 23).
     */
    public static final int EVENT_ACTION_TOS_EVENT = 18;
    public static final int EVENT_AIRPLANE_MODE_ON = 19;
    public static final int EVENT_AIRPLANE_MODE_OFF = 20;
    public static final int EVENT_COVER_STATE_OPEN = 21;
    public static final int EVENT_COVER_STATE_CLOSE = 22;
}
