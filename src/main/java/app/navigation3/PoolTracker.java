package app.navigation3;

import app.clearcut.CounterHandle;
import app.metrics2.Feature;
import app.stats.StatsSink;

/**
 * Counts an object pool's hits (a pooled object handed out again) and misses (a new object
 * created) on two counters of the stats sink, as app.memory2.ObjectPool.acquire records them.
 */
public final class PoolTracker {
    public final StatsSink sink;
    /** The pool's name (PoolSpec.trackingId); the counters are shared by all pools. */
    public final String trackingId;
    public final Feature hitCounter;
    public final Feature missCounter;

    public PoolTracker(StatsSink sink, String trackingId, Feature hitCounter, Feature missCounter) {
        this.sink = sink;
        this.trackingId = trackingId;
        this.hitCounter = hitCounter;
        this.missCounter = missCounter;
    }

    public void recordHit() {
        ((CounterHandle) sink.metric(hitCounter)).increment();
    }

    public void recordMiss() {
        ((CounterHandle) sink.metric(missCounter)).increment();
    }
}
