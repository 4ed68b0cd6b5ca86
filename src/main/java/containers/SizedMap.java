package containers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most {@code maxSize} entries: putting one more drops the least recently used
 * entry (gets count as uses).
 */
public final class SizedMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public SizedMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
