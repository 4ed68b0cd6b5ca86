package app.plugin2;

import java.util.concurrent.atomic.AtomicInteger;
import app.clearcut.ClearcutControllerImpl;

/**
 * The shared event counter (primary) and the clearcut controller it is persisted through (secondary), read by CounterFlusher (the tag-22 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class FlushCounter {
    public final int tag;
    public Object primary;
    public Object secondary;

    public FlushCounter(ClearcutControllerImpl jobRunner) {
        this.tag = 22;
        this.secondary = jobRunner;
        this.primary = new AtomicInteger(0);
    }
}
