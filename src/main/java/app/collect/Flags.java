/*
 * A map kept in two parallel arrays: hashes holds each key's hash code in ascending order, and
 * array holds key and value side by side at the same index. Every lookup goes through indexOf or
 * indexOfNull, which binary-search the hashes and then scan the run of equal hashes for the key;
 * put inserts at the slot they report, shifting later entries up, and removeAt shifts them down,
 * so the order holds. The arrays grow in put or ensureCapacity and shrink only in clear.
 */
package app.collect;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

/**
 * A map kept in two arrays: the keys' hash codes, sorted, and the keys and values side by side.
 * Lookups are a binary search on the hash, so it suits small maps.
 */
public class Flags {
    /**
     * Shared by every empty map; put and ensureCapacity replace them with copies before writing,
     * so they stay empty.
     */
    private static final int[] EMPTY_INTS = new int[0];
    private static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Sorted ascending over [0, size); equal hashes sit next to each other, which the scans in
     * indexOf rely on.
     */
    public int[] hashes;
    /** Key of entry i at 2i, value at 2i + 1. */
    public Object[] array;
    public int size;

    public Flags(int capacity) {
        if (capacity == 0) {
            hashes = EMPTY_INTS;
            array = EMPTY_OBJECTS;
        } else {
            hashes = new int[capacity];
            array = new Object[capacity << 1];
        }
        size = 0;
    }

    /** Copies every entry of the other map into this one. */
    public final void copyFrom(Flags other) {
        // Room for both maps is made first; when this map is empty the other's sorted arrays are
        // copied as a block, otherwise each entry goes through put, which replaces values of keys
        // both maps hold.
        int count = other.size;
        ensureCapacity(size + count);
        if (size == 0) {
            if (count > 0) {
                System.arraycopy(other.hashes, 0, hashes, 0, count);
                System.arraycopy(other.array, 0, array, 0, count << 1);
                size = count;
            }
        } else {
            for (int i = 0; i < count; i++) {
                put(other.keyAt(i), other.valueAt(i));
            }
        }
    }

