/*
 * Holds process-wide static state for end-point detection: a mode, two base functions (one over
 * short sample arrays, one over an integer input) and an optional decorator chain. Callers set the
 * mode with start and register the base functions; the getters compose a base function with the
 * decorator through andThen, so the decorator receives the base result. Decorators are accepted
 * only in NLEPD mode, and addDecorator waits briefly for start to run. stop clears every field,
 * mode included.
 */
package com.samsung.phoebus.utils;

import android.util.Log;

import java.util.function.Function;

// Static holder for the end-point detection functions
public class EpdManager {
    private static final String TAG = "EpdManager";

    public enum EpdMode {
        AUDIO_ONLY,
        NLEPD
    }

    public static int SPEECH = 1;
    public static int NO_SPEECH = 0;
    public static int NOT_DETERMINED = -1;
    public static int END_SPEECH = 2;

    private static Function<short[], Integer> mEpdFunctionWithAudio = null;
    private static Function<Integer, Integer> mEpdFunctionWithVad = null;
    private static Function<Integer, Integer> mDecorator = null;
    private static EpdMode mEpdMode = null;

    public static void start(EpdMode epdMode) {
        LogDog.log(TAG, "start : " + epdMode);
        mEpdMode = epdMode;
    }

    public static void stop() {
        LogDog.log(TAG, "stop");
        release();
    }

    public static boolean setMandatoryFunctionWithAudio(Function<short[], Integer> function) {
        LogDog.log(TAG, "setMandatory");
        mEpdFunctionWithAudio = function;
        return true;
    }

    public static boolean setMandatoryFunctionWithVad(Function<Integer, Integer> function) {
        LogDog.log(TAG, "setMandatory");
        mEpdFunctionWithVad = function;
        return true;
    }

    /**
     * Polls up to 100 times at 20 ms, about 2 s, for start to set a mode; returns false if the
     * wait is interrupted, the mode is still null, or the mode is AUDIO_ONLY.
     */
    public static boolean addDecorator(Function<Integer, Integer> decorator) {
        LogDog.log(TAG, "addDecorator");
        int count = 0;
        // wait for 2 sec
        while(mEpdMode == null && count < 100) {
            count += 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                LogDog.log(Log.ERROR, TAG, "exception. can't add decorator.");
                return false;
            }
        }
        if (mEpdMode != EpdMode.NLEPD) {
            LogDog.log(Log.ERROR, TAG, "Epd Mode is " + mEpdMode + ". can't add decorator");
            return false;
        }
        // Chains in order of addition: with d1 then d2 added, a result passes through d1 and then
        // d2.
        mDecorator = (mDecorator != null) ? mDecorator.andThen(decorator) : decorator;
        return true;
    }

    /**
     * Returns null when no audio function is registered, even if a decorator exists; the
     * composition is rebuilt per call, so a decorator added later affects only later gets.
     */
    public static Function<short[], Integer> getEpdFunctionWithAudio() {
        if (mEpdFunctionWithAudio != null && mDecorator != null) {
            return mEpdFunctionWithAudio.andThen(mDecorator);
        } else {
            return mEpdFunctionWithAudio;
        }
    }

    public static Function<Integer, Integer> getEpdFunctionWithVad() {
        if (mEpdFunctionWithVad != null && mDecorator != null) {
            return mEpdFunctionWithVad.andThen(mDecorator);
        } else {
            return mEpdFunctionWithVad;
        }
    }

    /**
     * Clearing the mode means a later addDecorator waits again until start is called.
     */
    private static void release() {
        mEpdFunctionWithAudio = null;
        mEpdFunctionWithVad = null;
        mDecorator = null;
        mEpdMode = null;
    }
}
