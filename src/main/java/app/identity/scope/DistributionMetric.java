package app.identity.scope;

/** A metric whose values are bucketed by its transform before they are counted. */
public final class DistributionMetric extends MetricCounter {
    public DistributionMetric(MetricRoot root, String name, LongTransform transform) {
        super(root, name, transform);
    }
}