    private int indexOf(Object key, int hash) {
        int n = size;
        // An empty map reports ~0 (-1), meaning insert at index 0.
        if (n == 0) {
            return ~0;
        }
        int index = Arrays.binarySearch(hashes, 0, n, hash);
        // A miss returns the binary search's own negative insertion point; a hit on the exact key
        // returns at once.
        if (index < 0 || key.equals(array[index << 1])) {
            return index;
        }
        int end;
        // Binary search may land anywhere in a run of equal hashes, so the key is looked for after
        // and then before that point.
        for (end = index + 1; end < n && hashes[end] == hash; end++) {
            if (key.equals(array[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(array[i << 1])) {
                return i;
            }
        }
        // Absent key with a colliding hash: the insertion point is just past the run, so with
        // hashes [3, 5, 5, 9] and an absent key of hash 5, end is 3 and ~3 = -4 is returned.
        return ~end;
    }

    /**
     * A null key is stored with hash 0 and is matched by == instead of equals.
     */
    private int indexOfNull() {
        int n = size;
        if (n == 0) {
            return ~0;
        }
        int index = Arrays.binarySearch(hashes, 0, n, 0);
        if (index < 0 || array[index << 1] == null) {
            return index;
        }
        int end;
        for (end = index + 1; end < n && hashes[end] == 0; end++) {
            if (array[end << 1] == null) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == 0; i--) {
            if (array[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /** The index of the key, or a negative number when absent. */
    public final int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    /** The index of the first entry holding the value, or -1. */
    public final int indexOfValue(Object value) {
        int n = size * 2;
        // Linear scan of the value slots only (odd indexes); slot i belongs to entry i >> 1, so
        // slot 5 is entry 2.
        for (int i = 1; i < n; i += 2) {
            if (Objects.equals(value, array[i])) {
                return i >> 1;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public Object get(Object key) {
        return getOrDefault(key, null);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        // A key present with a null value yields null, not the default.
        return index >= 0 ? array[(index << 1) + 1] : defaultValue;
    }

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    public Object setValueAt(int index, Object value) {
        int at = (index << 1) + 1;
        Object old = array[at];
        array[at] = value;
        return old;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public int size() {
        return size;
    }

    public void clear() {
        // Drops the arrays for the shared empty ones, so the capacity is lost; an already empty
        // map keeps its arrays.
        if (size > 0) {
            hashes = EMPTY_INTS;
            array = EMPTY_OBJECTS;
            size = 0;
        }
    }

    /** Grows the arrays to hold at least the given number of entries. */
    public void ensureCapacity(int minimumCapacity) {
        // Never shrinks; the key/value array is kept at twice the hash array's length.
        if (hashes.length < minimumCapacity) {
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            array = Arrays.copyOf(array, minimumCapacity << 1);
        }
    }

    public Object put(Object key, Object value) {
        int n = size;
        // Null keys hash to 0, the same value indexOfNull searches for.
        int hash = key == null ? 0 : key.hashCode();
        int index = key == null ? indexOfNull() : indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        // A miss is ~insertionPoint, so flipping it back gives where the new entry must go to keep
        // hashes sorted.
        index = ~index;
        if (n >= hashes.length) {
            // Growth: up to 3 entries gives room for 4, 4 to 7 gives 8, from 8 on half as much
            // again, so 8 becomes 12.
            int grown = n >= 8 ? n + (n >> 1) : n >= 4 ? 8 : 4;
            hashes = Arrays.copyOf(hashes, grown);
            array = Arrays.copyOf(array, grown << 1);
        }
        // n was read before the key's hashCode and equals ran; if size changed since (from inside
        // those calls or another thread), the computed slot is no longer valid.
        if (n != size) {
            throw new ConcurrentModificationException();
        }
        if (index < n) {
            // Opens a gap at index by moving the later hashes one slot and their key/value pairs
            // two slots up.
            System.arraycopy(hashes, index, hashes, index + 1, n - index);
            System.arraycopy(array, index << 1, array, (index + 1) << 1, (n - index) << 1);
        }
        hashes[index] = hash;
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size = n + 1;
        return null;
    }

    public Object putIfAbsent(Object key, Object value) {
        Object current = get(key);
        // A key mapped to null counts as absent here, so its null value is replaced.
        return current == null ? put(key, value) : current;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /** Removes the entry at the index and returns its value. */
    public Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        int n = size;
        // Later entries move down one place; removing the last entry needs no copy.
        if (index < n - 1) {
            System.arraycopy(hashes, index + 1, hashes, index, n - index - 1);
            System.arraycopy(array, (index + 1) << 1, array, index << 1, (n - index - 1) << 1);
        }
        // The freed last pair is nulled so the map holds no stale references; its hash slot lies
        // past size and is ignored.
        array[(n - 1) << 1] = null;
        array[((n - 1) << 1) + 1] = null;
        size = n - 1;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            if (other instanceof Flags) {
                Flags map = (Flags) other;
                if (size != map.size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object key = keyAt(i);
                    Object mine = valueAt(i);
                    Object theirs = map.get(key);
                    // A null value only matches when the other map really holds the key, since get
                    // returns null both for a null value and for no mapping.
                    if (mine == null ? theirs != null || !map.containsKey(key) : !mine.equals(theirs)) {
                        return false;
                    }
                }
                return true;
            }
            // Any java.util.Map with the same entries counts as equal.
            if (other instanceof Map) {
                Map map = (Map) other;
                if (size != map.size()) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object key = keyAt(i);
                    Object mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null ? theirs != null || !map.containsKey(key) : !mine.equals(theirs)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = array[(i << 1) + 1];
            // Each entry adds key hash XOR value hash, the java.util.Map formula, so a HashMap
            // holding the same entries gives the same sum.
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for 28 characters per entry; an entry that holds the map itself prints
        // "(this Map)", so printing does not recurse forever.
        StringBuilder builder = new StringBuilder(size * 28).append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object key = keyAt(i);
            builder.append(key == this ? "(this Map)" : key).append('=');
            Object value = valueAt(i);
            builder.append(value == this ? "(this Map)" : value);
        }
        return builder.append('}').toString();
    }
}
