/*
 * Keeps a repeated int32 field's values in an int array that grows on demand, with size counting
 * the filled slots. The List methods box through Integer, while p and r, and the getInt and addInt
 * overrides that call them, work on raw ints with the same bounds check and growth. Each change
 * runs g() first and bumps modCount after.
 */
package com.google.android.libraries.navigation.internal.akp;

import java.util.Arrays;

/** Array-backed list of a repeated int32 field, holding unboxed values. */
public class c0_2 extends com.google.android.libraries.navigation.internal.proto.IntArrayList implements j0_2 {
    public static final int[] d = new int[0];
    public static final c0_2 e = new c0_2(d, 0, false);

    protected int[] values;
    protected int size;

    public c0_2(int[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    public c0_2() {
        this(new int[10], 0, true);
    }

    @Override
    public c0_2 f(int capacity) {
        // A capacity below size throws because the copy would drop values; Math.max(capacity, 1)
        // means f(0) still yields a one-slot array.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new c0_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }

    /** The value at {@code index}. */
    public final int p(int index) {
        check(index);
        return values[index];
    }

    /** Adds a value at the end. */
    public final void r(int value) {
        g();
        if (size == values.length) {
            // Growth is size * 3 / 2 + 1: 10 slots become 16, and 16 become 25.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
        modCount++;
    }

    @Override
    public Object get(int index) {
        return p(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        r((Integer) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        g();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = (Integer) element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        check(index);
        int old = values[index];
        values[index] = (Integer) element;
        modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        g();
        check(index);
        int old = values[index];
        // Only a removal before the last slot needs the left shift; removing the last of 4 just
        // drops size to 3, leaving the old int in the array but outside the counted slots.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return old;
    }

    private void check(int index) {
        // Valid indexes run from 0 to size - 1: with size 3, index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public final int getInt(int index) {
        return p(index);
    }

    @Override
    public final void addInt(int value) {
        r(value);
    }
}
