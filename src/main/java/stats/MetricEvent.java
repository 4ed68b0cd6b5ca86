package stats;

/** A change of the dimensions that metrics are recorded under; apply() writes it into a builder. */
public interface MetricEvent {
    void apply(Object dimensionsBuilder);
}
