/*
 * Implements an array-backed list of objects whose logical size is tracked apart from the capacity
 * of the backing array. Every mutator calls checkMutable from FlaggedList before touching the
 * array and increments modCount afterwards. All growth goes through GrowthPolicy.grow. EMPTY_LIST
 * is a shared instance over the zero-length EMPTY_ARRAY, built with the mutable flag false.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList
        extends FlaggedList
        implements RandomAccess {

    public Object[] elements;
    /**
     * Counts the live slots; entries at or beyond this index in elements are not part of the list.
     */
    public int size;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public ObjectArrayList(Object[] storage, int size, boolean mutable) {
        super(mutable);
        this.elements = storage;
        this.size = size;
    }

    @Override
    public void add(int index, Object entry) {
        checkMutable();
        // index == size is allowed here and appends, whereas checkIndex would reject it.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(MessageFormat2.format((byte) 13, size, index, "Index:", ", Size:"));
        }
        int shiftFrom = index + 1;
        Object[] buf = elements;
        int bufLen = buf.length;
        if (size < bufLen) {
            int copyLen = size - index;
            System.arraycopy(buf, index, buf, shiftFrom, copyLen);
        } else {
            // When the array is full, the new buffer is filled around a gap at index in two
            // copies, so growing and shifting happen in one pass. Example: [a, b, c] at capacity 3
            // with add(1, x) copies a to slot 0, b and c to slots 2 and 3, then writes x to slot
            // 1.
            Object[] newBuf = new Object[GrowthPolicy.grow(bufLen, 3, 2, 1, 10)];
            System.arraycopy(buf, 0, newBuf, 0, index);
            System.arraycopy(elements, index, newBuf, shiftFrom, size - index);
            elements = newBuf;
        }
        elements[index] = entry;
        size++;
        modCount++;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        if (!(other instanceof RandomAccess)) {
            // Lists without RandomAccess go through the inherited element-by-element comparison.
            return super.equals(other);
        }
        final List list = (List) other;
        int size = this.size;
        if (size != list.size()) {
            return false;
        }
        if (other instanceof ObjectArrayList) {
            ObjectArrayList otherList = (ObjectArrayList) other;
            for (int i = 0; i < size; i++) {
                // Reads the other list's array directly, skipping get and its bounds check.
                // elements[i] is dereferenced, so a null element in this list makes equals throw
                // NullPointerException.
                if (!elements[i].equals(otherList.elements[i])) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (!elements[i].equals(list.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ByteString2 truncatedCopy(int newSize) {
        if (newSize < size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = newSize == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, newSize);
        return new ObjectArrayList(copy, size, true);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based formula as java.util.List.hashCode, so the result agrees with
        // equals on other lists holding the same elements.
        int hash = 1;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + elements[i].hashCode();
        }
        return hash;
    }

    public void ensureCapacity(int min) {
        int len = elements.length;
        if (min <= len) {
            return;
        }
        // From a zero-length array, grow is not called and the capacity goes straight to at least
        // 10; for example, ensureCapacity(4) allocates 10 slots.
        if (len != 0) {
            while (len < min) {
                len = GrowthPolicy.grow(len, 3, 2, 1, 10);
            }
            elements = Arrays.copyOf(elements, len);
        } else {
            elements = new Object[Math.max(min, 10)];
        }
    }

    public void checkIndex(int index) {
        // The valid range is 0 to size - 1; get, set and remove all rely on this check.
        if (index >= size || index < 0) {
            throw new IndexOutOfBoundsException(MessageFormat2.format((byte) 13, size, index, "Index:", ", Size:"));
        }
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object[] buf = elements;
        Object prev = buf[index];
        int remaining = size - index - 1;
        // Elements after index move left by one; removing the last element needs no copy.
        if (remaining > 0) {
            System.arraycopy(buf, index + 1, buf, index, remaining);
        }
        size--;
        modCount++;
        return prev;
    }

    @Override
    public Object set(int index, Object newElement) {
        checkMutable();
        checkIndex(index);
        Object[] buf = elements;
        Object prev = buf[index];
        buf[index] = newElement;
        modCount++;
        return prev;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object newElement) {
        checkMutable();
        final int numEls = size;
        final int capacity = elements.length;
        // Grows the array only when every slot is already in use.
        if (numEls == capacity) {
            elements = Arrays.copyOf(elements, GrowthPolicy.grow(capacity, 3, 2, 1, 10));
        }
        elements[size++] = newElement;
        modCount++;
        return true;
    }
}
