package app.plugin2;


/**
 * A value with the thread that created it (the tag-19 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class ThreadBoundValue {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Records the thread that created this bridge.
     */
    public ThreadBoundValue(Object value) {
        this.tag = 19;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }
}
