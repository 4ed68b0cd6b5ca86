package app.metrics2;

/** A timer of a feature area, recorded over the small size range. */
public class TimerMetric extends LazyFeature {
    public TimerMetric(String name, FeatureType type) {
        super(name, type);
    }
}
