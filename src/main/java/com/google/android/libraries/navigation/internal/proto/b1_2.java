/*
 * Long-valued list for repeated fields: e is a shared unchangeable empty list, the plain
 * constructor makes a mutable one with room for ten, and f makes a larger mutable copy.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated int64 field; the work is in {@link com.google.android.libraries.navigation.internal.akp.b1_2}. */
public final class b1_2 extends com.google.android.libraries.navigation.internal.akp.b1_2 implements m0_2 {
    public static final long[] d = new long[0];
    public static final b1_2 e = new b1_2(d, 0, false);

    public b1_2(long[] values, int size, boolean mutable) {
        super(values, size, mutable);
    }

    public b1_2() {
        this(new long[10], 0, true);
    }

    @Override
    public b1_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Capacity is at least one, so f(0) still gets a one-slot array; slots past size hold
        // zeros.
        return new b1_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }
}
