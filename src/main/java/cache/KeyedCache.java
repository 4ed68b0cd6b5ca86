package cache;

import java.util.HashMap;

/** Values by key; the indoor store keeps each building's selected level index in one. */
public final class KeyedCache {
    private final HashMap values = new HashMap();

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void put(Object key, Object value) {
        values.put(key, value);
    }
}
