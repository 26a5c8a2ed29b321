/*
 * Evaluates one cubic Catmull-Rom segment for a single coordinate: the four control values are
 * fixed at construction, and q maps a parameter t to the interpolated value along the curve.
 */
package com.samsung.android.visualeffect.svoicewave.catmullrom;

/**
 * One-dimensional uniform Catmull-Rom segment between p1 and p2, with p0 and p3 as the outer
 * control values.
 */
public class CatmullRomSpline {
    private final float p0;
    private final float p1;
    private final float p2;
    private final float p3;

    public CatmullRomSpline(float p0, float p1, float p2, float p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    /**
     * t 0 gives p1 and t 1 gives p2; the tangent at each end is half the difference of its
     * neighbours.
     */
    public float q(float t) {
        float t2 = t * t;
        float t3 = t2 * t;
        // For p0..p3 = 0, 1, 2, 3 the t² and t³ coefficients cancel, so q(0.5) = 0.5 × (2 + 2 ×
        // 0.5) = 1.5, the straight-line midpoint.
        return 0.5f * ((2 * p1)
                + (-p0 + p2) * t
                + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t2
                + (-p0 + 3 * p1 - 3 * p2 + p3) * t3);
    }
}
