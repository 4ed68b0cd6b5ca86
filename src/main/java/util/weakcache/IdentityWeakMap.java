package util.weakcache;

import android.util.ArrayMap;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;

/**
 * The weak identity maps' shared reference queue: entries are put into their EntryTable with this
 * queue, so a collected key lands here and the cleanup thread (InitTask) removes it from its table.
 *
 * <p>An instance is itself a map of values keyed weakly by object identity: {@link #map} holds
 * them under {@link WeakIdentityKey} keys (callers that read it lock it); entries whose key was
 * collected are dropped on the next {@link #get} or {@link #put}.
 */
public final class IdentityWeakMap {
    public static final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public final ArrayMap<WeakIdentityKey, Object> map = new ArrayMap<>();

    public IdentityWeakMap() {}

    public Object get(Object key) {
        synchronized (map) {
            expungeCollected();
            return map.get(new WeakIdentityKey(key, null, null));
        }
    }

    public Object put(Object key, Object value) {
        synchronized (map) {
            expungeCollected();
            WeakIdentityKey lookup = new WeakIdentityKey(key, null, null);
            Object previous = map.remove(lookup);
            // The stored key is not queued: the cleanup thread only clears EntryTable keys, so
            // collected keys of this map are dropped here instead.
            map.put(lookup, value);
            return previous;
        }
    }

    private void expungeCollected() {
        Iterator<Map.Entry<WeakIdentityKey, Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getKey().get() == null) {
                it.remove();
            }
        }
    }
}
