package app.metrics2;

/** A named counter or gauge of a feature area; see {@link TypedFeature} for the kinds. */
public class Metric extends TypedFeature {
    public Metric(String name, FeatureType type, int unused, int kind) {
        super(name, type, unused, kind);
    }
}
