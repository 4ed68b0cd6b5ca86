/*
 * An unchangeable, serializable integer point (x, y, z). It copies an n0_2's three coordinates
 * into final fields, so later changes to the source point do not reach it.
 */
package com.google.android.libraries.navigation.internal.pk;

import java.io.Serializable;

public final class g0_2 implements Serializable {
    public final int a;
    public final int b;
    public final int c;

    public g0_2(n0_2 point) {
        this.a = point.a;
        this.b = point.b;
        this.c = point.c;
    }

    public g0_2(int x, int y, int z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }

    /**
     * Two-coordinate form, with z set to 0.
     */
    public g0_2(int x, int y) {
        this.a = x;
        this.b = y;
        this.c = 0;
    }

    /**
     * Builds a new mutable n0_2 on each call, so callers may change it without affecting this
     * point.
     */
    public final n0_2 a() {
        return new n0_2(this.a, this.b, this.c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof g0_2) {
            g0_2 other = (g0_2) obj;
            return this.a == other.a && this.b == other.b && this.c == other.c;
        }
        return false;
    }

    /**
     * Mixes the coordinates as ((x·31)+y)·31+z, and int overflow wraps. For example, (1,2,3) gives
     * 1026.
     */
    @Override
    public final int hashCode() {
        return (((this.a * 31) + this.b) * 31) + this.c;
    }

    @Override
    public final String toString() {
        int x = this.a;
        int y = this.b;
        int z = this.c;
        int xLength = String.valueOf(x).length();
        int yLength = String.valueOf(y).length();
        int zLength = String.valueOf(z).length();
        int capacity = h20.t_2.i(xLength, 17, yLength, 1, zLength);
        StringBuilder sb = new StringBuilder(capacity + 2);
        h20.t_2.p(sb, "ImmutablePoint{(", x, ",", y);
        return unnamed.StringPieces.k(sb, ",", z, ")}");
    }
}
