/*
 * Holds the recording state for the UI as one process-wide instance. It turns button presses into
 * calls on the shared Recorder and publishes the results through LiveData and the shared
 * Observable. initRecordStateModel must run before any state change, because it creates the state
 * LiveData that setRecordSate writes to and registers this object for recorder callbacks. Every
 * state change goes through setRecordSate, which also notifies observers and keeps a one-minute
 * timer running only while paused. Recorder callbacks refresh the latest amplitude and duration,
 * and they stop or pause recording when a size or duration limit is hit.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.samsung.android.wear.samsungvoiceinput.Constants;
import com.samsung.android.wear.samsungvoiceinput.observer.Observable;
import com.samsung.android.wear.samsungvoiceinput.repository.model.RecordingInfo;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.engine.Recorder;

import java.util.ArrayList;

public class RecordViewModel extends ViewModel implements Recorder.OnRecInfoUpdate {
    private static final String TAG = RecordViewModel.class.getSimpleName();

    /**
     * There is a single shared instance, created lazily by getInstance under the class lock.
     */
    private static RecordViewModel mInstance;

    private Recorder mRecorder;
    private Observable mObservable;

    private MutableLiveData<Integer> mRecordMode;
    private MutableLiveData<Integer> mRecordSate;
    private MutableLiveData<RecordingInfo> mRecordingInfo;

    private ArrayList<Integer> mAmplitudeList;
    private CountDownTimer mCountDownTimer;

    public static synchronized RecordViewModel getInstance() {
        if (mInstance == null) {
            mInstance = new RecordViewModel();
        }
        return mInstance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance. The recording
     * info starts with no value, so a stop press is ignored until the first onRecInfo callback.
     */
    private RecordViewModel() {
        super();
        mRecordingInfo = new MutableLiveData<>();
        mRecorder = Recorder.getInstance();
        mObservable = Observable.getInstance();
    }

    public void initRecordStateModel() {
        Log.i(TAG, "initRecordStateModel");
        /**
         *   RecordSate flow
         *   <Initialize model data>
         *   RecordState: 201 (ready)
         *   <Start record>
         *   RecordState: 202 (in progress)
         *   <Pause record>
         *   RecordState: 203 (paused)
         *   <Resume record>
         *   RecordState: 202 (in progress)
         *   <Stop record>
         *   RecordState: 204 (done) or 205 (processing)
         *   <Cancel record>
         *   RecordState: 201 (ready)
         */
        mRecordSate = new MutableLiveData<>();
        // This must come after mRecordSate is created, because setRecordSate writes into it.
        // Setting IDLE also cancels any timer left over from a pause.
        setRecordSate(Constants.RecordState.IDLE);
        // Without this registration, recording info never updates and onButtonStopRecordClicked
        // keeps returning early.
        mRecorder.setOnRecInfo(this);
    }

    public MutableLiveData<Integer> getRecordMode() {
        return mRecordMode;
    }

    public void setRecordSate(int recordState) {
        Log.i(TAG, "Record State " + recordState);
        // LiveData setValue must be called on the main thread, so every caller, the recorder
        // callbacks included, has to be on it.
        mRecordSate.setValue(recordState);
        mObservable.notifyObservers(recordState);

        /**
         * Timer START
         * When state changes to 203 (paused)
         */
        if (recordState == Constants.RecordState.PAUSE) {
            startCountDownTimer();
        } else {
            removeCountDownTimer();
        }

    }

    public MutableLiveData<Integer> getRecordSate() {
        return mRecordSate;
    }

    public MutableLiveData<RecordingInfo> getRecordingInfo() {
        return mRecordingInfo;
    }

    public ArrayList<Integer> getAmplitudeList() {
        return mAmplitudeList;
    }

    public boolean onButtonStartRecordClicked() {
        Log.i(TAG, "onButtonStartRecordClicked");
        // The state returned by the recorder is published as is, even on failure. The press counts
        // as successful only when that state equals RECORDING.
        int recState = mRecorder.startRecord(0);
        setRecordSate(recState);
        return (recState == Constants.RecordState.RECORDING);
    }

    public void onButtonPauseRecordClicked() {
        Log.i(TAG, "onButtonPauseRecordClicked");
        if (mRecorder != null) {
            // The state changes only if the recorder confirms the pause. On false, the current
            // state and observers are left untouched.
            if (mRecorder.pauseRecord()) {
                setRecordSate(Constants.RecordState.PAUSE);
            }
        }
    }

    public void onButtonResumeRecordClicked() {
        Log.i(TAG, "onButtonResumeRecordClicked");
        if (mRecorder != null) {
            if (mRecorder.resumeRecord()) {
                setRecordSate(Constants.RecordState.RECORDING);
            }
        }
    }

    public void onButtonStopRecordClicked(boolean needProcess) {
        Log.i(TAG, "onButtonStopRecordClicked");
        RecordingInfo recordingInfo = mRecordingInfo.getValue();
        if (recordingInfo == null) {
            return;
        }

        // recordings shorter than one second are not stopped
        if (recordingInfo.getRecordingTime() < 1000) {
            return;
        }

        if (mRecorder != null) {
            if (mRecorder.stopRecord()) {
                // The info is reset to zero amplitude and duration before the new state is
                // published, so observers of the done or processing state see cleared values.
                mRecordingInfo.setValue(new RecordingInfo(0, 0));
                if (needProcess) {
                    // When needProcess is true, this sets 205, which the state flow lists as
                    // processing, instead of STOP.
                    setRecordSate(205);
                } else {
                    setRecordSate(Constants.RecordState.STOP);
                }

            }
        }
    }

    public boolean onButtonCancelRecordClicked() {
        Log.i(TAG, "onButtonCancelRecordClicked");
        if (mRecorder != null) {
            if (mRecorder.cancelRecord()) {
                // Unlike stop, cancel publishes IDLE first and clears the info afterwards, and it
                // returns whether the recorder accepted the cancel.
                setRecordSate(Constants.RecordState.IDLE);
                mRecordingInfo.setValue(new RecordingInfo(0, 0));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRecInfo(int amp, long duration) {
        // Each callback replaces the info object with a new one holding the latest amplitude and
        // duration.
        mRecordingInfo.setValue(new RecordingInfo(amp, duration));

        if (mAmplitudeList != null) {
            // The list is a fixed-length sliding window: the oldest entry is dropped and the
            // newest appended, so [3, 5, 7] with amp 9 becomes [5, 7, 9]. The list must be
            // non-empty, because remove(0) throws on an empty list.
            mAmplitudeList.remove(0);
            mAmplitudeList.add(amp);
        }
    }

    @Override
    public void onMaxFileSizeReached() {
        Log.i(TAG, "onMaxFileSizeReached");
        if (mRecorder != null) {
            // The size limit stops recording and publishes STOP, but unlike the stop button it
            // leaves the last recording info in place.
            if (mRecorder.stopRecord()) {
                setRecordSate(Constants.RecordState.STOP);
            }
        }
    }

    @Override
    public void onMaxDurationReached() {
        Log.i(TAG, "onMaxDurationReached");
        if (mRecorder != null) {
            // The duration limit pauses rather than stops. Because the published value is not
            // PAUSE, setRecordSate cancels the pause timer. Observers receive the value twice:
            // once through setRecordSate and once directly on the next line.
            if (mRecorder.pauseRecord()) {
                setRecordSate(Constants.RecordConstant.RECORDING_DURATION_REACHED);
                mObservable.notifyObservers(Constants.RecordConstant.RECORDING_DURATION_REACHED);
            }
        }
    }

    private void startCountDownTimer() {
        // Cancelling first keeps at most one timer alive when PAUSE is set again.
        removeCountDownTimer();
        Log.i(TAG, "startCountDownTimer");
        // The timer runs for 60000 ms, ticking every 1000 ms.
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Log.i(TAG, "onFinish");
            }

        }.start();
    }

    private void removeCountDownTimer() {
        // The cancelled timer stays in the field until startCountDownTimer replaces it.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
