/*
 * Holds a fixed point on a path: a position, a bearing, a distance in meters and an index.
 * Instances sort by distance alone, while equality and hashing use all four fields.
 */
package com.google.android.libraries.navigation.internal.pk;

import java.util.Objects;

public final class e_2 implements Comparable {
    public final double b;
    public final double c;
    public final int d;
    public final n0_2 a;

    public e_2(n0_2 position, double bearing, double distanceMeters, int index) {
        this.a = position;
        this.b = bearing;
        this.c = distanceMeters;
        this.d = index;
    }

    /**
     * Orders only by distance through Double.compare. Two points at the same distance but
     * different positions therefore compare as 0 even though equals is false. A NaN distance sorts
     * above every other distance.
     */
    @Override
    public final int compareTo(Object obj) {
        e_2 other = (e_2) obj;
        double distance = this.c;
        double otherDistance = other.c;
        return Double.compare(distance, otherDistance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof e_2)) {
            return false;
        }
        e_2 pathPoint = (e_2) obj;
        return Objects.equals(this.a, pathPoint.a) && this.b == pathPoint.b && this.c == pathPoint.c && this.d == pathPoint.d;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, Double.valueOf(this.b), Double.valueOf(this.c), Integer.valueOf(this.d));
    }

    @Override
    public final String toString() {
        gz.a_2 helper = v9.k_2.g(this);
        helper.o("position", this.a);
        helper.h(this.b, "bearing");
        helper.h(this.c, "distanceMeters");
        helper.l(this.d, "index");
        helper.l(hashCode(), "hash");
        return helper.toString();
    }
}
