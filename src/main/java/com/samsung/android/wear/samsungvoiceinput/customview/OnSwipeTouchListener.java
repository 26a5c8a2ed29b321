/*
 * Turns raw touch events on a view into one onClick callback through a platform GestureDetector
 * built from the given context. Gestures other than a tap are passed to the detector but not
 * reported to subclasses.
 */
package com.samsung.android.wear.samsungvoiceinput.customview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that feeds every event to a gesture detector and reports a single tap through
 * onClick. Subclasses that override onTouch call super.onTouch to keep tap detection.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector only follows a gesture whose down event was accepted.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // onSingleTapUp fires as the finger lifts, without waiting to rule out a double
                // tap.
                onClick();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result becomes the view's "consumed" answer. Because onDown returns true,
        // the down event counts as consumed, and the view keeps delivering the rest of the
        // gesture.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Called once for a tap that did not turn into a scroll or fling.
     */
    public void onClick() {
    }
}
