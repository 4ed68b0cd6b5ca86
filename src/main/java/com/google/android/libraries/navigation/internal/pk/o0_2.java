/*
 * Accumulates x,y pairs in a growable int array through a, which drops a point equal to the last
 * one. b then copies the points, any per-point floats, the constructor's three ints and f into a
 * new c_2. Points must be added before b is called.
 */
package com.google.android.libraries.navigation.internal.pk;

import app.routing2.RouteException;

public final class o0_2 {
    public final int i;
    public final int g;
    public final int h;
    public float f = 0.0f;
    public int d;
    public boolean e = false;
    public float[] b;
    public int[] a;
    public int c;

    public o0_2(int kind, int sourceId, int flags) {
        this(16, kind, sourceId, flags);
    }

    public o0_2(int capacity, int kind, int sourceId, int flags) {
        // A positive capacity also keeps the doubling in a from staying at length 0.
        if (capacity <= 0) throw new RouteException(13);
        this.a = new int[capacity * 2];
        this.c = 0;
        this.b = new float[capacity];
        this.d = 0;
        this.g = kind;
        this.h = sourceId;
        this.i = flags;
    }

    public final c_2 b() {
        float[] sourceFloats = c_2.l;
        // The floats are kept only when there is exactly one per point; any other nonzero count is
        // discarded.
        if (d > 0 && d != c) d = 0;
        int[] resultCoords;
        float[] resultFloats;
        // A single point that was added twice yields a sequence with two equal points.
        if (c == 1 && e) {
            resultCoords = new int[4];
            System.arraycopy(a, 0, resultCoords, 0, 2);
            System.arraycopy(a, 0, resultCoords, 2, 2);
            resultFloats = d > 0 ? new float[]{b[0], b[0]} : sourceFloats;
        } else {
            resultCoords = new int[c * 2];
            resultFloats = new float[d];
            System.arraycopy(a, 0, resultCoords, 0, resultCoords.length);
            System.arraycopy(b, 0, resultFloats, 0, d);
        }
        return new c_2(resultCoords, resultFloats, g, h, i, f);
    }

    // Appends the point unless it equals the last one; returns whether it was added.
    public final boolean a(n0_2 pt) {
        boolean added = true;
        int x = pt.a;
        int y = pt.b;
        // When full, the coordinate array doubles, for example from 32 to 64 ints at the default
        // capacity of 16 points.
        if (c + c == a.length) {
            int[] newCoords = new int[a.length * 2];
            System.arraycopy(a, 0, newCoords, 0, c + c);
            a = newCoords;
        }
        int idx = c + c;
        if (c <= 0 || x != a[idx - 2] || y != a[idx - 1]) {
            a[idx] = x;
            a[idx + 1] = y;
            c++;
        } else {
            e = true;
            added = false;
        }
        return added;
    }
}
