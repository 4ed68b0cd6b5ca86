package app.plugin2;

import app.checks.Preconditions;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import app.markers.Uninitialized;

/**
 * Hands out one stable int id per string key, ids counting from 0 (the tag-28 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class StringIdRegistry {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Tag 28 starts ids at 0, tag 13 leaves both fields null, and every other tag marks both
     * fields as uninitialized.
     */
    public StringIdRegistry(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                return;
            case 28:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.secondary = this.primary = Uninitialized.VALUE;
                return;
        }
    }

    public final int getOrCreateId(String str) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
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
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(str, id);
            }
        }
        return id;
    }
}
