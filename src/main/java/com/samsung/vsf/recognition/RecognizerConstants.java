/*
 * Holds the constants shared by the recognizer code: intent and result keys, audio encoding and
 * threshold values, configuration key strings, server host names and ports, locale tags and error
 * codes. Most members are compile-time constants. CERT_PATH, PORT, useJSpeexEncoder, USE_TLS,
 * SERVER_HOST_IP and IP_PORT_CHANGED are mutable statics, so they act as process-wide state that
 * any caller may reassign, and later readers see the last assigned value.
 */
package com.samsung.vsf.recognition;

public class RecognizerConstants {


    /**
     * Client kinds. ordinal() follows declaration order, so inserting a value before others shifts
     * the ordinal of every later value.
     */
    public enum Client {
        UNKNOWN,
        VOICE_MEMO,
        GEAR,
        SIP,
        HALO,
        OTHER,
        SIP_IME,
        SIP_DICTATION,
        SIP_WEAR_IME
    }

    /**
     * RECOGNIZER_RESULTS and RECOGNIZER_RESULTS_ORIGINAL are the Properties keys that
     * Recognizer.onResult fills with the same recognized text.
     */
    public static final String RECOGNIZER_INTENT = "com.samsung.vsf.run";
    public static final String RECOGNIZER_RESULTS = "utterance";
    public static final String RECOGNIZER_RESULTS_ORIGINAL = "utterance_original";
    public static final String RECOGNIZER_RESULTS_INSTANCE_ID = "instanceId";
    public static final String RECOGNIZER_RESULTS_ASR_LATENCY = "asrLatency";

    public static final String SDK_VERSION       = "20181130.1.31";

    /**
     * Encoding type codes are numbered 0 to 3, with ENCODING_TYPE_NONE as 0, so a new type needs a
     * number not already taken.
     */
    public static final int  ENCODING_TYPE_NONE = 0;
    public static final int  ENCODING_TYPE_OPUS = 1;
    public static final int  ENCODING_TYPE_SPEEX = 2;
    public static final int  ENOCDING_TYPE_WAV = 3 ;

    /**
     * The three EPD levels rise 400 < 750 < 2000. The default aliases the long level, so
     * EPD_THRESHOLD_DEFAULT is 2000 and follows any change to EPD_THRESHOLD_LONG.
     */
    public static final int  EPD_THRESHOLD_SHORT = 400;
    public static final int  EPD_THRESHOLD_MEDIUM = 750;
    public static final int  EPD_THRESHOLD_LONG = 2000;
    public static final int  EPD_THRESHOLD_DEFAULT = EPD_THRESHOLD_LONG;
    public static final int  SPD_THRESHOLD_DEFAULT = 1;
    public static final int  INTERNAL_EPD_THRESHOLD_DEFAULT= 1000;
    /**
     * Evaluates to 60000, the same number as DEFAULT_RPC_TIMEOUT (60 * 1000), but the two are
     * separate constants and can be changed independently.
     */
    public static final int  SILENCE_THRESHOLD_DEFAULT = 60000;

    /**
     * Session mode values are single = 1 and multi = 2; the two string keys below name a start
     * sequence number and a session id.
     */
    public static final int  MULTI_SESSION_MODE = 2;
    public static final int  SINGLE_SESSION_MODE = 1;
    public static final String  START_SEQUENCE_NUMBER = "startSequenceNumber";
    public static final String  SESSION_ID = "sessionid";
    /**
     * Not final, unlike CHINA_CERT_PATH, so the default certificate path can be replaced at run
     * time for every later reader.
     */
    public static String  CERT_PATH = "/system/etc/security/cacerts/399e7759.0";
    public static final String CHINA_CERT_PATH = "/system/etc/security/cacerts/00673b5b.0";

    public static final int  THRESHOLD_SILENCE_BEFORE_EPD = 500; // in milli seconds before EPD cut-off

