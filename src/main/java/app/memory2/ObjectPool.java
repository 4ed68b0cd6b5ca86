/*
 * Keeps a bounded stack of reusable objects that a subclass creates through create. acquire pops
 * the most recently released object, or creates one when the pool is empty, and records hits and
 * misses if tracking is on. release pushes objects up to maxSize and lazily registers the pool
 * with a CacheManager, which later calls trim. Once trimming empties the pool, it unregisters
 * until the next release.
 */
package app.memory2;

import java.util.ArrayList;

import app.navigation3.PoolTracker;

import app.labels.CacheLabel;

import app.tracking.TrackingDefaults;

import app.stats.StatsSink;

public abstract class ObjectPool implements Trimmable {
    private final ArrayList pool;
    protected final int maxSize;
    private boolean registered;
    private final PoolTracker tracker;
    private final PoolSpec spec;
    private final CacheLabel label;
    private final CacheManager manager;
    /**
     * Used by the constructor when no CacheManager is passed.
     */
    public static volatile CacheManager defaultManager = null;

    public ObjectPool(int n, CacheManager cacheManager, PoolSpec poolSpec, String description) {
        this.pool = new ArrayList();
        this.registered = false;
        this.maxSize = n;
        this.spec = poolSpec;
        // Tracking below reads only the argument, so a pool using defaultManager gets no
        // PoolTracker.
        this.manager = cacheManager != null ? cacheManager : defaultManager;
        // Label becomes "prefix: description" when a description is given, otherwise just the
        // spec's label.
        if (!description.isEmpty()) {
            String prefix = String.valueOf(CacheLabel.of(null, poolSpec).name);
            StringBuilder sb = new StringBuilder(prefix.length() + 2);
            sb.append(prefix);
            sb.append(": ");
            this.label = new CacheLabel(sb.toString() + description);
        } else {
            this.label = CacheLabel.of(null, poolSpec);
        }
        StatsSink sink = cacheManager == null ? null : cacheManager.tracker;
        this.tracker = (sink != null && poolSpec.trackingEnabled)
                ? new PoolTracker(sink, poolSpec.trackingId, TrackingDefaults.primaryFeature, TrackingDefaults.secondaryFeature)
                : null;
    }

    public ObjectPool(int n, String description) {
        this(n, null, PoolSpec.OTHER, description);
    }

    /**
     * Called under the pool's lock whenever acquire finds the pool empty.
     */
    public abstract Object create();

    public final synchronized Object acquire() {
        int size = this.pool.size();
        if (this.tracker != null && this.spec.trackingEnabled) {
            if (size != 0) {
                this.tracker.recordHit();
            } else {
                this.tracker.recordMiss();
            }
        }
        if (size == 0) {
            return create();
        }
        // Taking from the end makes the pool last-in, first-out without shifting elements.
        return this.pool.remove(size - 1);
    }

    public final synchronized void trimTo(float fraction, ArrayList pool) {
        // The target is based on the size before trimming.
        float originalSize = pool.size();
        // Target size truncates; for example, 7 items at fraction 0.5 gives 3.5, cast to 3, so
        // four are removed from the end.
        while (pool.size() > (int) (fraction * originalSize)) {
            pool.remove(pool.size() - 1);
        }
        // An empty pool leaves the manager's registry, and the next release registers it again.
        if (this.registered && this.pool.isEmpty()) {
            if (this.manager != null) {
                this.manager.entries.remove(this);
            }
            this.registered = false;
        }
    }

    @Override
    public final synchronized String getDescription() {
        int size = this.pool.size();
        StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 6);
        sb.append("size: ");
        sb.append(size);
        return sb.toString();
    }

    @Override
    public final synchronized void trim(float fraction) {
        trimTo(fraction, this.pool);
    }

    public final void release(Object obj) {
        synchronized (this) {
            // Objects released to a full pool are simply dropped.
            if (this.pool.size() >= this.maxSize) {
                return;
            }
            synchronized (this) {
                if (!this.registered && this.manager != null) {
                    this.manager.register(this, this.label);
                    this.registered = true;
                }
                this.pool.add(obj);
            }
        }
    }

    @Override
    public final synchronized String toString() {
        int size = this.pool.size();
        int i = this.maxSize;
        String name = this.label.name;
        StringBuilder sb = new StringBuilder(
                name.length() + 19 +
                        String.valueOf(size).length() + 1 +
                        String.valueOf(i).length() + 1
        );
        // Produces, for example, "ObjectPool[name: Foo; 3/10]" for 3 of 10 slots filled.
        sb.append("ObjectPool[name: ");
        sb.append(name);
        sb.append("; ");
        sb.append(size);
        sb.append("/");
        sb.append(i);
        sb.append("]");
        return sb.toString();
    }
}
