/*
 * Records microphone audio as mono AMR narrowband into a temp file named by the current
 * millisecond, using one shared MediaRecorder. While recording, it reports peak amplitude and
 * elapsed time to a listener through a self-rescheduling Handler loop. startRecord prepares and
 * starts the recorder, pause and resume stop and restart the loop and keep elapsed time across
 * segments, and stopRecord or cancelRecord release the recorder and either save or discard the
 * temp file through FileHandler. setAppContext and setOnRecInfo must be called before startRecord,
 * because both values are dereferenced without null checks.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel.engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.samsung.android.wear.samsungvoiceinput.Constants;
import com.samsung.android.wear.samsungvoiceinput.helper.AudioFormatHelper;
import com.samsung.android.wear.samsungvoiceinput.helper.StorageProvider;

import java.io.IOException;

public class Recorder {
    private static final String TAG = "Recorder";
    /**
     * Created lazily by getInstance, so every caller shares this one recorder and its timing
     * state.
     */
    private static Recorder mInstance;
    private Context mAppContext;
    private Handler mHandler;
    private Runnable mRecordingRunnable;
    private MediaRecorder.OnInfoListener mOnInfoListener;
    private OnRecInfoUpdate mOnRecInfo;
    private MediaRecorder mMediaRecorder;
    private AudioFormatHelper mAudioFormatHelper;
    private FileHandler mFileHandler;
    private AudioManager mAudioManager = null;
    /**
     * Holds the elapsedRealtime value at the latest start or resume; mRecordingTime sums the
     * length of the earlier segments, and mCurrentTime holds the last total that was reported.
     */
    private long mRecordStartTime = 0L;
    private long mRecordingTime = 0L;
    private long mCurrentTime = 0L;
    private boolean mIsSoundMuted = false;
    private static final String SS_VR_ON = "g_record_sec_voice_recorder_enable=true";
    private static final String SS_VR_OFF = "g_record_sec_voice_recorder_enable=false";
    /**
     * Set by the max-duration info event and cleared on each startRecord.
     */
    private boolean isMaxDurationReached = false;
    private TelephonyManager mTelephonyManager = null;
    private int mVibrateWhileRingingState;
    private Uri fileURI = null;
    private String mCurrentTempPath;
    /**
     * Along with mCheckCurrentTime, limits the amplitude log to at most one line per second of
     * wall-clock time.
     */
    private long mLastUpdateLogTime = 0;
    private long mCheckCurrentTime = 0;
    private AudioFocusListener mAudioFocusListener = new AudioFocusListener();

    public static Recorder getInstance() {
        if (mInstance == null) {
            mInstance = new Recorder();
        }
        return mInstance;
    }

    /**
     * A failure to create FileHandler is only printed. The no-argument Handler binds to the Looper
     * of the thread that first calls getInstance, which is where the update loop will run.
     */
    private Recorder() {
        try {
            mFileHandler = new FileHandler(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler = new Handler();
        Log.d(TAG, "Recorder creator !!");
    }

    /**
     * onRecInfo fires on the Handler loop once per DURATION_INTERVAL; the other two callbacks come
     * from the MediaRecorder info listener.
     */
    public interface OnRecInfoUpdate {
        void onRecInfo(int amplitude, long recordingTime);

        void onMaxDurationReached();

        void onMaxFileSizeReached();
    }

    public void setAppContext(Context appContext) {
        mAppContext = appContext;
    }

    public void setOnRecInfo(OnRecInfoUpdate onRecInfo) {
        mOnRecInfo = onRecInfo;
    }

    public void setURI(Uri uri) {
        fileURI = uri;
    }

    public Uri getFileURI() {
        return fileURI;
    }

    /**
     * Returns false if the MediaRecorder cannot be created, audio focus is refused, or prepare
     * throws IOException; an IllegalStateException during setup is only logged and the method
     * still returns true.
     */
    private boolean prepareRecord(int maxDuration) {
        Log.i(TAG, "prepareRecord");
        try {
            mMediaRecorder = new MediaRecorder();
        } catch (RuntimeException e) {
            Log.e(TAG, "SecMediaRecorder RuntimeException !", e);
            return false;
        }

        // The format helper is reused across recordings, and only its max duration is overwritten
        // each time.
        if (mAudioFormatHelper == null) {
            mAudioFormatHelper = new AudioFormatHelper();
        }
        mAudioFormatHelper.setMaxDuration(maxDuration);

        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (!mAudioFocusListener.requestAudioFocus(mAudioManager, true)) {
            return false;
        }
        try {
            // These setters follow the MediaRecorder state order: the source first, then the
            // output format, then the encoder settings and output file, and prepare last.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioSamplingRate(mAudioFormatHelper.getAudioSamplingRate());
            mMediaRecorder.setAudioEncoder(mAudioFormatHelper.getAudioEncoder());
            mMediaRecorder.setAudioEncodingBitRate(mAudioFormatHelper.getAudioEncodingBitrate());
            mMediaRecorder.setMaxDuration(mAudioFormatHelper.getMaxDuration());
            mMediaRecorder.setOutputFile(mCurrentTempPath);
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.e(TAG, "IllegalStateException");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
            // Releasing the recorder here and nulling it makes the next startRecord begin from a
            // fresh instance.
            if(mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                mOnInfoListener = null;
            }
            return false;
        }
        return true;
    }

    private void handleMediaInfo(int what) {
        Log.i(TAG, "onInfoListener: what = " + what);
        // Only file-size and duration limits reach the callback; any other info code is just
        // logged.
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                mOnRecInfo.onMaxFileSizeReached();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                isMaxDurationReached = true;
                mOnRecInfo.onMaxDurationReached();
                break;
        }
    }

    /**
     * Returns a Constants.RecordState code, RECORDING or FAILED. The output path takes the form
     * "<temp dir>/<currentTimeMillis>.amr", so each start writes a new file.
     */
    public int startRecord(int maxDuration) {
        Log.i(TAG, "startRecord");
        isMaxDurationReached = false;
        fileURI = null;
        mCurrentTempPath = StorageProvider.getTempFilePath() + "/" + System.currentTimeMillis() + ".amr";

        boolean ret = prepareRecord(maxDuration);
        Log.i(TAG, "prepared: ret = " + ret);

        if (ret) {
            // The info listener is attached only after a successful prepare, so limit events reach
            // handleMediaInfo only for a recorder that has been configured.
            mOnInfoListener = (mr, what, extra) -> {
                handleMediaInfo(what);
            };
            mMediaRecorder.setOnInfoListener(mOnInfoListener);
            try {
                mMediaRecorder.start();
            } catch (IllegalStateException e) {
                Log.e(TAG, "startRecord failed due to illegalStateException", e);
                return Constants.RecordState.FAILED;
            } catch (RuntimeException e) {
                Log.e(TAG, "startRecord failed due to RuntimeException", e);
                return Constants.RecordState.FAILED;
            }
            // The clock starts only after start() succeeds, and mRecordingTime is zeroed so totals
            // from an earlier recording do not carry over.
            mRecordStartTime = SystemClock.elapsedRealtime();
            mRecordingTime = 0;
            addRecordingHandler();
            mTelephonyManager = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);

            Log.i(TAG, "Start record success, RecordState  - path: " + mCurrentTempPath);

            return Constants.RecordState.RECORDING;
        } else {
            return Constants.RecordState.FAILED;
        }
    }

    public long getCurrentTime()
    {
        return mCurrentTime;
    }

    private void removeRecordingHandler() {
        // Clears only pending posts of the current runnable; a run that is already in progress is
        // not stopped.
        if (mRecordingRunnable != null && mHandler.hasCallbacks(mRecordingRunnable)) {
            mHandler.removeCallbacks(mRecordingRunnable);
        }
    }

    private void addRecordingHandler() {
        // Removing the old loop first keeps resume from leaving two loops posting at once.
        removeRecordingHandler();
        mRecordingRunnable = new Runnable() {
            @Override
            public void run() {
                int amplitude = mMediaRecorder.getMaxAmplitude();
                // Elapsed time is the current segment plus earlier segments. For example, pausing
                // after 3000 ms adds 3000 to mRecordingTime, and 500 ms after resume this gives
                // 500 + 3000 = 3500.
                long currentTime = SystemClock.elapsedRealtime() - mRecordStartTime + mRecordingTime;
                mCurrentTime = currentTime;
                mOnRecInfo.onRecInfo(amplitude, currentTime);
                // The runnable reposts itself on every run, so it keeps going until
                // removeRecordingHandler runs.
                mHandler.postDelayed(this, Constants.RecordConstant.DURATION_INTERVAL);

                mCheckCurrentTime = System.currentTimeMillis();
                if (mCheckCurrentTime - mLastUpdateLogTime > 1000) {
                    Log.i(TAG, "addAmplitude: " + amplitude);
                    mLastUpdateLogTime = mCheckCurrentTime;
                }
            }
        };
        mHandler.post(mRecordingRunnable);
    }

    public boolean resumeRecord() {
        Log.i(TAG, "resumeRecord");
        if (mMediaRecorder != null) {
            mMediaRecorder.resume();
            addRecordingHandler();
            // The segment start is reset on resume; mRecordingTime already holds the time recorded
            // before the pause.
            mRecordStartTime = SystemClock.elapsedRealtime();
            return true;
        }

        return false;
    }
    public boolean pauseRecord() {
        Log.i(TAG, "pauseRecord");
        if (mMediaRecorder != null) {
            mMediaRecorder.pause();
            removeRecordingHandler();
            // Adds the segment that just ended, so the paused time is left out of later totals.
            mRecordingTime += (SystemClock.elapsedRealtime() - mRecordStartTime);
            return true;
        }
        return false;
    }

    /**
     * Returns false only when no recorder exists. A failed stop() is logged, and release,
     * abandoning focus and deleting the temp file still go ahead; mRecordingTime is cleared only
     * by the next startRecord.
     */
    public boolean cancelRecord() {
        Log.i(TAG, "cancelRecord");
        if (mAudioManager != null) {
            mAudioManager.setParameters(SS_VR_OFF);
        }
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "RuntimeException", e);
            }
            removeRecordingHandler();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mOnInfoListener = null;
            mRecordStartTime = 0L;
            mCurrentTime = 0L;
            mAudioFocusListener.abandonAudioFocus(mAudioManager, true);
            mFileHandler.deleteTempFile(mCurrentTempPath);
            Log.d(TAG, "cancelRecord: Success");
            return true;
        }
        Log.d(TAG, "cancelRecord: Fail");
        return false;
    }
    public boolean stopRecord() {
        Log.i(TAG, "stopRecord");

        if (mAudioManager != null) {
            mAudioManager.setParameters(SS_VR_OFF);
        }

        if (mMediaRecorder != null) {
            try {
                removeRecordingHandler();
                // If any call here throws, the later release and focus-abandon steps are skipped,
                // but finally still clears the recorder reference.
                mMediaRecorder.pause();
                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mRecordStartTime = 0L;
                mCurrentTime = 0L;
                mAudioFocusListener.abandonAudioFocus(mAudioManager, true);
            } catch (IllegalStateException e) {
                Log.e(TAG,"IllegalStateException", e);
            } catch (RuntimeException e) {
                Log.e(TAG,"RuntimeException", e);
            } finally {
                mMediaRecorder = null;
                mOnInfoListener = null;
            }
        }

        // Saving runs even when no recorder was active, using the last temp path. A negative size
        // means the save failed, and the temp file is then kept rather than deleted.
        long savedSize = mFileHandler.saveFile(mAppContext, mCurrentTempPath, true);
        if (savedSize < 0) {
            return false;
        }
        Log.i(TAG,"savedSize: " + savedSize);
        mFileHandler.deleteTempFile(mCurrentTempPath);
        return true;
    }

    /**
     * Passes the app context to FileHandler, which decides what is restored from leftover temp
     * files.
     */
    public void checkRestoreRecordingFile() {
        mFileHandler.restoreTempFile(mAppContext);
    }

    /**
     * Creates the same helper instance that prepareRecord reuses, so settings made through it
     * apply to the next recording.
     */
    public AudioFormatHelper getAudioFormat() {
        if (mAudioFormatHelper == null) {
            mAudioFormatHelper = new AudioFormatHelper();
        }
        return mAudioFormatHelper;
    }
}
