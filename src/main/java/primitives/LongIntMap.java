package primitives;

/**
 * A map from long keys to int values, open-addressed with linear probing; get of an absent key
 * gives 0.
 */
public final class LongIntMap {
    private static final float LOAD_FACTOR = 0.5f;

    private long[] keys;
    private int[] values;
    private boolean[] used;
    private int size;

    public LongIntMap() {
        keys = new long[16];
        values = new int[16];
        used = new boolean[16];
    }

    private static int hash(long key) {
        long h = key * 0x9E3779B97F4A7C15L;
        return (int) (h ^ (h >>> 32));
    }

    private int slot(long key) {
        int mask = keys.length - 1;
        int i = hash(key) & mask;
        while (used[i] && keys[i] != key) {
            i = (i + 1) & mask;
        }
        return i;
    }

    public boolean containsKey(long key) {
        return used[slot(key)];
    }

    /** Same as {@link #containsKey}. */
    public boolean contains(long key) {
        return containsKey(key);
    }

    /** Returns the value of {@code key}, or 0 when it has none. */
    public int get(long key) {
        int i = slot(key);
        return used[i] ? values[i] : 0;
    }

    /** Returns the value stored for {@code key} (the index it maps to), or 0 when it has none. */
    public int indexOf(long key) {
        return get(key);
    }

    /** Maps {@code key} to {@code value}, replacing an earlier value. */
    public void put(long key, int value) {
        int i = slot(key);
        if (!used[i]) {
            if (size + 1 > keys.length * LOAD_FACTOR) {
                grow();
                i = slot(key);
            }
            used[i] = true;
            keys[i] = key;
            size++;
        }
        values[i] = value;
    }

    public int size() {
        return size;
    }

    private void grow() {
        long[] oldKeys = keys;
        int[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new long[oldKeys.length * 2];
        values = new int[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int j = slot(oldKeys[i]);
                used[j] = true;
                keys[j] = oldKeys[i];
                values[j] = oldValues[i];
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            if (used[i]) {
                if (out.length() > 1) {
                    out.append(", ");
                }
                out.append(keys[i]).append('=').append(values[i]);
            }
        }
        return out.append('}').toString();
    }
}
