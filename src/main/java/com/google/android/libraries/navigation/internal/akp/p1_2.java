/*
 * Stores a repeated message, string or bytes field's elements in an Object array grown on demand,
 * with size counting the filled slots. Unlike the primitive lists, it stores any Object as given,
 * null included, with no unboxing. Each change runs g() first and increments modCount after; e is
 * a not-mutable empty instance over d.
 */
package com.google.android.libraries.navigation.internal.akp;

import java.util.Arrays;

/** Array-backed list of a repeated message, string or bytes field. */
public class p1_2 extends com.google.android.libraries.navigation.internal.proto.a2_2 implements com.google.android.libraries.navigation.internal.proto.Internal.ProtobufList {
    public static final Object[] d = new Object[0];
    public static final p1_2 e = new p1_2(d, 0, false);

    protected Object[] elements;
    protected int size;

    public p1_2(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    public p1_2() {
        this(new Object[10], 0, true);
    }

    @Override
    public p1_2 f(int capacity) {
        // A capacity below size throws; otherwise the elements are copied into at least one slot,
        // so f(0) on an empty list yields length 1.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new p1_2(Arrays.copyOf(elements, Math.max(capacity, 1)), size, true);
    }

    @Override
    public Object get(int index) {
        check(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        g();
        if (size == elements.length) {
            // Grows to size * 3 / 2 + 1 slots when full, so 10 slots become 16.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, Object element) {
        g();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        check(index);
        Object old = elements[index];
        elements[index] = element;
        modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        g();
        check(index);
        Object old = elements[index];
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        // Clearing the freed last slot drops the array's reference to the removed element;
        // removing index 1 of 3 shifts one element left and nulls slot 2.
        elements[--size] = null;
        modCount++;
        return old;
    }

    private void check(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
