/*
 * Keeps one metric per name and collects all of them at flush time. Lookups take the read lock and
 * create a metric under the write lock only on a miss, so callers naming one metric share one
 * instance. flush takes each non-empty metric's counts in name order, emptying it, and packs them
 * with the log source, the latest metadata and the sink.
 */
package app.identity.scope;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.LongSupplier;

import flush.FlushOperation;

/**
 * A set of named metrics that are flushed together to one log source. The dimensions last applied
 * travel with each flush.
 */
public final class MetricRoot {
    /** No dimensions. */
    public static final MetricValue DEFAULT_VALUE = MetricValue.NONE;
    /**
     * The same instance as DEFAULT_VALUE, so values recorded under either land under one key.
     */
    public static final MetricValue ELAPSED = MetricValue.NONE;
    /** Database sizes in bytes, up to 1 GiB. */
    public static final LongTransform databaseSizeRange = new TimeRange(0L, 1L << 30);

    public final Object sink;
    public final String logSource;
    public final int maxBatches;
    public final TreeMap<String, MetricBase> metrics = new TreeMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final LongSupplier clock = SystemClock::elapsedRealtime;
    /**
     * Volatile so that a flush on another thread reads the latest applyMetadata value without
     * taking the lock.
     */
    public volatile Object metadata;

    public MetricRoot(Object sink, String logSource, int maxBatches) {
        this.sink = sink;
        this.logSource = logSource;
        this.maxBatches = maxBatches;
    }

    public void applyMetadata(Object metadata) {
        this.metadata = metadata;
    }

    /**
     * A read lock cannot be upgraded, so it is released first; computeIfAbsent then keeps any
     * instance another thread created in between.
     */
    private MetricBase getOrCreate(String name, java.util.function.Function<String, MetricBase> factory) {
        lock.readLock().lock();
        try {
            MetricBase metric = metrics.get(name);
            if (metric != null) {
                return metric;
            }
        } finally {
            lock.readLock().unlock();
        }
        lock.writeLock().lock();
        try {
            return metrics.computeIfAbsent(name, factory);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public IntMetric getOrCreateIntMetric(String name) {
        // A name already held by another metric type makes this cast throw ClassCastException,
        // e.g. counter("x") then getOrCreateIntMetric("x").
        return (IntMetric) getOrCreate(name, n -> new IntMetric(this, n));
    }

    public LongMetric getOrCreateLongMetric(String name) {
        return (LongMetric) getOrCreate(name, n -> new LongMetric(this, n));
    }

    public TimerMetric getOrCreateTimerMetric(String name, LongTransform range) {
        return (TimerMetric) getOrCreate(name, n -> new TimerMetric(this, n, range));
    }

    public LongMetric counter(String name) {
        return getOrCreateLongMetric(name);
    }

    /** Takes every metric's counts into a flush of this root; start() hands them on. */
    public FlushOperation flush() {
        List<Object[]> batch = new ArrayList<>();
        lock.readLock().lock();
        try {
            // The read lock is enough since the map is not changed here; takeCounts swaps each
            // metric's map under its own lock, so concurrent records reach this batch or the next.
            for (Map.Entry<String, MetricBase> entry : metrics.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    batch.add(new Object[]{entry.getKey(), entry.getValue().takeCounts()});
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return new FlushOperation(logSource, metadata, batch, sink);
    }
}
