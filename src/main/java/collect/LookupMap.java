package collect;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-to-one map: each value is held by one key only. {@link #map} is the same pairs read from
 * the value side, so a value looks up the key it was put under (e.g. a report type to its
 * incident type).
 */
public class LookupMap {
    private final Map<Object, Object> entries;
    /** The inverse view: the values as keys, each giving back its key. */
    public final LookupMap map;

    /** Forward and inverse pairs held in the two given maps (e.g. an EnumMap for enum keys). */
    public LookupMap(Map<Object, Object> forward, Map<Object, Object> backward) {
        this.entries = forward;
        this.map = new LookupMap(backward, this);
    }

    private LookupMap(Map<Object, Object> entries, LookupMap inverse) {
        this.entries = entries;
        this.map = inverse;
    }

    public LookupMap() {
        this(new HashMap<>(), new HashMap<>());
    }

    /** The value put under the key, or null when there is none. */
    public Object get(Object key) {
        return entries.get(key);
    }

    /**
     * Puts the pair, replacing what the key held before. A value already held by another key
     * throws IllegalArgumentException.
     */
    public Object put(Object key, Object value) {
        Object holder = map.entries.get(value);
        if (holder != null && !holder.equals(key)) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        Object previous = entries.put(key, value);
        if (previous != null) {
            map.entries.remove(previous);
        }
        map.entries.put(value, key);
        return previous;
    }

    public int size() {
        return entries.size();
    }
}