    /**
     * Configuration key strings. Every string here and in the later key group is distinct, so each
     * setting keeps its own slot when they share one key-value map.
     */
    public static final String KEY_SDK_CLIENT = "clientType";
    public static final String KEY_ASR_MODELS_DICT = "asrDictModels";
    public static final String KEY_LOCALE ="locale";
    public static final String KEY_USE_PLM ="usePLM";
    public static final String KEY_MIME_TYPE = "mimeType";
    public static final String KEY_TOS_FULL_ACCEPTED = "tos_full";
    public static final String KEY_PCM_DUMP_TO_BE_DONE = "pcmDumpNeeded";
    public static final String KEY_RECORDED_BUFFER_NEEDED = "bufferNeeded";
    public static final String KEY_SPEECH_DETECTION_REQUIRED = "requireSpeechDetection";
    public static final String KEY_DOES_CLIENT_NEEDS_RMS = "clientNeedsRMS";
    public static final String KEY_ENCODING_TO_BE_DONE_BY_SDK = "needEncoding";
    public static final String KEY_IS_BYTE_ORDER_LITTLE_ENDIAN = "isByteOrderLittleEndian";
    public static final String KEY_SAMPLE_RATE = "samplingRate";
    public static final String KEY_USE_TLS = "useTLS";
    public static final String KEY_DOES_CLIENT_NEEDS_SASR = "clientNeedsSASR";
    public static final String KEY_CERT_PATH ="certPath";
    public static final String KEY_SESSION_MODE = "sessionMode";
    public static final String KEY_SERVER_IP = "serverAddress";
    public static final String KEY_RPC_TIMEOUT  ="rpc_timeout";
    public static final String KEY_PORT_NUM ="portNumber";
    public static final String KEY_IS_CENSORED = "censor";
    public static final String KEY_SILENCE_DUR_THRESH = "silenceDurationThreshHold";
    public static final String KEY_EPD_DUR_THRESH = "epdDurationThreshHold";
    public static final String KEY_SPD_DUR_THRESH = "spdDurationThreshHold";

    /**
     * Mutable default port, starting at 443 like every server port constant below.
     */
    public static int PORT = 443;

    public static boolean useJSpeexEncoder = true;

    /**
     * Mutable TLS flag, true by default. It is separate from KEY_USE_TLS, which is only the key
     * string "useTLS".
     */
    public static boolean USE_TLS = true;

    /**
     * Server hosts and ports grouped by region and stage. Every port in this group is 443, so the
     * endpoints differ only by host name.
     */
    public static final String US_SERVER_HOST_IP = "gateway-k.speech.example";
    public static final int    US_SERVER_PORT = 443;

    public static final String US_PROD2_SERVER_IP = "gateway-j.speech.example";
    public static final int    US_PROD2_SERVER_PORT = 443;

    public static final String KR_SERVER_HOST_IP = "gateway-c.speech.example";
    public static final String KR_SERVER_HOST_IP_2 = "gateway-d.speech.example";
    public static final int KR_SERVER_PORT = 443;
    public static final int KR_SERVER_PORT_2 = 443;

    public static final String QA_SERVER_HOST_IP = "gateway-g.speech.example";
    public static final String SANDBOX_SERVER_HOST_IP = "gateway-i.speech.example";
    public static final String KR_PROD2_SERVER_IP = "gateway-a.speech.example";
    public static final int KR_PROD2_SERVER_PORT = 443;

    public static final int QA_SERVER_PORT = 443;
    public static final int SANDBOX_SERVER_PORT = 443;

    public static final String KR_SERVER_PROD_IP = "gateway-e.speech.example";
    public static final int KR_SERVER_PROD_PORT = 443;

    public static final String KR_SERVER_DEV_IP = "gateway-b.speech.example";
    public static final int KR_SERVER_DEV_PORT = 443;

    public static final String KR_VOICEAPI_SERVER_IP = "gateway-f.speech.example";
    public static final int KR_VOICEAPI_SERVER_PORT = 443;

    public static final String QA_VOICEAPI_SERVER_IP = "gateway-h.speech.example";
    public static final int QA_VOICEAPI_SERVER_PORT = 443;

    public static final String US_VOICEAPI_SERVER_IP = "gateway-l.speech.example";
    public static final int US_VOICEAPI_SERVER_PORT = 443;

    /**
     * Mutable active host, starting at the QA voice API host. That host is a compile-time
     * constant, so this initial value does not depend on field order.
     */
    public static String SERVER_HOST_IP = QA_VOICEAPI_SERVER_IP;


