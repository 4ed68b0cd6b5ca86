package app.plugin2;

import app.checks.Preconditions;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out one stable int id per string key, ids counting from 0 (the tag-28 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class StringIdRegistry {
    /** The id table and counter: StylePair's tag-28 slots (one copy of the shared ctor). */
    private final StylePair slots;

    public StringIdRegistry(int tag) {
        this.slots = new StylePair(tag);
    }

    public final int getOrCreateId(String str) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.slots.primary;
        Preconditions.checkParameter("<this>", ids);
        Integer num = (Integer) ids.get(str);
        if (num != null) {
            return num;
        }
        int id;
        // Re-check under the lock so that each key gets exactly one id.
        synchronized (ids) {
            Integer num2 = (Integer) ids.get(str);
            if (num2 != null) {
                id = num2;
            } else {
                id = ((AtomicInteger) this.slots.secondary).getAndIncrement();
                ids.putIfAbsent(str, id);
            }
        }
        return id;
    }
}
