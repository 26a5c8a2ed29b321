/*
 * Static factories for text animations: a spring force for dynamic-animation springs and an
 * endless alpha blink. Each call builds new objects, so callers never share an animator or a
 * spring.
 */
package com.samsung.android.wear.samsungvoiceinput.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.dynamicanimation.animation.SpringForce;

/**
 * Shared animation settings for the dictation and recording screens.
 */
public class AnimationHelper {

    public static class TextAnimation {
        private static final long BLINK_DURATION_MS = 500;

        /**
         * A new low-stiffness, bouncy spring resting at 0, so a translated text springs back into
         * place.
         */
        public static SpringForce getSpringForceInstance() {
            return new SpringForce(0f)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        }

        /**
         * Fades the view out and in until the returned set is cancelled; the caller starts it.
         */
        public static AnimatorSet blinker(View view) {
            ObjectAnimator blink = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
            blink.setDuration(BLINK_DURATION_MS);
            // REVERSE with INFINITE repeats runs alpha from 1 to 0 in 500 ms, then back from 0 to
            // 1 in 500 ms, so one full blink takes a second. Cancelling leaves alpha wherever it
            // stopped.
            blink.setRepeatMode(ValueAnimator.REVERSE);
            blink.setRepeatCount(ValueAnimator.INFINITE);
            // Wrapped in a set so callers receive an AnimatorSet. Its only child repeats forever,
            // so the set never ends on its own.
            AnimatorSet set = new AnimatorSet();
            set.play(blink);
            return set;
        }
    }
}
