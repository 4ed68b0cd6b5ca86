package app.identity.scope;

/** A metric of Boolean values. */
public final class BooleanMetric extends MetricBase {
    public BooleanMetric(MetricRoot root, String name) {
        super(root, name);
    }
}
