/*
 * Abstract FrameLayout that holds the current GUI state, starting at INIT. setState filters out
 * repeats and passes only real changes to onStateChanged; subclasses implement that method along
 * with setRms.
 */
package com.samsung.android.wear.samsungvoiceinput.vi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState;

/**
 * Mic visual: a container that shows whether the recogniser is idle or listening and, while
 * listening, the input level. Subclasses decide how both are drawn.
 */
public abstract class BaseMicAnimation extends FrameLayout {
    protected TaskGuiState.GuiState mState = TaskGuiState.GuiState.INIT;

    public BaseMicAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Repeated calls with the current state change nothing.
     */
    public void setState(TaskGuiState.GuiState state) {
        if (state != mState) {
            // mState is updated before the callback, so onStateChanged and anything it triggers,
            // such as a redraw, see the new state.
            mState = state;
            onStateChanged(state);
        }
    }

    protected abstract void onStateChanged(TaskGuiState.GuiState state);

    /**
     * Input level in the recogniser's RMS dB scale; ignored unless listening.
     */
    public abstract void setRms(int rms);
}
