package app.memory2;

/**
 * What a pool holds: it names the pool's cache label and says whether its hits and misses are
 * tracked, under trackingId, when the pool has a cache manager with a stats sink. The label pools
 * are tracked; OTHER, the pools named only by their description, are not.
 */
public enum PoolSpec {
    OTHER(false),
    POINTS_LABELS(true),
    CALLOUT_LABELS(true),
    LINE_LABELS(true);

    public final boolean trackingEnabled;

    /** The name the pool's hit and miss counts are recorded under. */
    public final String trackingId;

    PoolSpec(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        this.trackingId = "ObjectPool." + name();
    }
}
