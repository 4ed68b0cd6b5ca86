package app.identity.scope;

/** A metric whose values are bucketed by a transform before they are counted. */
public abstract class MetricCounter extends MetricBase {
    public final LongTransform transform;

    protected MetricCounter(MetricRoot root, String name, LongTransform transform) {
        super(root, name);
        this.transform = transform;
    }
}