    /**
     * Mutable flag that starts false; nothing in this class sets it, so any change comes from
     * callers.
     */
    public static boolean IP_PORT_CHANGED = false;
    /**
     * Locale tags in language-region form, for example "en-US" for US English.
     */
    public static final String LOCALE_ENG_US = "en-US";
    public static final String LOCALE_ENG_UK = "en-GB";
    public static final String LOCALE_SPANISH_US = "es-US";
    public static final String LOCALE_SPANISH_SPAIN = "es-ES";
    public final static String LOCALE_CHINESE = "zh-CN";
    public final static String LOCALE_CHINESE_TAIWAN = "zh-TW";
    public static final String LOCALE_CHINESE_HONGKONG = "zh-HK";
    public static final String LOCALE_CANTONESE_GUANGDONG = "zh-SG";
    public static final String LOCALE_ITALIAN = "it-IT";
    public static final String LOCALE_RUSSIAN = "ru-RU";
    public static final String LOCALE_JAPANESE = "ja-JP";
    public static final String LOCALE_KOREAN = "ko-KR";
    public static final String LOCALE_PORTUGESE_BRAZIL = "pt-BR";
    public static final String LOCALE_GERMEN = "de-DE";
    public static final String LOCALE_FRANCH = "fr-FR";

    // Error codes
    public static final String ERROR_NO_NETWORK = "no_network";
    public static final String ERROR_ASR = "server_error";
    public static final String ERROR_RECORDER = "recorder_error";

    // speech recognizer related macros
    public static final int ERROR_NETWORK_TIMEOUT = 1;
    /**
     * Together with ERROR_NETWORK_TIMEOUT, the integer codes run from 1 to 10 with no gaps and end
     * at ERROR_UNKNOWN.
     */
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_AUDIO = 3;
    public static final int ERROR_SERVER = 4;
    public static final int ERROR_CLIENT = 5;
    public static final int ERROR_SPEECH_TIMEOUT = 6;
    public static final int ERROR_NO_MATCH = 7;
    public static final int ERROR_RECOGNIZER_BUSY = 8;
    public static final int ERROR_INSUFFICIENT_PERMISSIONS = 9;
    public static final int ERROR_UNKNOWN = 10;

    /**
     * 611 and 612 lie outside the 1 to 10 range, so they cannot collide with the general error
     * codes.
     */
    public static final int ERROR_TIMEOUT_BTW_CONSECUTIVE_CALLS = 611;
    public static final int ERROR_TIMEOUT_BTW_PROCESS_RESULT_ASR = 612;

    /**
     * The boolean strings are capitalized as "True" and "False", so they differ from
     * Boolean.toString output, which is lower case.
     */
    public final static String TRUE = "True";
    public final static String FALSE = "False";
    public static final String ITN_TIMEFRAME_INFO = "itn";

    // CCL priority macros
    public static final int CCL_LOG_LEVEL = 7;

    public final static String OFF = "Off";
    public final static String ON = "On";
    /**
     * More configuration key strings, each distinct from the keys in the earlier group.
     */
    public static final String KEY_SPEECH_DETECTION_TO_BE_DONE_BY_SDK = "clientOwnsSpeechDetector";
    public static final String KEY_NOISE_SEPARATION_TO_BE_DONE_BY_SDK = "clientOwnsNoiseSeparation";
    public static final String KEY_RECORDING_TO_BE_DONE_BY_SDK = "clientOwnsRecorder";
    public static final String KEY_SPX_DUMP_TO_BE_DONE = "spxDumpNeeded";
    public static final String KEY_DUMP_TO_BE_DONE = "dumpNeeded";
    public static final int DEFAULT_RPC_TIMEOUT = 60 *1000;
    public static final String KEY_TOS_OPTION_ACCEPTED = "tos_optional";
    /**
     * Upper-case two-letter ISO 3166 country codes for China and Korea.
     */
    public static final String ISO_COUNTRY_CODE_CHINA = "CN";
    public static final String ISO_COUNTRY_CODE_KOREA = "KR";
    public static final String ASR_DICT_MODEL_DASH = "dash";
    public static final String ASR_DICT_MODEL_WATSON_DICT = "watson_dict";
    public static final String ASR_DICT_MODEL_DASH_DICT = "dash_dict";
}
