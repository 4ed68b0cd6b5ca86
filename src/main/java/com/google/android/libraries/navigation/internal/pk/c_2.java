package com.google.android.libraries.navigation.internal.pk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An immutable polyline in world units. a holds x,y pairs, one pair a point; b holds one float a
 * point or is empty. c, d and e are the kind, source id and flags given by the builder o0_2, and
 * k its extra float.
 */
public final class c_2 {
    // Shared empty per-point values.
    public static final float[] l = new float[0];
    public final int[] a;
    public final float[] b;
    public final int c;
    public final int d;
    public final int e;
    public final float k;

    public c_2(int[] coords, float[] values, int kind, int sourceId, int flags, float extra) {
        this.a = coords;
        this.b = values;
        this.c = kind;
        this.d = sourceId;
        this.e = flags;
        this.k = extra;
    }

    // Polyline through points, in order.
    public static c_2 d(List points) {
        int count = points.size();
        int[] coords = new int[count * 2];
        for (int i = 0; i < count; i++) {
            n0_2 point = (n0_2) points.get(i);
            coords[i * 2] = point.a;
            coords[(i * 2) + 1] = point.b;
        }
        return new c_2(coords, l, 0, 0, 0, 0.0f);
    }

    // Polyline of an encoded polyline message: its world points, in order.
    public static c_2 g(protos.EncodedPolyline polyline) {
        return d(polyline.points);
    }

    // Points start (inclusive) to end (exclusive) of source, with their per-point values.
    public static c_2 f(c_2 source, int start, int end) {
        int[] coords = Arrays.copyOfRange(source.a, start * 2, end * 2);
        float[] values = source.b.length > 0 ? Arrays.copyOfRange(source.b, start, end) : l;
        return new c_2(coords, values, source.c, source.d, source.e, source.k);
    }

    // Number of points.
    public final int j() {
        return this.a.length / 2;
    }

    public final n0_2 k(int index) {
        return new n0_2(this.a[index * 2], this.a[(index * 2) + 1]);
    }

    // Writes point index into out, with z 0.
    public final void l(int index, n0_2 out) {
        out.T(this.a[index * 2], this.a[(index * 2) + 1]);
    }

    public final ArrayList o() {
        int count = j();
        ArrayList points = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            points.add(k(i));
        }
        return points;
    }

    // Per-point values, or null when the polyline has none.
    public final ArrayList p() {
        if (this.b.length == 0) {
            return null;
        }
        ArrayList values = new ArrayList(this.b.length);
        for (float value : this.b) {
            values.add(Float.valueOf(value));
        }
        return values;
    }

    // Length in world units.
    public final float q() {
        float total = 0.0f;
        for (int i = 1; i < j(); i++) {
            total += segmentLength(i - 1);
        }
        return total;
    }

    // Length in meters, each segment scaled at its own latitude.
    public final double r() {
        double total = 0.0d;
        n0_2 prev = new n0_2(0);
        n0_2 next = new n0_2(0);
        for (int i = 1; i < j(); i++) {
            l(i - 1, prev);
            l(i, next);
            total += prev.b0(next);
        }
        return total;
    }

    /**
     * Writes into out the point at fraction (0..1) of the length, and returns the index of the
     * point that starts its segment. Fractions outside 0..1 give the first or last point.
     */
    public final int u(float fraction, n0_2 out) {
        int count = j();
        if (count == 0) {
            return -1;
        }
        float target = q() * fraction;
        if (fraction <= 0.0f || count == 1) {
            l(0, out);
            return 0;
        }
        float walked = 0.0f;
        for (int i = 1; i < count; i++) {
            float segment = segmentLength(i - 1);
            if (walked + segment >= target && segment > 0.0f) {
                float t = (target - walked) / segment;
                int x0 = this.a[(i - 1) * 2];
                int y0 = this.a[((i - 1) * 2) + 1];
                out.T(Math.round(x0 + ((this.a[i * 2] - x0) * t)), Math.round(y0 + ((this.a[(i * 2) + 1] - y0) * t)));
                return i - 1;
            }
            walked += segment;
        }
        l(count - 1, out);
        return count - 2;
    }

    // The points shifted east by dx world units.
    public final ArrayList z(int dx) {
        int count = j();
        ArrayList points = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            points.add(new n0_2(this.a[i * 2] + dx, this.a[(i * 2) + 1]));
        }
        return points;
    }

    private float segmentLength(int start) {
        float dx = this.a[(start + 1) * 2] - this.a[start * 2];
        float dy = this.a[((start + 1) * 2) + 1] - this.a[(start * 2) + 1];
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof c_2) && Arrays.equals(((c_2) obj).a, this.a) && Arrays.equals(((c_2) obj).b, this.b);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.a) * 31) + Arrays.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return "Polyline{" + j() + " points}";
    }

    // Length of segment index (points index to index + 1) in world units.
    public final double s(int index) {
        return segmentLength(index);
    }

    // Length of segment index (points index to index + 1) in meters, scaled at its latitude.
    public final float t(int index) {
        n0_2 start = new n0_2(0);
        n0_2 end = new n0_2(0);
        l(index, start);
        l(index + 1, end);
        return start.b0(end);
    }

    /**
     * Writes the path's unit normal to out: the first-to-last direction turned a quarter left
     * ((-dy, dx), normalized). A path shorter than {@code scale} world units (one screen pixel at
     * the camera's scale) has no direction: out is zero.
     */
    public final void y(float scale, r_2 out) {
        int last = j() - 1;
        float dx = last > 0 ? this.a[last * 2] - this.a[0] : 0.0f;
        float dy = last > 0 ? this.a[last * 2 + 1] - this.a[1] : 0.0f;
        float length = (float) Math.hypot(dx, dy);
        if (length == 0.0f || length < scale) {
            out.a = 0.0f;
            out.b = 0.0f;
            return;
        }
        out.a = -dy / length;
        out.b = dx / length;
    }

    // Polyline through points, in order, with one value a point (values may be empty).
    public static c_2 e(List points, float[] values) {
        c_2 plain = d(points);
        if (values.length != 0 && values.length != plain.j()) {
            throw new IllegalArgumentException("values must be empty or one per point");
        }
        return new c_2(plain.a, values.length == 0 ? l : values, 0, 0, 0, 0.0f);
    }
}
