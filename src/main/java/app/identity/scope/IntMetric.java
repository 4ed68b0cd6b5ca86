package app.identity.scope;

/** A metric of Int values. */
public final class IntMetric extends MetricBase {
    public IntMetric(MetricRoot root, String name) {
        super(root, name);
    }
}
