package memory;

import app.labels.CacheLabel;
import app.memory2.CacheManager;
import app.memory2.Trimmable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A cache of at most maxSize entries that drops the least recently used first. It registers with
 * the memory manager under its label, so memory trims cut it to the share they keep.
 */
public class LocationPipeline implements Trimmable {
    public final int maxSize;
    public final CacheLabel label;
    /** Told of each entry the cache drops (key, value); null when nobody listens. */
    public final BiConsumer evictionListener;
    private final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);

    public LocationPipeline(int maxSize, CacheLabel label, CacheManager manager, BiConsumer evictionListener) {
        this.maxSize = maxSize;
        this.label = label;
        this.evictionListener = evictionListener;
        if (manager != null) {
            manager.register(this, label);
        }
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        insert(key, value);
    }

    /** Stores in this cache whatever a subclass's put keeps (tilecache.FilteredCache: the loaded tiles, buildings and levels). */
    public synchronized void insert(Object key, Object value) {
        Object previous = entries.put(key, value);
        if (previous != null && previous != value && evictionListener != null) {
            evictionListener.accept(key, previous);
        }
        trimToSize(maxSize);
    }

    /** Drops every entry. */
    public synchronized void reset() {
        trimToSize(0);
    }

    public synchronized int size() {
        return entries.size();
    }

    private void trimToSize(int size) {
        Iterator it = entries.entrySet().iterator();
        while (entries.size() > size && it.hasNext()) {
            Map.Entry eldest = (Map.Entry) it.next();
            it.remove();
            if (evictionListener != null) {
                evictionListener.accept(eldest.getKey(), eldest.getValue());
            }
        }
    }

    @Override
    public synchronized String getDescription() {
        return "size: " + entries.size() + "/" + maxSize;
    }

    /** Keeps the most recently used share fraction of the entries. */
    @Override
    public synchronized void trim(float fraction) {
        trimToSize((int) (entries.size() * fraction));
    }
}
