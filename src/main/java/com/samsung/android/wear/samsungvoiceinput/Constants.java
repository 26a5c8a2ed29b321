/*
 * Holds the speech-server host and port choices, the TLS switch, the audio sample rate, and groups
 * of integer codes for recorder events, recorder states, record modes and audio formats.
 * SERVER_HOST_IP, PORT and USE_TLS are non-final statics, so any code can reassign them at
 * runtime. They start as the production host and port and as BuildConfig.USE_TLS.
 */
package com.samsung.android.wear.samsungvoiceinput;

public class Constants {
    public static final int KR_SERVER_PROD_PORT = 443;
    public static final String KR_SERVER_PROD_IP = "main.speech-host.example";
    public static final int KR_SERVER_DEV_PORT = 443;
    public static final String KR_SERVER_DEV_IP = "staging-a.speech-host.example";

    //QA server
    public static final String QA_SERVER_HOST_IP = "verify.speech-host.example";

    //KR servers
    public final static String KR_SERVER_HOST_IP = "staging-b.speech-host.example";
    public final static int KR_SERVER_PORT = 443;

    public final static String KR_SERVER_HOST_IP_2 = "staging-c.speech-host.example";
    public final static int KR_SERVER_PORT_2 = 443;

    //US Server
    public final static String US_SERVER_HOST_IP = "west.speech-host.example";
    public final static int US_SERVER_PORT = 443;

    //Sandbox server
    public final static String SANDBOX_SERVER_HOST_IP = "playground.speech-host.example";
    public final static int SANDBOX_SERVER_PORT = 443;

    /**
     * Non-final, so the certificate path can be replaced at runtime.
     */
    public static String CERT_PATH = "/system/etc/security/cacerts/399e7759.0";

    /**
     * The active target. The alternative hosts above take effect only if code assigns them here
     * and to PORT.
     */
    public static String SERVER_HOST_IP = KR_SERVER_PROD_IP;
    public static int PORT = KR_SERVER_PROD_PORT;
    public static boolean USE_TLS = BuildConfig.USE_TLS;

    /**
     * Audio sample rate in hertz.
     */
    public final static int SAMPLE_RATE = 16000;

    //Audio Recorder parameters.
    public static class RecordConstant {
        /**
         * Event codes are this base plus an offset: duration reached 301, battery low 302, memory
         * low 303, focus gain 304, focus loss 305 and call off-hook 306.
         */
        private static final int RECORD_CONSTANT_BASE = 300;
        /**
         * 1000 × 60 × 3 = 180000 milliseconds.
         */
        public static final int STT_RECORDING_MAX_DURATION = 1000 * 60 * 3;  // 3min
        public static final int RECORDING_MIN_DURATION_TIME = 1000;
        public static final int RECORDING_DURATION_REACHED = RECORD_CONSTANT_BASE + 1;
        public static final int DURATION_INTERVAL = 70;
        public static final int VERSION_2 = 2;

        public static final int BATTERY_LOW = RECORD_CONSTANT_BASE + 2;
        public static final int MEMORY_LOW = RECORD_CONSTANT_BASE + 3;

        public static final int INFO_AUDIO_FOCUS_GAIN = RECORD_CONSTANT_BASE + 4;
        public static final int INFO_AUDIO_FOCUS_LOSS = RECORD_CONSTANT_BASE + 5;
        public static final int INFO_CALL_OFF_HOOK = RECORD_CONSTANT_BASE + 6;
    }

    //Audio Recorder State Constants.
    public static class RecordState {
        /**
         * State codes are this base plus an offset. They are not declared in numeric order: IDLE
         * 201, RECORDING 202, PAUSE 203, STOP 204, CLOSE 205, MEMORY_FULL 206, FAILED 207.
         */
        private static final int RECORD_BASE_STATE = 200;
        public static final int IDLE = RECORD_BASE_STATE + 1;
        public static final int STOP = RECORD_BASE_STATE + 4;
        public static final int CLOSE = RECORD_BASE_STATE + 5;

        public static final int MEMORY_FULL = RECORD_BASE_STATE + 6;
        public static final int RECORDING = RECORD_BASE_STATE + 2;
        public static final int PAUSE = RECORD_BASE_STATE + 3;
        public static final int FAILED = RECORD_BASE_STATE+ 7;
    }

    //Audio Record Mode.
    public static class RecordModeConstant {
        public static final int MODE_STANDARD = 1;
        public static final int MODE_SPEECH_TO_TEXT = 4;
    }


    /**
     * These are inner, not static, classes, but their fields are compile-time constants, so they
     * can still be read without an instance.
     */
    public class AudioFormat {
        public class MimeType {
            public static final String AMR = "audio/amr";
            public static final String MP4 = "audio/mp4";
        }

        public class ExtType {
            public static final String EXT_AMR = ".amr";
            public static final String EXT_3GA = ".3ga";
            public static final String EXT_M4A = ".m4a";

        }
    }

}
