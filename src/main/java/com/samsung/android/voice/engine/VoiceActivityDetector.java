/*
 * Wraps a native voice activity detector in a small state machine: init creates the native
 * instance and moves IDLE to INIT, process or extraProcess feed 16-bit samples and move to
 * EXECUTING, reset returns to INIT and release frees the instance and returns to IDLE. Timing
 * setters are accepted only in INIT, ASR text only in EXECUTING. Every call after init first asks
 * checkInstance whether an instance and the shared library exist, and on failure logs and returns
 * an error state or does nothing.
 */
package com.samsung.android.voice.engine;

import android.util.Log;

import java.util.ArrayList;

public class VoiceActivityDetector {
    /**
     * Loaded once for the class; if the native library fails to link it stays null, init leaves
     * the detector IDLE and every later call fails its instance check.
     */
    private static NativeLibrary mNativeLibrary = null;

    private static final String TAG = "VoiceActivityDetector";

    /* Vad decisions must be matched with native library */
    public enum VadDecision {
        /* No EPD decision in VAD */
        DECISION_PASSTHROUGH,
        /* Acoustic feature based decision */
        DECISION_ACOUSTIC,
        /* ASR result based decision */
        DECISION_WITH_ASR,
    }

    /**
     * init passes the ordinal of VadDecision and VadMode to the native library, so the order of
     * these constants is the value it receives.
     */
    public enum VadMode {
        MODE_DEFAULT,
        MODE_WAKEUP,
        MODE_RTS,
        MODE_SIGNAL,
    }

    public enum Channel {
        MONO(1),
        STEREO(2),;

        private final int value;

