/*
 * LocationPipeline cache that accepts puts only for keys in an allowed set and keeps them in a
 * local map. get checks that map whenever the base cache returns null. setAllowedKeys replaces the
 * set and drops pending values for keys no longer allowed. reset empties the allowed set before it
 * resets the base.
 */
package tilecache;

import app.memory2.CacheManager;
import app.labels.CacheLabel;
import memory.LocationPipeline;

import java.util.Collection;
import java.util.HashMap;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Defaults;
import collect.Log2;

public final class FilteredCache extends LocationPipeline {
    /**
     * Starts empty, so every put is dropped until setAllowedKeys supplies keys.
     */
    public Collection allowedKeys = Defaults.EMPTY;
    public final HashMap pendingValues = new HashMap();

    public FilteredCache(int i, CacheLabel headerMessage, CacheManager cacheManager) {
        super(i, headerMessage, cacheManager, null);
    }

    @Override
    public final synchronized void reset() {
        Log2 log2 = DefaultState.DEFAULT_LOG;
        setAllowedKeys(ActivityDefaults.EMPTY);
        super.reset();
    }

    @Override
    public final synchronized void put(Object key, Object value) {
        // Puts for other keys are dropped silently, and no put ever reaches the base cache.
        if (this.allowedKeys.contains(key)) {
            this.pendingValues.put(key, value);
        }
    }

    @Override
    public final synchronized Object get(Object key) {
        Object value;
        value = super.get(key);
        if (value == null) {
            value = this.pendingValues.get(key);
        }
        return value;
    }

    public final synchronized void setAllowedKeys(Collection collection) {
        this.allowedKeys = collection;
        // retainAll on the key view removes the matching entries from the map itself, so a value
        // whose key left the set cannot be returned by get.
        this.pendingValues.keySet().retainAll(this.allowedKeys);
    }
}
