package app.metrics2;

/** How the metrics of a feature area are recorded: whether at all, and at what sampling rate. */
public final class FeatureConfig {
    public final boolean enabled;
    public final double samplingRate;

    public FeatureConfig(boolean enabled, double samplingRate) {
        this.enabled = enabled;
        this.samplingRate = samplingRate;
    }
}
