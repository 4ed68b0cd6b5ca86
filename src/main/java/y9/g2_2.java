package y9;

import java.util.Arrays;
import java.util.Collection;

/** Builds an unmodifiable list (o7_2) in insertion order; null elements are rejected. */
public final class g2_2<E> extends a2_2<E> {
    public Object[] a;
    public int c;

    public g2_2() {
        this(4);
    }

    public g2_2(int initialCapacity) {
        c0_2.V1(initialCapacity, "initialCapacity");
        this.a = new Object[initialCapacity];
    }

    private void ensureRoom(int minCapacity) {
        if (a.length < minCapacity) {
            a = Arrays.copyOf(a, e(a.length, minCapacity));
        }
    }

    @Override
    public g2_2<E> b(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + c);
        }
        ensureRoom(c + 1);
        a[c++] = element;
        return this;
    }

    @Override
    public g2_2<E> d(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            ensureRoom(c + ((Collection<?>) elements).size());
        }
        super.d(elements);
        return this;
    }

    /** The list of the elements added so far; the builder can go on adding afterwards. */
    public o7_2<E> h() {
        return k2_2.v0(c, Arrays.copyOf(a, c));
    }
}