        Channel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SpeechState {
        /* Vad error state */
        STATE_ERROR(-1),
        /* Non-signal part */
        STATE_NO_SPEECH(0),
        /* Signal part */
        STATE_SPEECH(1),
        /* End of signal part */
        STATE_END_SPEECH(2),
        /* Start of signal part */
        STATE_START_SPEECH(3),
        ;

        private final int code;

        SpeechState(int value) {
            this.code = value;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Looks up the state with the given native code; a code not listed here yields null, which
         * process and extraProcess pass on unchanged.
         */
        public static SpeechState setValue(int value) {
            SpeechState plainValue = null;
            for (SpeechState code : SpeechState.values()) {
                if (code.getCode() == value)
                    plainValue = code;
            }
            return plainValue;
        }
    }

    public enum SampleRate {
        SAMPLE_RATE_8K(8000),
        SAMPLE_RATE_16K(16000),;

        private final int value;

        SampleRate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /* Vad states */
    private final int IDLE = 0;
    private final int INIT = 1;
    private final int EXECUTING = 2;

    private final int VAD_OK = 0;
    private final int VAD_ERROR_INSTANCE_NULL = -1;
    private final int VAD_ERROR_LIBRARY_NULL = -2;

    /**
     * Native handle; 0 means none, which checkInstance reports as VAD_ERROR_INSTANCE_NULL.
     */
    private long mInstance = 0;

    private VadDecision mType;

    private VadMode mMode;

    private int mSamplerate;

    private SampleRate mSampleRate;

    private Channel mChannel;

    private int mState;

    static {
        try {
            mNativeLibrary = new NativeLibrary();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "UnsatisfiedLinkError");
            e.printStackTrace();
            mNativeLibrary = null;
        }
    }

    public VoiceActivityDetector() {
        Log.d(TAG, "construct");
        mState = IDLE;
    }

    public void init(VadDecision type, VadMode mode, SampleRate sampleRate) {
        init(type, mode, sampleRate, Channel.MONO);
    }

    public void init(VadDecision type, VadMode mode, SampleRate sampleRate, Channel channel) {
        int mdecision = type.ordinal();
        int mvadmode = mode.ordinal();
        int msamplerate = sampleRate.getValue();

        mChannel = channel;
        mMode = mode;
        mSampleRate = sampleRate;
        mType = type;

        /* Check previously created instance and release it when instance is not IDLE */
        if (mInstance != 0) {
            // release acts only while mState is not IDLE, so an earlier instance is freed before a
            // new one replaces the handle.
            release();
        }

        if (mNativeLibrary != null) {
            mInstance = mNativeLibrary._initVAD(mdecision, mvadmode, msamplerate);
            // mState becomes INIT even if the native call returns 0; later calls then stop at
            // checkInstance.
            mState = INIT;
        } else {
            mInstance = 0;
            mState = IDLE;
            Log.e(TAG, "can't get lib instance");
        }
        Log.d(TAG, "instance : " + mInstance + " init - decision : " + mdecision + " vad : " + mvadmode
                + " samplerate : " + msamplerate + "channel : " + channel);
    }

    public SpeechState process(short[] inputAudio, int audioSize) {
        int retCode = -1;

        // Only IDLE is rejected, so process may be called repeatedly in INIT or EXECUTING.
        if (mState == IDLE) {
            Log.e(TAG, "do not call this api in processing");
            return SpeechState.STATE_ERROR;
        }

        if (checkInstance() != VAD_OK) {
            Log.e(TAG, "process - instance error");
            return SpeechState.STATE_ERROR;
        }

        mState = EXECUTING;
        // Stereo keeps the first sample of each pair and passes half the count, e.g. audioSize 640
        // becomes 320 mono samples.
        if (mChannel == Channel.STEREO) {
            short[] monoData = new short[audioSize/2];
            for (int i = 0; i < audioSize/2; i++) {
                monoData[i] = inputAudio[i*2];
            }
            retCode = mNativeLibrary._executeVAD(mInstance, monoData, audioSize/2);
        } else {
            retCode = mNativeLibrary._executeVAD(mInstance, inputAudio, audioSize);
        }
        return SpeechState.setValue(retCode);
    }

    /* @Description
     * Return array of speech state from input audio size. Input audio size must be bigger than 320
     * If input audio size is smaller than 320, return array with length 1.
     */
    public ArrayList<SpeechState> extraProcess(short[] inputAudio, int audioSize) {
        int[] retCodes;
        int length = 0;
        // One result per 320 mono samples: mono 1000 gives 1000/320 = 3 codes, stereo 1280 gives
        // 1280/640 = 2. A stereo size from 321 to 639 passes the size check but yields an empty
        // list.
        int interval  = 80 * 4;

        if (mState == IDLE) {
            Log.e(TAG, "do not call this api in processing");
        } else if (checkInstance() != VAD_OK) {
            Log.e(TAG, "process - instance error");
        } else if (audioSize <= interval) {
            Log.e(TAG, "process - audioSize is smaller than 320");
        } else {
            mState = EXECUTING;

            if (mChannel == Channel.STEREO) {
                length = audioSize / (interval * 2);
                retCodes = new int[length];

                short[] monoData = new short[audioSize/2];
                for (int i = 0; i < audioSize/2; i++) {
                    monoData[i] = inputAudio[i*2];
                }
                // The native call receives retCodes and its length; each int in it afterwards
                // becomes one SpeechState.
                mNativeLibrary._executeArrayVAD(mInstance, monoData, audioSize/2, retCodes, retCodes.length);

                ArrayList<SpeechState> stateArray = new ArrayList<>(length);
                for (int code : retCodes) {
                    stateArray.add(SpeechState.setValue(code));
                }
                return stateArray;
            } else {
                length = audioSize / interval;
                retCodes = new int[length];

                mNativeLibrary._executeArrayVAD(mInstance, inputAudio, audioSize, retCodes, retCodes.length);

                ArrayList<SpeechState> stateArray = new ArrayList<>(length);
                for (int code : retCodes) {
                    stateArray.add(SpeechState.setValue(code));
                }
                return stateArray;
            }
        }
        // Any failed check ends here with a one-element list holding STATE_ERROR.
        ArrayList<SpeechState> stateArray = new ArrayList<>(1);
        stateArray.add(SpeechState.STATE_ERROR);
        return stateArray;
    }

    public void setASRText(String result) {
        // ASR text is forwarded only once audio has been processed since the last init or reset.
        if (mState != EXECUTING) {
            Log.e(TAG, "setASRText - state error");
            return;
        }
        if (checkInstance() != VAD_OK) {
            Log.e(TAG, "setASRText - instance error");
            return;
        }

        Log.d(TAG, "setASRText : " + result);
        mNativeLibrary._setASRText(mInstance, result);
    }

    public void setMaxWaitTimeForNoSpeech(int maxWaitTime) {
        // Wait times can only be set right after init or reset, before any process call moves the
        // state to EXECUTING.
        if (mState != INIT) {
            Log.e(TAG, "setMaxWaitTimeForNoSpeech - state error");
            return;
        }
        if (checkInstance() != VAD_OK) {
            Log.e(TAG, "setMaxWaitTimeForNoSpeech - instance error");
            return;
        }

        Log.d(TAG, "setMaxWaitTimeForNoSpeech : " + maxWaitTime);
        mNativeLibrary._setMaxWaitTimeForNoSpeech(mInstance, maxWaitTime);
    }

    public void setEPDWaitTime(int epdTime) {
        // Same INIT-only rule as setMaxWaitTimeForNoSpeech.
        if (mState != INIT) {
            Log.e(TAG, "setEPDWaitTime - state error");
            return;
        }

        if (checkInstance() != VAD_OK) {
            Log.e(TAG, "setEPDWaitTime - instance error");
            return;
        }

        Log.d(TAG, "setEPDWaitTime : " + epdTime);

        mNativeLibrary._setEPDWaitTime(mInstance, epdTime);
    }

    /**
     * Keeps the native instance and returns to INIT, so the wait-time setters work again.
     */
    public void reset() {
        if (mState == IDLE) {
            Log.e(TAG, "reset - state error");
            return;
        }
        if (checkInstance() != VAD_OK) {
            Log.e(TAG, "reset - instance error");
            return;
        }

        Log.d(TAG, "reset");
        mState = INIT;
        mNativeLibrary._resetVAD(mInstance);
    }

    /**
     * The instance check comes first, so releasing twice or before init returns silently;
     * mInstance is cleared after the native release so later calls see no instance.
     */
    public void release() {
        if (checkInstance() != VAD_OK) {
            return;
        }

        if (mState == IDLE) {
            Log.e(TAG, "release - idle state return");
            return;
        }

        Log.d(TAG, "release");
        mState = IDLE;
        mNativeLibrary._releaseVAD(mInstance);
        mInstance = 0;
    }

    /**
     * The instance is tested before the library, so a missing instance is the error reported when
     * both are absent.
     */
    private int checkInstance() {
        /* check that instance and native library are valid */
        int retValue;

        if (mInstance == 0) {
            retValue = VAD_ERROR_INSTANCE_NULL;
        } else if (mNativeLibrary == null) {
            retValue = VAD_ERROR_LIBRARY_NULL;
        } else {
            retValue = VAD_OK;
        }
        return retValue;
    }
}
