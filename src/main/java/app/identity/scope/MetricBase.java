package app.identity.scope;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One named metric of a root: the counts recorded for each value (bucket), per set of dimensions.
 * A flush takes the counts and starts the metric afresh.
 */
public abstract class MetricBase {
    public final MetricRoot root;
    public final String name;
    private Map<MetricValue, TreeMap<Long, Long>> counts = new HashMap<>();

    protected MetricBase(MetricRoot root, String name) {
        this.root = root;
        this.name = name;
    }

    /** Adds count to the value's bucket under the dimensions. */
    public synchronized void record(long value, long count, MetricValue dimensions) {
        MetricValue key = dimensions == null ? MetricValue.NONE : dimensions;
        counts.computeIfAbsent(key, k -> new TreeMap<>()).merge(value, count, Long::sum);
    }

    public void add(long value, long count, MetricValue dimensions) {
        record(value, count, dimensions);
    }

    public void increment(long value, long count, MetricValue dimensions) {
        record(value, count, dimensions);
    }

    public void log(long value, long count, MetricValue dimensions) {
        record(value, count, dimensions);
    }

    /** The counts so far, leaving the metric empty. */
    public synchronized Map<MetricValue, TreeMap<Long, Long>> takeCounts() {
        Map<MetricValue, TreeMap<Long, Long>> taken = counts;
        counts = new HashMap<>();
        return taken;
    }

    public synchronized boolean isEmpty() {
        return counts.isEmpty();
    }

    @Override
    public synchronized String toString() {
        return name + counts;
    }
}
