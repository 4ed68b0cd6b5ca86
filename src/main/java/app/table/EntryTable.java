package app.table;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import util.weakcache.WeakIdentityKey;

/**
 * Values keyed weakly by object identity. Callers lock the table around each call; a key whose
 * referent was collected is dropped with {@link #remove}.
 */
public final class EntryTable {
    public final HashMap<WeakIdentityKey, Object> entries = new HashMap<>();

    public Object put(Object key, Object value, ReferenceQueue<Object> queue) {
        return entries.put(new WeakIdentityKey(key, queue, this), value);
    }

    public Object get(Object key) {
        return entries.get(new WeakIdentityKey(key, null, this));
    }

    public Object remove(WeakIdentityKey key) {
        return entries.remove(key);
    }
}
