/*
 * Immutable set of recognizer settings (locale, engine type, server endpoint, client, censoring,
 * service id, ramp code, audio codec and caller app). Instances come from the nested Builder,
 * whose build() passes its current fields to the package-private constructor. Getters return the
 * stored values, and toString renders them for logging.
 */
package com.samsung.phoebus.recognizer;

import java.util.Locale;

public final class RecognizerConfig {
    private final Locale locale;
    private final Type type;
    private final String serverAddress;
    private final int serverPort;
    private final String clientType;
    private final boolean isCensored;
    private final String serviceId;
    private final String rampCode;
    private final AudioCodec audioCodec;
    private final String callerApp;

    /**
     * Package-private, so code outside this package can obtain instances only through Builder.
     */
    RecognizerConfig(Locale locale, Type type, String serverAddress, int serverPort, String clientType,
                     boolean isCensored, String serviceId, String rampCode, AudioCodec audioCodec,
                     String callerApp) {
        this.locale = locale;
        this.type = type;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.clientType = clientType;
        this.isCensored = isCensored;
        this.serviceId = serviceId;
        this.rampCode = rampCode;
        this.audioCodec = audioCodec;
        this.callerApp = callerApp;
    }

    public enum AudioCodec {OPUS, PCM;}

    public enum Type {
        SERVER,
        ONDEVICE,
        HYBRID
    }

    /**
     * Clients are stored as strings: setClientType keeps only client.name(), so getClientType
     * returns text such as "SIP_IME" rather than the enum.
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

    public Locale getLocale() {
        return locale;
    }

    public Type getType() {
        return type;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getClientType() {
        return clientType;
    }

    public boolean isCensored() {
        return isCensored;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRampCode() {
        return rampCode;
    }

    public RecognizerConfig.AudioCodec getAudioCodec() {
        return audioCodec;
    }

    public String getCallerApp() {
        return callerApp;
    }

    @Override
    public String toString() {
        // Calls toLanguageTag() and name() on locale, type and audioCodec, so those three must be
        // non-null whenever a config is printed. With the Builder defaults, the locale part reads
        // "en-US".
        return "RecognizerConfig{" +
                "locale=" + locale.toLanguageTag() +
                ", type=" + type.name() +
                ", server= " + serverAddress + "/" + serverPort +
                ", clientType=" + clientType +
                ", isCensored=" + isCensored +
                ", serviceId=" + serviceId +
                ", rampCode=" + rampCode +
                ", audioCodec=" + audioCodec.name() +
                ", callerApp=" + callerApp +
                '}';
    }

    /**
     * Each setter returns the same Builder for chaining, and fields left unset keep the defaults
     * below. build() may be called repeatedly, and each call gives a new config from the current
     * state.
     */
    public static class Builder {

        /**
         * By default the locale is US English, the type is SERVER on port 443, the client is
         * UNKNOWN, censoring is on, the ramp code is "dict", the codec is Opus and the caller app
         * is empty.
         */
        private Locale locale = Locale.US;
        private Type type = Type.SERVER;
        private String serverAddress = "speech-api.example";
        private int serverPort = 443;
        private String clientType = Client.UNKNOWN.name();
        private boolean isCensored = true;
        private String serviceId = "un-defined-serviceid";
        private String rampCode = "dict";
        private AudioCodec audioCodec = AudioCodec.OPUS;
        private String callerApp = "";

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Address and port are set together in one call, never one without the other.
         */
        public Builder setServer(String serverAddress, int serverPort) {
            this.serverAddress = serverAddress;
            this.serverPort = serverPort;
            return this;
        }

        public Builder setClientType(Client client) {
            this.clientType = client.name();
            return this;
        }

        public Builder setIsCensored(boolean isCensored) {
            this.isCensored = isCensored;
            return this;
        }

        /**
         * Null or empty ids are ignored and the previous value, at first the placeholder default,
         * is kept. The other setters store whatever they receive, including null.
         */
        public Builder setServiceId(final String serviceId) {
            if (serviceId != null && !serviceId.isEmpty()) {
                this.serviceId = serviceId;
            }
            return this;
        }

        public Builder setRampCode(String rampCode) {
            this.rampCode = rampCode;
            return this;
        }

        public Builder setAudioCodec(RecognizerConfig.AudioCodec audioCodec) {
            this.audioCodec = audioCodec;
            return this;
        }

        public Builder setCallerApp(String callerApp) {
            this.callerApp = callerApp;
            return this;
        }


        public RecognizerConfig build() {
            return new RecognizerConfig(
                    locale, type, serverAddress, serverPort, clientType,
                    isCensored, serviceId, rampCode, audioCodec, callerApp);
        }
    }
}
