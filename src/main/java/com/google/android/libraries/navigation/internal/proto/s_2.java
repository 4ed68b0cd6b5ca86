/*
 * Float list for repeated fields: e is a shared unchangeable empty list, the plain constructor
 * makes a mutable one with room for ten, and f makes a larger mutable copy.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated float field; the work is in {@link com.google.android.libraries.navigation.internal.akp.s_2}. */
public final class s_2 extends com.google.android.libraries.navigation.internal.akp.s_2 implements i0_2 {
    public static final float[] d = new float[0];
    public static final s_2 e = new s_2(d, 0, false);

    public s_2(float[] values, int size, boolean mutable) {
        super(values, size, mutable);
    }

    public s_2() {
        this(new float[10], 0, true);
    }

    @Override
    public s_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Capacity is at least one, so f(0) still gets a one-slot array; slots past size hold 0.0.
        return new s_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }
}
