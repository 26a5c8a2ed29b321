package com.samsung.android.wear.samsungvoiceinput;

public interface IVoiceStateListener {

    /**
     * Registers the listener that receives user actions from this view.
     */
    void setUserActionListener(IUserActionListener listener);

    /**
     * Specific UI update over changing State of Voice recognition
     */
    void setState(int state);

    /**
     * Specific user action while voice recognition is active
     */
    void updateWaveVI(short[] values, int noOfSamples);
}
