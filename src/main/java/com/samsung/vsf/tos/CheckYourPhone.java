/*
 * Shows a short full-screen toast with an icon and a message, animates them in, and closes itself
 * about three seconds later without a window transition. onCreate keeps the layout's own icon and
 * text only when the "url_success" extra is true; otherwise it swaps in the failure icon and the
 * "couldn't open app on phone" string. prepareAnimations builds the animation fields,
 * startAnimations plays them on the three views, and a CountDownTimer drives the close. In the
 * timer's last half second the content is hidden and the background fades out; when it finishes
 * the activity ends.
 */
package com.samsung.vsf.tos;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.PathInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.phoebus.utils.PhLog;
import com.samsung.vsf.asrsdk.R;

public class CheckYourPhone extends AppCompatActivity {
    private static final String TAG = CheckYourPhone.class.getName();

    /**
     * Looked up in onCreate and then shared by startAnimations, clearAnimations and the timer
     * callbacks, so onCreate must find them before any of those run.
     */
    LinearLayout toastLayout;
    ImageView toastIcon;
    TextView toastText;

    /**
     * Property animator on the text's translationY. Unlike the view Animations, it changes the
     * view's real property, so clearAnimation does not stop it; clearAnimations cancels it
     * separately.
     */
    ObjectAnimator objectAnimation;
    /**
     * Null while no timer is running. finishToastTimer creates a timer only when this is null, and
     * onFinish sets it back to null.
     */
    private CountDownTimer finishToastTimer;
    private AlphaAnimation backgroundFadeIn;
    private AlphaAnimation iconFadeIn;
    private ScaleAnimation iconScaleIn;
    private AlphaAnimation textFadeIn;
    private AlphaAnimation backgroundFadeOut;

    private AnimationSet backgroundInSet;
    private AnimationSet iconInSet;
    private AnimationSet textInSet;
    private AnimationSet backgroundOutSet;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.check_your_phone);
        toastIcon = findViewById(R.id.arrow);
        toastText = findViewById(R.id.toast_text);
        toastLayout = findViewById(R.id.toast_layout);
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra reads as false, so an intent without it also gets the failure icon
            // and text.
            boolean isUrlSuccess = intent.getBooleanExtra("url_success", false);
            if (isUrlSuccess == false) {
                toastIcon.setImageResource(R.drawable.ic_popup_mobile_device_fail);
                toastText.setText(getResources().getString(R.string.couldnt_open_app_on_phone));
            }
        }
        // The order is required: startAnimations uses the sets and the animator built here and
        // would hit null fields if it ran first.
        prepareAnimations();
        startAnimations();
        finishToastTimer();
    }

    private void prepareAnimations() {
        PhLog.d(TAG, "prepareAnimations()");
        // Background fades to 0.95 rather than full opacity over 400 ms; the closing fade in
        // backgroundOutSet starts from the same 0.95 so there is no jump.
        backgroundFadeIn = new AlphaAnimation(0f, 0.95f);
        backgroundFadeIn.setDuration(400);
        backgroundFadeIn.setFillAfter(true);
        backgroundFadeIn.setInterpolator(new SineOut60());
        backgroundInSet = new AnimationSet(false);
        backgroundInSet.addAnimation(backgroundFadeIn);
        backgroundInSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        iconFadeIn = new AlphaAnimation(0f, 1f);
        // The four-argument form scales around the view's top-left corner, growing the icon from
        // 80% to full size.
        iconScaleIn = new ScaleAnimation(0.8f, 1f, 0.8f, 1f);
        iconScaleIn.setDuration(150);
        iconFadeIn.setDuration(400);
        iconScaleIn.setFillAfter(true);
        iconFadeIn.setFillAfter(true);
        iconScaleIn.setInterpolator(new SineOut60());
        // The icon fades in over 0–400 ms alongside the background, then scales from 400 to 550
        // ms.
        iconScaleIn.setStartOffset(400);
        iconFadeIn.setInterpolator(new SineOut60());
        iconInSet = new AnimationSet(false);
        iconInSet.addAnimation(iconFadeIn);
        iconInSet.addAnimation(iconScaleIn);

        iconInSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        textFadeIn = new AlphaAnimation(0f, 1f);
        textFadeIn.setDuration(150);
        // The text waits for the same 400 ms as the background fade, then appears over 150 ms,
        // together with the icon scale and the upward move.
        textFadeIn.setStartOffset(400);
        textFadeIn.setFillAfter(true);
        textFadeIn.setInterpolator(new SineOut60());
        textInSet = new AnimationSet(false);
        textInSet.addAnimation(textFadeIn);

        textInSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        // Given a single value, the animator starts from the current translationY and ends at -10,
        // so the text rises 10 px while it fades in.
        objectAnimation = ObjectAnimator.ofFloat(toastText, "translationY", new float[]{-10.0f});
        objectAnimation.setDuration(150);
        objectAnimation.setStartDelay(400);
        objectAnimation.setInterpolator(new SineOut60());

        backgroundFadeOut = new AlphaAnimation(0.95f, 0f);
        backgroundFadeOut.setDuration(400);
        backgroundFadeOut.setFillAfter(true);
        backgroundFadeOut.setInterpolator(new SineOut60());
        backgroundOutSet = new AnimationSet(false);
        backgroundOutSet.addAnimation(backgroundFadeOut);

        backgroundOutSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    private void startAnimations() {
        toastLayout.setVisibility(View.VISIBLE);
        toastLayout.startAnimation(backgroundInSet);
        toastIcon.setVisibility(View.VISIBLE);
        toastIcon.startAnimation(iconInSet);
        toastText.setVisibility(View.VISIBLE);
        toastText.startAnimation(textInSet);
        objectAnimation.start();
    }

    private void clearAnimations() {
        toastIcon.clearAnimation();
        toastLayout.clearAnimation();
        toastText.clearAnimation();
        objectAnimation.cancel();
    }

    private void finishToastTimer() {
        if (finishToastTimer == null) {
            PhLog.d(TAG, "startTapToSpeakTimer called");
            // Runs 3000 ms in total and ticks about every 500 ms.
            finishToastTimer = new CountDownTimer(3000, 500) {

                public void onTick(long millisUntilFinished) {
                    // A tick that reports 500 ms or less left starts the close, which leaves room
                    // for the 400 ms background fade before onFinish fires.
                    if (millisUntilFinished <= 500) {
                        // Stops the fill-after icon and text animations so that INVISIBLE takes
                        // effect on them at once.
                        clearAnimations();
                        toastIcon.setVisibility(View.INVISIBLE);
                        toastText.setVisibility(View.INVISIBLE);
                        toastLayout.startAnimation(backgroundOutSet);
                        // Setting INVISIBLE right after starting backgroundOutSet still lets the
                        // running view animation draw until it ends.
                        toastLayout.setVisibility(View.INVISIBLE);
                    }

                }

                public void onFinish() {
                    clearAnimations();
                    // After clearing the field, a later call to finishToastTimer would be able to
                    // start a new timer.
                    finishToastTimer.cancel();
                    finishToastTimer = null;
                    finish();
                    // Passing 0 and 0 right after finish suppresses the exit animation, so the
                    // background fade is the only visible close.
                    overridePendingTransition(0, 0);
                }
            };
            finishToastTimer.start();
        }
    }

    /**
     * Cubic Bézier easing with control points (0.17, 0.17) and (0.4, 1.0). It starts almost linear
     * and slows into the end. Every animation in this activity uses it.
     */
    private static class SineOut60 extends PathInterpolator {
        public SineOut60() {
            super(0.17f, 0.17f, 0.4f, 1.0f);
        }
    }
}
