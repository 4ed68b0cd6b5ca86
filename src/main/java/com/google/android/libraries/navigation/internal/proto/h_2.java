/*
 * Double-valued list for repeated fields: e is a shared unchangeable empty list, the plain
 * constructor makes a mutable one with room for ten, and f makes a larger mutable copy.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated double field; the work is in {@link com.google.android.libraries.navigation.internal.akp.h_2}. */
public final class h_2 extends com.google.android.libraries.navigation.internal.akp.h_2 implements e0_2 {
    public static final double[] d = new double[0];
    public static final h_2 e = new h_2(d, 0, false);

    public h_2(double[] values, int size, boolean mutable) {
        super(values, size, mutable);
    }

    public h_2() {
        this(new double[10], 0, true);
    }

    @Override
    public h_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Capacity is at least one, so f(0) still gets a one-slot array; slots past size hold 0.0.
        return new h_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }
}
