package app.core3;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The counting set renderer.EntitySetBuffer keeps its pending additions and removals in: each
 * element with how often it was added, iterated in the order elements were first added;
 * {@link #count} is the number of occurrences held (the buffer traces it).
 */
public final class RangeSpecFactory implements RangeSpec, RangeSpecView {
    private final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();
    /** The occurrences held, all elements together. */
    public int count;

    /** Adds {@code occurrences} of {@code element}; returns its count before. */
    public int add(int occurrences, Object element) {
        Integer before = counts.get(element);
        int old = before == null ? 0 : before;
        if (occurrences > 0) {
            counts.put(element, old + occurrences);
            count += occurrences;
        }
        return old;
    }

    @Override
    public int remove(int occurrences, Object element) {
        Integer before = counts.get(element);
        if (before == null) {
            return 0;
        }
        int removed = Math.min(before, occurrences);
        if (removed == before) {
            counts.remove(element);
        } else {
            counts.put(element, before - removed);
        }
        count -= removed;
        return before;
    }

    @Override
    public boolean remove(Object element) {
        return remove(1, element) > 0;
    }

    public boolean isEmpty() {
        return counts.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return counts.keySet().iterator();
    }
}
