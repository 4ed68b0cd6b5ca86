/*
 * Backs an unmodifiable set with an array in the order given plus a HashSet built once from that
 * array. Size, iteration and toArray read the array, while contains asks the hash set, so lookups
 * never scan.
 */
package collect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The array-backed unmodifiable set; a hash set beside the array answers contains().
 */
public class SetDefaults<E> extends y9.k3_2<E> {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SetDefaults EMPTY = new SetDefaults<>(EMPTY_ARRAY);

    private final Object[] elements;
    private final HashSet<Object> index;

    SetDefaults(Object[] elements) {
        this.elements = elements;
        this.count = elements.length;
        this.index = new HashSet<>(Arrays.asList(elements));
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean contains(Object object) {
        // Null is never a member: it answers false before the hash lookup.
        return object != null && index.contains(object);
    }

    @Override
    public Iterator<E> iterator() {
        return new ListCursor<E>(elements.length, 0) {
            @Override
            @SuppressWarnings("unchecked")
            protected E get(int i) {
                return (E) elements[i];
            }
        };
    }

    @Override
    public Object[] toArray() {
        // A clone, so callers cannot change the backing array through the result.
        return elements.clone();
    }
}
