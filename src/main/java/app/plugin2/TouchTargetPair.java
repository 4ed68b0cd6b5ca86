package app.plugin2;


/**
 * The view's touch surface (secondary) and the gesture handler it forwards to (primary), read by the touch and hover listeners (the tag-4 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TouchTargetPair {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * The flag only selects this overload. Note that the argument order is secondary first, then
     * primary.
     */
    public TouchTargetPair(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }
}
