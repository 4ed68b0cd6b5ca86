package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated message, string or bytes field; the work is in {@link com.google.android.libraries.navigation.internal.akp.p1_2}. */
public final class p1_2 extends com.google.android.libraries.navigation.internal.akp.p1_2 implements s0 {
    public static final Object[] d = new Object[0];
    public static final p1_2 e = new p1_2(d, 0, false);

    public p1_2(Object[] elements, int size, boolean mutable) {
        super(elements, size, mutable);
    }

    public p1_2() {
        this(new Object[10], 0, true);
    }

    @Override
    public p1_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new p1_2(Arrays.copyOf(elements, Math.max(capacity, 1)), size, true);
    }
}
