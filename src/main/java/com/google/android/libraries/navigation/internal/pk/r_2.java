package com.google.android.libraries.navigation.internal.pk;

/**
 * A mutable two-dimensional float vector (a, b), used for screen points and directions. The
 * static helpers write their result into the last argument, which may be one of the inputs.
 */
public final class r_2 {
    // The zero vector; callers must not change it.
    public static final r_2 c = new r_2();
    public float a;
    public float b;

    public r_2() {
    }

    public r_2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    public r_2(r_2 other) {
        this.a = other.a;
        this.b = other.b;
    }

    // Dot product with other.
    public final float a(r_2 other) {
        return (this.a * other.a) + (this.b * other.b);
    }

    // Length of this vector.
    public final float c() {
        return (float) Math.hypot(this.a, this.b);
    }

    public final void n(r_2 other) {
        this.a = other.a;
        this.b = other.b;
    }

    // Distance between two points.
    public static float d(r_2 p, r_2 q) {
        return (float) Math.hypot(q.a - p.a, q.b - p.b);
    }

    // out = p + (q - p) * t.
    public static void e(r_2 p, r_2 q, float t, r_2 out) {
        float x = p.a + ((q.a - p.a) * t);
        float y = p.b + ((q.b - p.b) * t);
        out.a = x;
        out.b = y;
    }

    // Rotates v by the unit direction dir (an angle given as its cosine a and sine b).
    public static void f(r_2 v, r_2 dir, r_2 out) {
        float x = (v.a * dir.a) - (v.b * dir.b);
        float y = (v.a * dir.b) + (v.b * dir.a);
        out.a = x;
        out.b = y;
    }

    /**
     * Whether segment p1-p2 crosses segment q1-q2; when it does, out receives the crossing point.
     * Parallel segments never cross.
     */
    public static boolean g(r_2 p1, r_2 p2, r_2 q1, r_2 q2, r_2 out) {
        float rx = p2.a - p1.a;
        float ry = p2.b - p1.b;
        float sx = q2.a - q1.a;
        float sy = q2.b - q1.b;
        float denom = (rx * sy) - (ry * sx);
        if (denom == 0.0f) {
            return false;
        }
        float qpx = q1.a - p1.a;
        float qpy = q1.b - p1.b;
        float t = ((qpx * sy) - (qpy * sx)) / denom;
        float u = ((qpx * ry) - (qpy * rx)) / denom;
        if (t < 0.0f || t > 1.0f || u < 0.0f || u > 1.0f) {
            return false;
        }
        out.a = p1.a + (t * rx);
        out.b = p1.b + (t * ry);
        return true;
    }

    // out = p + q.
    public static void h(r_2 p, r_2 q, r_2 out) {
        out.a = p.a + q.a;
        out.b = p.b + q.b;
    }

    // out = v * s.
    public static void i(r_2 v, float s, r_2 out) {
        out.a = v.a * s;
        out.b = v.b * s;
    }

    // Scales this vector in place by f.
    public final void m(float f) {
        this.a *= f;
        this.b *= f;
    }

    // out = -v.
    public static void j(r_2 v, r_2 out) {
        out.a = -v.a;
        out.b = -v.b;
    }

    // out = v scaled to unit length; a zero vector stays zero.
    public static void k(r_2 v, r_2 out) {
        float len = v.c();
        if (len == 0.0f) {
            out.a = 0.0f;
            out.b = 0.0f;
            return;
        }
        out.a = v.a / len;
        out.b = v.b / len;
    }

    // out = p - q.
    public static void o(r_2 p, r_2 q, r_2 out) {
        out.a = p.a - q.a;
        out.b = p.b - q.b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof r_2) && ((r_2) obj).a == this.a && ((r_2) obj).b == this.b;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.a) * 31) + Float.floatToIntBits(this.b);
    }

    @Override
    public final String toString() {
        return "(" + this.a + "," + this.b + ")";
    }
}
