/*
 * Builds Asr2Request protobuf messages for a streaming speech session: an init event carrying a
 * new conversation id, language, ramp code, audio parameters, profanity flag and optional client
 * log, audio data events, an end marker and an abort event. Every method is static and creates a
 * fresh message on each call.
 */
package com.samsung.android.recognizer.cloudstt;

import com.google.protobuf.ByteString;
import com.samsung.dict.asr2.Asr2Request;
import com.samsung.dict.codec.AudioCodec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class RequestCreator {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);

    public static Asr2Request createAsr2Meta(Locale locale, String rampCode,
                                             AudioCodec audioCodec, int sampleRate) {
        // Sends an empty client log and profanity filtering off; the empty string is still set,
        // because only null is skipped.
        return createAsr2Meta(locale, rampCode, audioCodec, sampleRate, "", false);
    }

    public static Asr2Request createAsr2Meta(Locale locale, String rampCode,
                                             AudioCodec audioCodec, int sampleRate,
                                             String clientLogJson, boolean enableProfanity) {
        // Locale.toLanguageTag yields a BCP 47 tag such as en-US for Locale.US.
        Asr2Request.Init.Builder builder = Asr2Request.Init.newBuilder()
                .setConversationId(createConversationId())
                .setLanguage(locale.toLanguageTag())
                .setRampcode(rampCode)
                .setSpeechToText(Asr2Request.SpeechToText.newBuilder()
                        .setAudioParams(getAudioParams(audioCodec, sampleRate))
                        .build())
                .setProfanityFilter(enableProfanity);

        // Generated protobuf string setters throw NullPointerException on null, hence the check.
        if (clientLogJson != null) {
            builder.setClientLogJson(clientLogJson);
        }

        return Asr2Request.newBuilder()
                .setInitEvent(builder.build())
                .build();
    }

    public static Asr2Request createAudioDataEvent(byte[] audioData) {
        // ByteString.copyFrom copies the bytes, so later changes to the caller's array leave the
        // message unchanged.
        Asr2Request.AudioData audioDataEvent = Asr2Request.AudioData.newBuilder()
                .setAudioData(ByteString.copyFrom(audioData))
                .setEnd(false)
                .build();

        return Asr2Request.newBuilder()
                .setAudioDataEvent(audioDataEvent)
                .build();
    }

    public static Asr2Request createEndEvent() {
        // The end marker carries no audio, only the end flag set to true.
        Asr2Request.AudioData audioDataEvent = Asr2Request.AudioData.newBuilder()
                .setEnd(true)
                .build();

        return Asr2Request.newBuilder()
                .setAudioDataEvent(audioDataEvent)
                .build();
    }

    public static Asr2Request createAbortSessionEvent() {
        Asr2Request.AbortSession abortSessionEvent = Asr2Request.AbortSession.newBuilder().build();

        return Asr2Request.newBuilder()
                .setAbortSessionEvent(abortSessionEvent)
                .build();
    }

    private static String createConversationId() {
        // The id is "tr-", a timestamp, a dash and the first eight hex digits of a random UUID.
        return "tr-" + DATE_FORMAT.format(new Date()) + "-" + UUID.randomUUID().toString().substring(0, 8);
    }
    private static Asr2Request.AudioParams getAudioParams(AudioCodec audioCodec, int sampleRate) {
        return Asr2Request.AudioParams.newBuilder()
                .setCodec(audioCodec)
                .setSampleRateHertz(sampleRate)
                .build();
    }
}
