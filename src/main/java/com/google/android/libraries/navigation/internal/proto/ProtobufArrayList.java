/*
 * Array-backed list of a repeated field, with f building a changeable copy at a requested capacity
 * and EMPTY_LIST as one shared frozen empty list.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;

/** Array-backed list of a repeated field, under its readable name; see {@link p1_2}. */
public final class ProtobufArrayList extends com.google.android.libraries.navigation.internal.akp.p1_2 implements Internal.ProtobufList {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Built unchangeable (mutable false) over the zero-length array; a changeable list comes from
     * it through f.
     */
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(EMPTY_ARRAY, 0, false);

    public ProtobufArrayList(Object[] elements, int size, boolean mutable) {
        super(elements, size, mutable);
    }

    @Override
    public ProtobufArrayList f(int capacity) {
        // A capacity below the current size cannot hold the elements, so it is refused.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Math.max keeps the new array at least one slot long: f(0) on EMPTY_LIST gives length 1.
        // The copy is always changeable.
        return new ProtobufArrayList(Arrays.copyOf(elements, Math.max(capacity, 1)), size, true);
    }
}
