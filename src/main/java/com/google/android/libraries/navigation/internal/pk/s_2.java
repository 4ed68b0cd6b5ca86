package com.google.android.libraries.navigation.internal.pk;

/**
 * A cubic Hermite curve over progress 0..1, from value p0 with slope v0 to value p1 with slope
 * v1. Past progress 1 it holds p1 (slope 0); before 0 it holds p0.
 */
public final class s_2 {
    private double p0;
    private double v0;
    private double p1;
    private double v1;

    // A constant curve at value.
    public s_2(double value) {
        e(value, 0.0d, value, 0.0d);
    }

    public final void e(double startValue, double startSlope, double endValue, double endSlope) {
        this.p0 = startValue;
        this.v0 = startSlope;
        this.p1 = endValue;
        this.v1 = endSlope;
    }

    // Value at progress t.
    public final double b(double t) {
        if (t <= 0.0d) {
            return this.p0;
        }
        if (t >= 1.0d) {
            return this.p1;
        }
        double t2 = t * t;
        double t3 = t2 * t;
        double h00 = ((2.0d * t3) - (3.0d * t2)) + 1.0d;
        double h10 = (t3 - (2.0d * t2)) + t;
        double h01 = (-2.0d * t3) + (3.0d * t2);
        double h11 = t3 - t2;
        return (h00 * this.p0) + (h10 * this.v0) + (h01 * this.p1) + (h11 * this.v1);
    }

    // Slope at progress t.
    public final double d(double t) {
        if (t < 0.0d || t > 1.0d) {
            return 0.0d;
        }
        double t2 = t * t;
        double d00 = (6.0d * t2) - (6.0d * t);
        double d10 = ((3.0d * t2) - (4.0d * t)) + 1.0d;
        double d01 = (-6.0d * t2) + (6.0d * t);
        double d11 = (3.0d * t2) - (2.0d * t);
        return (d00 * this.p0) + (d10 * this.v0) + (d01 * this.p1) + (d11 * this.v1);
    }

    // Restarts from the value and slope at t, heading for endValue with endSlope.
    public final void f(double t, double endValue, double endSlope) {
        e(b(t), d(t), endValue, endSlope);
    }

    // Restarts from the value at t at rest (slope 0), heading for endValue with endSlope.
    public final void g(double t, double endValue, double endSlope) {
        e(b(t), 0.0d, endValue, endSlope);
    }

    /** The cubic Bezier curve with control values p0..p3, at t in [0, 1]. */
    public static double a(double t, double p0, double p1, double p2, double p3) {
        double u = 1.0 - t;
        return u * u * u * p0 + 3.0 * u * u * t * p1 + 3.0 * u * t * t * p2 + t * t * t * p3;
    }

    /** The derivative by t of the cubic Bezier curve {@link #a}. */
    public static double c(double t, double p0, double p1, double p2, double p3) {
        double u = 1.0 - t;
        return 3.0 * u * u * (p1 - p0) + 6.0 * u * t * (p2 - p1) + 3.0 * t * t * (p3 - p2);
    }
}
