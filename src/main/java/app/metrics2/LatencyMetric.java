package app.metrics2;

/** A latency distribution of a feature area, recorded over the given range. */
public class LatencyMetric extends LazyFeature {
    public LatencyMetric(String name, FeatureType type) {
        super(name, type);
    }

    public LatencyMetric(String name, FeatureType type, ClampedMask range, int unused) {
        super(name, type, range);
    }
}
