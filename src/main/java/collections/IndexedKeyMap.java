package collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Keys numbered 0, 1, 2... in the order they are inserted at; a key's index is stable. */
public final class IndexedKeyMap implements EntrySet {
    private final HashMap<Object, Integer> indices = new HashMap<>();
    private final ArrayList<VerbContext> entries = new ArrayList<>();
    /** The number of keys. */
    public int size;

    /** Adds {@code key} at {@code index}, which must be the next free one ({@link #size}). */
    public void insert(int index, Object key) {
        if (index != size || indices.containsKey(key)) {
            throw new IllegalArgumentException("cannot insert " + key + " at " + index + " of " + size);
        }
        indices.put(key, index);
        entries.add(new VerbContext(index, key));
        size++;
    }

    public boolean containsKey(Object key) {
        return indices.containsKey(key);
    }

    /** The index of {@code key}, or -1 when it is not in the map. */
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }

    @Override
    public List<VerbContext> entries() {
        return entries;
    }
}
