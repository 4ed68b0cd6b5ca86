/*
 * Boolean list for repeated fields: e is a shared unchangeable empty list, the plain constructor
 * makes a mutable one with room for ten, and f makes a larger mutable copy.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated bool field; the work is in {@link com.google.android.libraries.navigation.internal.akp.p2_2}. */
public final class p2_2 extends com.google.android.libraries.navigation.internal.akp.p2_2 implements d0_2 {
    public static final boolean[] d = new boolean[0];
    public static final p2_2 e = new p2_2(d, 0, false);

    public p2_2(boolean[] values, int size, boolean mutable) {
        super(values, size, mutable);
    }

    public p2_2() {
        this(new boolean[10], 0, true);
    }

    @Override
    public p2_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Capacity is at least one, so f(0) still gets a one-slot array; slots past size hold
        // false.
        return new p2_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }
}
