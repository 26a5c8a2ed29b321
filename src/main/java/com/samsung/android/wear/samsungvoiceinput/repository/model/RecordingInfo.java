package com.samsung.android.wear.samsungvoiceinput.repository.model;

/**
 * Class holds info about recording time and amplitude level
 *
 */
public class RecordingInfo {
    private long mCurrentRecordingTime;
    private int mCurrentAmplitude;

    /**
     * Amplitude comes first, then recording time, the reverse of the field order.
     */
    public RecordingInfo(int currentAmplitude, long currentRecordingTime) {
        mCurrentRecordingTime = currentRecordingTime;
        mCurrentAmplitude = currentAmplitude;
    }

    /**
     * @return recording time
     */
    public long getRecordingTime() {
        return mCurrentRecordingTime;
    }

    /**
     * The setters let the same instance be updated in place as recording goes on.
     */
    public void setRecordingTime(long recordingTime) {
        mCurrentRecordingTime = recordingTime;
    }

    /**
     * @return current amplitude of recording
     */
    public int getAmplitude() {
        return mCurrentAmplitude;
    }

    public void setAmplitude(int amplitude) {
        mCurrentAmplitude = amplitude;
    }
}
