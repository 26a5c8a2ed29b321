/*
 * Fixed label strings for profiling events, grouped by session, recognizer requests, audio device
 * reading and recognizer responses, plus four identifier names. Every field is a compile-time
 * String constant with no behaviour. ProfilingLogger accepts any text, so these values matter only
 * as far as callers pass them and log nodes read them.
 */
package com.samsung.phoebus.logger;

public class ProfilingLogConstants {
    /**
     * Protected rather than public, so only subclasses and this package see it.
     */
    protected static final String TAG = "ProfilingLogConstants";

    /**
     * Session Request Event
     */
    public static final String SESSION_OPEN = "SessionOPEN";
    /**
     * The session labels join the word and an upper-case state with no space, unlike the spaced
     * recognizer and audio labels below.
     */
    public static final String SESSION_CLOSE = "SessionCLOSE";
    public static final String SESSION_ERROR = "SessionERROR";

    /**
     * Recognizer Request Event
     */
    public static final String RECOGNIZER_REQUEST_INIT = "Recognizer INIT";
    /**
     * Several values differ from their names. CONNECT reads "Connected" and PROCESS reads
     * "NLUResult Requested", so search logs by value, not by constant name.
     */
    public static final String RECOGNIZER_REQUEST_CONNECT = "Recognizer Connected";
    public static final String RECOGNIZER_REQUEST_STREAMING = "Recognizer Streaming";
    public static final String RECOGNIZER_REQUEST_READY = "Recognizer Ready";
    public static final String RECOGNIZER_REQUEST_PROCESS = "Recognizer NLUResult Requested";
    public static final String RECOGNIZER_REQUEST_COMPLETE = "Recognizer Complete";
    public static final String RECOGNIZER_REQUEST_NLG = "Recognizer Request NLG";
    public static final String RECOGNIZER_SEND_VALID_DATA = "Send Valid Data";

    /**
     * Request labels and result labels all begin with "Recognizer", so a prefix match on that word
     * catches both groups.
     */
    public static final String RECOGNIZER_GOT_RESULT = "Recognizer Got Result";
    public static final String RECOGNIZER_GOT_ERROR = "Recognizer Got Error";


    /**
     * Audio DeviceReader Event
     */
    public static final String AUDIO_DETECT_AUDIO_READER = "Audio Ready";
    /**
     * Each value contains spaces but no colon, so ProfilingLogger.filterMessage, which strips
     * "word:" sequences, leaves these labels intact.
     */
    public static final String AUDIO_DETECT_START_OF_SPEECH = "Audio Start of Speech Detected";
    public static final String AUDIO_DETECT_END_OF_SPEECH = "Audio End of Speech Detected";

    /**
     * Focus, start and stop labels come in request/outcome pairs. Every logged line is prefixed
     * with its millisecond time, so the two entries of a pair can be compared.
     */
    public static final String AUDIO_REQUEST_AUDIO_FOCUS = "Audio Focus Requested";
    public static final String AUDIO_RECEIVED_AUDIO_FOCUS = "Audio Focus Received";

    public static final String AUDIO_REQUEST_RECORDING_START = "Audio Recording Start Requested";
    public static final String AUDIO_RECORDING_STARTED = "Audio Recording Started";

    public static final String AUDIO_REQUEST_RECORDING_STOP = "Audio Recording Stop Requested";
    public static final String AUDIO_RECORDING_STOPPED = "Audio Recording Stopped";
    public static final String AUDIO_RECORDING_FAILED = "Audio Recording Failed";

    /**
     * Recognizer Behavior Event
     */
    public static final String RECOGNIZER_RECEIVED_ASR = "Recognizer GotASR";
    /**
     * The response labels use camelCase fragments such as "GotASR", unlike the spaced request
     * labels above.
     */
    public static final String RECOGNIZER_RECEIVED_LAST_ASR = "Recognizer GotLAST_ASR";
    public static final String RECOGNIZER_RECEIVED_NLU = "Recognizer GotNLU";
    public static final String RECOGNIZER_RECEIVED_NLG = "Recognizer GotNLG";
    public static final String RECOGNIZER_RECEIVED_TTS_STREAM = "Recognizer TTS Stream Received";


    /**
     * These are camelCase identifier names rather than spaced event phrases.
     */
    public static final String RECOGNIZER_SESSION_ID = "sessionId";
    public static final String RECOGNIZER_USER_ID = "userId";
    public static final String RECOGNIZER_UTTERANCE_ID = "utteranceId";
    public static final String RECOGNIZER_UTTERANCE = "utterance";

}
