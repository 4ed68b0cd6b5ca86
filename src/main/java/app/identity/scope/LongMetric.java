package app.identity.scope;

/** A metric of Long values. */
public final class LongMetric extends MetricBase {
    public LongMetric(MetricRoot root, String name) {
        super(root, name);
    }
}
