package app.plugin2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import app.markers.Uninitialized;

/**
 * Two style slots (primary, secondary), both unset until assigned (the tag-6 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class StylePair {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Tag 28 starts ids at 0, tag 13 leaves both fields null, and every other tag marks both
     * fields as uninitialized.
     */
    public StylePair(int tag) {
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
}
