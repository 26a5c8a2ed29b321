/*
 * Wraps Samsung audio platform calls used for Bixby so that devices without them still get a
 * usable value. Each wrapper tries the platform method and, on a LinkageError or exception, logs a
 * warning and returns a stock Android fallback. Stream type and attribute-builder behaviour are
 * picked once at class load by comparing SDK_INT with Android R, and the remote-submix device type
 * is fixed the same way in the static block.
 */
package com.samsung.sep.extension;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.samsung.android.feature.SemFloatingFeature;

import java.util.function.Function;
import java.util.function.Supplier;

public class SepAudioManager {
    private static final String TAG = "SepAudioManager2.0.6";

    /**
     * Fallback for both builder functions; every failure hands back this one shared static
     * builder, not a fresh one.
     */
    private static AudioAttributes.Builder DEFAULT_AUDIO_ATTRIBUTES_BUILDER = new AudioAttributes.Builder();
    private static Supplier<Integer> getBixbyStreamTypeSinceR = () -> AudioManager.STREAM_MUSIC;


    /**
     * Catching LinkageError covers NoClassDefFoundError and NoSuchMethodError, thrown when the
     * Samsung method is absent; STREAM_MUSIC is then used unchanged.
     */
    private static Supplier<Integer> getBixbyStreamTypeBeforeR = () -> {
        try {
            return AudioManager.semGetStreamType(AudioManager.STREAM_MUSIC);
        } catch (LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found");
            return AudioManager.STREAM_MUSIC;
        }
    };

    //@formatter:off
    private static Supplier<Integer> getBixbyStreamTypeSupplier = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? getBixbyStreamTypeSinceR : getBixbyStreamTypeBeforeR;
    /**
     * On R and later the streamType argument is ignored; the attributes carry speech content type
     * and assistant usage instead.
     */
    private static Function<Integer, AudioAttributes.Builder> getBixbyAudioAttributesBuilderSinceR = (streamType) -> {
        try {
            return new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_ASSISTANT);
        } catch(LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found");
            return DEFAULT_AUDIO_ATTRIBUTES_BUILDER;
        }
    };

    /**
     * Before R the given stream type is carried as a legacy stream type, with the "BIXBY" audio
     * tag added.
     */
    private static Function<Integer, AudioAttributes.Builder> getBixbyAudioAttributesBuilderBeforeR = (streamType) -> {
        try{
            return new AudioAttributes.Builder().semAddAudioTag("BIXBY").setLegacyStreamType(streamType);
        }catch(LinkageError | Exception e ){
            Log.w(TAG, "SDL class not found");
            return DEFAULT_AUDIO_ATTRIBUTES_BUILDER;
        }
    };
    //@formatter:on

    private static Function<Integer, AudioAttributes.Builder> getBixbyAudioAttributesBuilderFunc
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
            getBixbyAudioAttributesBuilderSinceR : getBixbyAudioAttributesBuilderBeforeR;

    /**
     * Used as is below R; from R on the static block replaces it with
     * AudioDeviceInfo.TYPE_REMOTE_SUBMIX.
     */
    private static int TYPE_REMOTE_SUBMIX = 10001;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            TYPE_REMOTE_SUBMIX = AudioDeviceInfo.TYPE_REMOTE_SUBMIX;
        }
    }


    public static int getBixbyStreamType() {
        return getBixbyStreamTypeSupplier.get();
    }

    /**
     * Reads the floating-feature flag with a default of false, and also returns false when the
     * feature class cannot be loaded.
     */
    public static boolean isVolumeFrameworkReady() {
        try {
            SemFloatingFeature semFloatingFeature = SemFloatingFeature.getInstance();
            return semFloatingFeature.getBoolean("SEC_FLOATING_FEATURE_AUDIO_SUPPORT_BIXBY_VOLUME_SEPARATION", false);
        } catch (LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found");
            return false;
        }
    }

    public static AudioAttributes.Builder getBixbyAudioAttributesBuilder(int streamType) {
        return getBixbyAudioAttributesBuilderFunc.apply(streamType);
    }

    public static AudioAttributes getBixbyAudioAttributes(int streamType){
        return getBixbyAudioAttributesBuilder(streamType).build();
    }


    public static AudioAttributes.Builder addAudioTag(AudioAttributes.Builder builder, String tag) {
        try {
            //@formatter:off
            return builder.semAddAudioTag(tag);
        } catch(LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found");
            return builder;
        }
        //@formatter:on
    }


    /**
     * Returns "" when the platform address method is unavailable.
     */
    public static String getGetAddress(AudioDeviceInfo deviceInfo) {
        try {
            //@formatter:off
            return deviceInfo.semGetAddress();
        } catch(LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found ");
            return "";
        }
        //@formatter:on
    }

    /**
     * The audio source is first mapped to its platform input source and that value is checked; a
     * failure in either step yields false.
     */
    public static boolean isRecordActive(AudioManager audioManager, int audioSource) {
        int semAudioSource = 0;
        try {
            //@formatter:off
            semAudioSource = MediaRecorder.semGetInputSource(audioSource);
            return audioManager.semIsRecordActive(semAudioSource);
        } catch(LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found ");
            return false;
        }
        //@formatter:on
    }

    /**
     * Falls back to the standard VOICE_RECOGNITION source when the mapping method is unavailable.
     */
    public static int getBixbyInputSource() {
        try {
            //@formatter:off
            return MediaRecorder.semGetInputSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        } catch(LinkageError | Exception e) {
            Log.w(TAG, "SDL class not found ");
            return MediaRecorder.AudioSource.VOICE_RECOGNITION;
        }
        //@formatter:on
    }

    public static int getRemoteSubmixType() {
        Log.d(TAG, "getRemoteSubmixType:" + TYPE_REMOTE_SUBMIX);
        return TYPE_REMOTE_SUBMIX;
    }
}
