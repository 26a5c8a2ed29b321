/*
 * Plain value holder for an x, y pair of floats, set once in the constructor and read back through
 * the two getters.
 */
package com.samsung.android.visualeffect.svoicewave.catmullrom;

/**
 * Immutable point in the plane.
 */
public class Point2D {
    private final float x;
    private final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
