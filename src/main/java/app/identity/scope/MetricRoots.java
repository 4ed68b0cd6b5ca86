package app.identity.scope;

/** The process's metric roots that have no log sink of their own. */
public final class MetricRoots {
    public static final MetricRoot valueMetric = new MetricRoot(null, "VALUES", 10);

    private MetricRoots() {
    }
}
