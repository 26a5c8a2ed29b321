/*
 * Resamples a polyline into a smooth curve: each pair of neighbouring points gets a
 * CatmullRomSpline2D, with the end points repeated as missing neighbours, sampled at
 * numSegmentsPerCurve+1 even steps of t. Neighbouring segments share their joint index, the next
 * segment overwriting it.
 */
package com.samsung.android.visualeffect.svoicewave.catmullrom;

public class CatmullRomSplineUtils {
    public static Point2D[] subdividePoints(Point2D[] points, int numSegmentsPerCurve) {
        Point2D[] interpolatedPoints;
        Point2D point0, point1, point2, point3;

        // For example 4 points with 10 segments each give 3*10+1 = 31 points.
        interpolatedPoints = new Point2D[(points.length-1)*numSegmentsPerCurve+1];

        float t = 1f/numSegmentsPerCurve;

        for(int i = 0; i < points.length-1; i++) {
            if(i == 0) point0 = points[i];
            else point0 = points[i-1];

            point1 = points[i];
            point2 = points[i+1];

            if(i+2 == points.length) point3 = points[i+1];
            else point3 = points[i+2];

            CatmullRomSpline2D spline = new CatmullRomSpline2D(point0, point1, point2, point3);

            for(int j = 0; j <= numSegmentsPerCurve; j++) {
                interpolatedPoints[i*numSegmentsPerCurve + j] = spline.q(j * t);
            }
        }
        return interpolatedPoints;
    }
}
