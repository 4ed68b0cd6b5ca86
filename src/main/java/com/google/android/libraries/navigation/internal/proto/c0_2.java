/*
 * Int-valued list for repeated fields: e is a shared unchangeable empty list, the plain
 * constructor makes a mutable one with room for ten, and f makes a larger mutable copy.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated int32 field; the work is in {@link com.google.android.libraries.navigation.internal.akp.c0_2}. */
public final class c0_2 extends com.google.android.libraries.navigation.internal.akp.c0_2 implements j0_2 {
    public static final int[] d = new int[0];
    public static final c0_2 e = new c0_2(d, 0, false);

    public c0_2(int[] values, int size, boolean mutable) {
        super(values, size, mutable);
    }

    public c0_2() {
        this(new int[10], 0, true);
    }

    @Override
    public c0_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Capacity is at least one, so f(0) still gets a one-slot array; slots past size hold
        // zeros.
        return new c0_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }
}
