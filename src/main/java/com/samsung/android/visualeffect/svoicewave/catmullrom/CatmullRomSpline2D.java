/*
 * Combines two one-dimensional CatmullRomSpline instances, one over the four points' x values and
 * one over their y values; q(t) evaluates both at the same t and returns them as a new Point2D.
 */
package com.samsung.android.visualeffect.svoicewave.catmullrom;

public class CatmullRomSpline2D {
    private CatmullRomSpline splineXVals;
    private CatmullRomSpline splineYVals;

    public CatmullRomSpline2D(Point2D p0, Point2D p1, Point2D p2, Point2D p3) {
        splineXVals = new CatmullRomSpline(p0.getX(), p1.getX(), p2.getX(), p3.getX());
        splineYVals = new CatmullRomSpline(p0.getY(), p1.getY(), p2.getY(), p3.getY());
    }

    public Point2D q(float t) {
        return new Point2D(splineXVals.q(t), splineYVals.q(t));
    }
}
