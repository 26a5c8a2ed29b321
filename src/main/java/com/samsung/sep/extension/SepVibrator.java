/*
 * Plays three kinds of haptic feedback, normal, cover and error, through Samsung vibration APIs,
 * each as a one-shot waveform with alarm usage. The static block picks pattern lookup and
 * enhanced-pattern detection by SDK level, builds one Consumer per kind, then tries to reach the
 * vibrator service by reflection; if that works, the normal vibration is replaced by one that
 * briefly raises the touch magnitude. makeVibrate routes a request to one of the make methods,
 * each of which just runs its consumer.
 */
package com.samsung.sep.extension;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.HapticFeedbackConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public class SepVibrator {
    private static final String TAG = "SepVibrator";
    private static final int DO_NOT_REPEAT = -1;
    private static final int HAPTIC_PATTERN_A = 1;
    private static final int HAPTIC_PATTERN_E = 5;
    private static final int HAPTIC_PATTERN_P = 16;
    private static final int SEM_VIBRATION_COMMON_A = 50025;
    private static final int SEM_VIBRATION_COMMON_E = 50029;
    private static final int SEM_VIBRATION_COMMON_P = 50040;
    /**
     * Pattern lookup used below P: keys 1, 5 and 16 map to 50025, 50029 and 50040. Only these
     * three keys are looked up in this class, so get never returns null here.
     */
    private static Map<Integer, Integer> mHapticPatternMap = new HashMap<>();

    private static Function<Integer, Integer> getHapticPatternSince2801 = (haptic) ->
            HapticFeedbackConstants.semGetVibrationIndex(haptic);

    private static Function<Integer, Integer> getHapticPatternBefore2801 = mHapticPatternMap::get;

    /**
     * Supported vibration types 4 and 2 count as enhanced; any other value does not.
     */
    private static Function<Vibrator, Boolean> isEnhancedPatternProvidedSince2801 = (vibrator) -> {
        int semType = vibrator.semGetSupportedVibrationType();
        return (semType == 4)
                || (semType == 2);
    };

    /**
     * Calls semIsEnhancedPatternProvided by reflection; any reflective failure is printed and
     * counts as not enhanced.
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    static Function<Vibrator, Boolean> isEnhancedPatternProvidedBefore2801 = (vibrator) -> {
        //@formatter:off
        try {
            Class<?> vibratorClazz = Class.forName("android.os.Vibrator");
            Method isEnhancedPatternProvided = vibratorClazz.getMethod("semIsEnhancedPatternProvided");
            return (boolean) isEnhancedPatternProvided.invoke(vibrator);
        } catch(ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e1) {
            e1.printStackTrace();
            return false;
        }
        //@formatter:on
    };

    private static Function<Integer, Integer> getHapticPattern;
    private static Function<Vibrator, Boolean> isEnhancedPatternProvided;

    private static final AudioAttributes USAGE_ALARM =
            new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build();

    private static Consumer<Vibrator> normalVibration;
    private static Consumer<Vibrator> coverVibration;
    private static Consumer<Vibrator> errorVibration;


    static {
        mHapticPatternMap.put(HAPTIC_PATTERN_A, SEM_VIBRATION_COMMON_A);
        mHapticPatternMap.put(HAPTIC_PATTERN_E, SEM_VIBRATION_COMMON_E);
        mHapticPatternMap.put(HAPTIC_PATTERN_P, SEM_VIBRATION_COMMON_P);

        // Chosen once: from P on, indexes come from HapticFeedbackConstants and enhanced support
        // from the supported vibration type; below P, from the map and the reflective call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            getHapticPattern = getHapticPatternSince2801;
            isEnhancedPatternProvided = isEnhancedPatternProvidedSince2801;
        } else {
            getHapticPattern = getHapticPatternBefore2801;
            isEnhancedPatternProvided = isEnhancedPatternProvidedBefore2801;
        }
        // Devices with enhanced patterns get pattern A at minimum magnitude, others at maximum.
        normalVibration = (vibrator) -> {
            VibrationEffect.SemMagnitudeType magnitudeType =
                    isEnhancedPatternProvided.apply(vibrator)
                            ? VibrationEffect.SemMagnitudeType.TYPE_MIN
                            : VibrationEffect.SemMagnitudeType.TYPE_MAX;
            vibrator.vibrate(VibrationEffect.semCreateWaveform(
                    getHapticPattern.apply(HAPTIC_PATTERN_A), DO_NOT_REPEAT, magnitudeType
            ), USAGE_ALARM);
        };

        // Pattern P replaces A only when enhanced patterns are supported; magnitude is maximum
        // either way.
        coverVibration = (vibrator) -> {
            int haptic = getHapticPattern.apply(HAPTIC_PATTERN_A);
            if (isEnhancedPatternProvided.apply(vibrator)) {
                haptic = getHapticPattern.apply(HAPTIC_PATTERN_P);
            }
            vibrator.vibrate(VibrationEffect.semCreateWaveform(
                    haptic, DO_NOT_REPEAT, VibrationEffect.SemMagnitudeType.TYPE_MAX
            ), USAGE_ALARM);
        };

        errorVibration = (vibrator) -> {
            vibrator.vibrate(VibrationEffect.semCreateWaveform(
                    getHapticPattern.apply(HAPTIC_PATTERN_E), DO_NOT_REPEAT, VibrationEffect.SemMagnitudeType.TYPE_MAX
            ), USAGE_ALARM);
        };

        //@formatter:off
        // If the vibrator service exposes magnitude control, normal vibration briefly raises the touch magnitude
        // and restores the previous value afterwards.
        try {
            Log.d(TAG, "before reflection.");
            // Any missing class or method here throws a ReflectiveOperationException, which leaves
            // the normal vibration built above in place.
            Class<?> vibratorStubClazz = Class.forName("android.os.IVibratorService$Stub");
            Class<?> servicemanagerClazz = Class.forName("android.os.ServiceManager");
            Method asInterfaceMethod = vibratorStubClazz.getMethod("asInterface", IBinder.class);
            Method getServiceMethod = servicemanagerClazz.getMethod("getService", String.class);
            // getService and asInterface are static, so the receiver passed to invoke is ignored.
            IBinder iBinder = (IBinder) getServiceMethod.invoke(servicemanagerClazz, "vibrator");
            Object ivbService = asInterfaceMethod.invoke(vibratorStubClazz, iBinder);
            Method getMagnitude = vibratorStubClazz.getMethod("getMagnitude", String.class);
            Method setMagnitude = vibratorStubClazz.getMethod("setMagnitude", int.class);
            normalVibration = (vibrator) -> {
                try {
                    Log.d(TAG, "before magnitudeVibration");
                    // Sequence: read the current touch magnitude, set 4000, vibrate at touch
                    // magnitude, wait 10 ms, then restore. The old value goes back only if the
                    // magnitude still reads 4000, so a value set elsewhere in the meantime is
                    // kept.
                    int previousMagnitude = (int) getMagnitude.invoke(ivbService, VibrationEffect.SemMagnitudeType.TYPE_TOUCH.name());
                    // Qualified with the class name because the constant is declared below this
                    // static block.
                    setMagnitude.invoke(ivbService, SepVibrator.CLIENT_FEELING_GOOD_VALUE);
                    vibrator.vibrate(VibrationEffect.semCreateWaveform(
                            getHapticPattern.apply(HAPTIC_PATTERN_A), DO_NOT_REPEAT, VibrationEffect.SemMagnitudeType.TYPE_TOUCH
                    ), USAGE_ALARM);
                    Thread.sleep(10);
                    if((int) getMagnitude.invoke(ivbService, VibrationEffect.SemMagnitudeType.TYPE_TOUCH.name()) == SepVibrator.CLIENT_FEELING_GOOD_VALUE) {
                        setMagnitude.invoke(ivbService, previousMagnitude);
                    }
                    Log.d(TAG, "after magnitudeVibration");
                } catch(ReflectiveOperationException | InterruptedException e1) {
                    // Failures are printed and not rethrown, so callers of makeNormalVibrate never
                    // see them.
                    e1.printStackTrace();
                }
            };
        } catch(ReflectiveOperationException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "after reflection.");
    }
    //@formatter:on

    private static final int CLIENT_FEELING_GOOD_VALUE = 4000;

    public static void makeNormalVibrate(final Vibrator vibrator) {
        Log.d(TAG, "makeVibrate::normalVibration");
        normalVibration.accept(vibrator);
    }

    public static void makeCoverVibrate(final Vibrator vibrator) {
        Log.d(TAG, "makeVibrate::coverVibration");
        coverVibration.accept(vibrator);
    }

    public static void makeErrorVibrate(final Vibrator vibrator) {
        Log.d(TAG, "makeVibrate::errorVibration");
        errorVibration.accept(vibrator);
    }

    /**
     * Error wins over cover: with isCover and isError both true, the error vibration plays; normal
     * plays only when both are false.
     */
    public static void makeVibrate(final Vibrator vibrator, final boolean isCover, final boolean isError) {
        Log.d(TAG, "makeVibrate is called. cover:" + isCover + ", error:" + isError);
        if (!isError) {
            if (!isCover) {
                makeNormalVibrate(vibrator);
            } else {
                makeCoverVibrate(vibrator);
            }
        } else {
            makeErrorVibrate(vibrator);
        }
    }
}
