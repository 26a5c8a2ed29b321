/*
 * Subclass of BaseMicAnimation that draws its own disc in onDraw, plus a mic glyph when idle. A
 * VoiceWaveEffect child, added at index 0 and filling the view, is started, shown and fed only
 * while LISTENING. onStateChanged toggles the wave and invalidates so onDraw repaints in the new
 * colour. setRms turns one level into the same value for every bar.
 */
package com.samsung.android.wear.samsungvoiceinput.vi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.samsung.android.visualeffect.svoicewave.VoiceWaveEffect;
import com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState;

import java.util.Arrays;

/**
 * Round mic button inflated from the mic layouts (56 dp). Idle it shows a mic on a grey disc;
 * listening it turns blue and a small VoiceWaveEffect, fed from the RMS level, replaces the mic.
 */
public class DynamicAnimatorHelper extends BaseMicAnimation {
    private static final int NUM_UNITS = 11;
    private static final int COLOR_IDLE = 0xFF3A3A3A;
    private static final int COLOR_LISTENING = 0xFF3E91FF;
    /**
     * RMS dB below this shows no wave; RMS_RANGE above it gives the full height (the wave's gain
     * saturates at a level of about 0.085).
     */
    private static final float RMS_FLOOR = 30f;
    private static final float RMS_RANGE = 600f;

    private final VoiceWaveEffect mWave;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DynamicAnimatorHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the disc and glyph would never be
        // painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // 11 bars of 3 dp with 1.5 dp gaps span 48 dp; a bar grows to 2 x 11 dp.
        mWave = new VoiceWaveEffect(context, NUM_UNITS, 11 * density, 1.5f * density, 1.5f * density);
        // With so few bars, half of them take the input each frame instead of one in ten.
        mWave.setChoiceRatio(0.5f);
        // Hidden until the first LISTENING state, so an idle button shows only the disc and mic.
        mWave.setVisibility(INVISIBLE);
        addView(mWave, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStateChanged(TaskGuiState.GuiState state) {
        boolean listening = state == TaskGuiState.GuiState.LISTENING;
        if (listening) {
            mWave.start();
        } else {
            mWave.stop();
        }
        mWave.setVisibility(listening ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    public void setRms(int rms) {
        if (mState == TaskGuiState.GuiState.LISTENING) {
            // A new array each time: the wave keeps the one it is handed until it draws it.
            float[] data = new float[NUM_UNITS];
            // An rms of 30 or below gives 0. An rms of 81 gives (81 - 30) / 600 = 0.085, the
            // saturation level noted above, so louder input adds no height.
            Arrays.fill(data, Math.max(0f, rms - RMS_FLOOR) / RMS_RANGE);
            mWave.setWaveData(data);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller side, so the disc stays round and centred in a view that
        // is not square.
        float r = Math.min(cx, cy);
        boolean listening = mState == TaskGuiState.GuiState.LISTENING;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(listening ? COLOR_LISTENING : COLOR_IDLE);
        canvas.drawCircle(cx, cy, r, mPaint);
        if (listening) {
            // While listening only the blue disc is painted here; the wave child is drawn on top
            // of it after onDraw returns.
            return;
        }
        // Mic glyph in units of an eighth of the radius: capsule, holder arc and stem.
        float u = r / 8;
        mPaint.setColor(Color.WHITE);
        // The capsule is 3u wide and runs from 4u above the centre to 1u below it; a corner radius
        // of 1.5u rounds its ends. With r at 28 dp, u is 3.5 dp and the capsule is 10.5 dp wide.
        mRect.set(cx - 1.5f * u, cy - 4 * u, cx + 1.5f * u, cy + u);
        canvas.drawRoundRect(mRect, 1.5f * u, 1.5f * u, mPaint);
        // The paint is reused, so after switching to STROKE here, the next pass sets FILL again
        // before drawing the disc.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(0.6f * u);
        mRect.set(cx - 2.5f * u, cy - 2 * u, cx + 2.5f * u, cy + 2 * u);
        // An arc from 0 to 180 degrees sweeps clockwise from the right through the bottom, giving
        // the U under the capsule that reaches cy + 2u, where the stem starts.
        canvas.drawArc(mRect, 0, 180, false, mPaint);
        canvas.drawLine(cx, cy + 2 * u, cx, cy + 3.5f * u, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // mWave is final, so a view attached again keeps the wave released here.
        mWave.release();
        super.onDetachedFromWindow();
    }
}
