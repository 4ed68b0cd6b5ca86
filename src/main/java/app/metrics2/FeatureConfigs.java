package app.metrics2;

/** The recording configs of the feature areas. */
public final class FeatureConfigs {
    /** Every metric recorded, none sampled out. */
    public static final FeatureConfig DEFAULT = new FeatureConfig(true, 1.0);

    private FeatureConfigs() {
    }
}
