/*
 * Presents the keys of a HashMapBuilder as a Set: add stores Boolean.TRUE under the element and
 * returns whether it was new, size reads the map's length counter, and removals go through the
 * map. Every write throws UnsupportedOperationException once the map is sealed.
 */
package app.collections2;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An insertion-ordered set kept as the keys of a {@link HashMapBuilder}: filled, then sealed
 * through its backing map. {@link #EMPTY} is the shared sealed empty set.
 */
public final class HashSetBuilder extends AbstractSet<Object> {
    public static final HashSetBuilder EMPTY;

    static {
        // Sealed before it is wrapped, so any add on EMPTY throws rather than filling the one
        // shared instance.
        HashMapBuilder empty = new HashMapBuilder();
        empty.seal();
        EMPTY = new HashSetBuilder(empty);
    }

    public final HashMapBuilder backing;

    public HashSetBuilder(HashMapBuilder backing) {
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE);
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public boolean remove(Object element) {
        // An absent element returns false before the map is touched, so removing it from a sealed
        // set does not throw.
        if (!backing.containsKey(element)) {
            return false;
        }
        backing.remove(element);
        return true;
    }

    @Override
    public int size() {
        return backing.length;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> keys = backing.keys().iterator();
        return new Iterator<Object>() {
            private Object current;

            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                current = keys.next();
                return current;
            }

            @Override
            public void remove() {
                // Removing through the key iterator bypasses the map's own sealed check and length
                // update, so both are done here.
                if (backing.isSealed()) {
                    throw new UnsupportedOperationException();
                }
                keys.remove();
                backing.length = backing.keys().size();
            }
        };
    }
}
