package caching;

import java.util.HashMap;

/** Values by long key (a style table's built entries by style id); size is the count held. Callers lock it. */
public final class LongKeyCache {
    private final HashMap<Long, Object> values = new HashMap<>();
    public int size;

    public void put(Object value, long key) {
        values.put(key, value);
        size = values.size();
    }

    public Object get(long key) {
        return values.get(key);
    }
}
