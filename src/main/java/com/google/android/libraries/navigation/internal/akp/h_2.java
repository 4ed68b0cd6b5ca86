/*
 * Keeps a repeated double field's values in a double array grown on demand, with size counting the
 * filled slots; q reads and p appends raw doubles, and the List overrides box and unbox through
 * Double around them. Each change calls g() first, before touching the array, and increments
 * modCount after. e wraps the empty array d and is built not mutable.
 */
package com.google.android.libraries.navigation.internal.akp;

import java.util.Arrays;

/** Array-backed list of a repeated double field, holding unboxed values. */
public class h_2 extends com.google.android.libraries.navigation.internal.proto.a2_2 implements e0_2 {
    public static final double[] d = new double[0];
    public static final h_2 e = new h_2(d, 0, false);

    protected double[] values;
    protected int size;

    public h_2(double[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    public h_2() {
        this(new double[10], 0, true);
    }

    @Override
    public h_2 f(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Copies into a new mutable list of at least max(capacity, 1) slots that keeps size;
        // asking for fewer slots than size throws IllegalArgumentException.
        return new h_2(Arrays.copyOf(values, Math.max(capacity, 1)), size, true);
    }

    /** The value at {@code index}. */
    public final double q(int index) {
        check(index);
        return values[index];
    }

    /** Adds a value at the end. */
    public final void p(double value) {
        g();
        if (size == values.length) {
            // When full, grows to size * 3 / 2 + 1 slots, so 10 becomes 16.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
        modCount++;
    }

    @Override
    public Object get(int index) {
        return q(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        // The cast to Double throws on null or another type before p runs, leaving the list
        // unchanged.
        p((Double) element);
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
        // Moves the size - index values from index onward one slot right; with index equal to size
        // nothing moves and the value is appended.
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = (Double) element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        check(index);
        double old = values[index];
        values[index] = (Double) element;
        modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        g();
        check(index);
        double old = values[index];
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return old;
    }

    private void check(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
