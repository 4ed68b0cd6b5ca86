package statkeys;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;

/** The location pipeline's distributions: how long snapping took, and the age of each emitted fix (ms). */
public final class LocationStats {
    public static final ProviderFeature SNAP_DURATION = new ProviderFeature("LocationSnapDuration", FeatureType.NAVIGATION);
    public static final ProviderFeature LOCATION_AGE = new ProviderFeature("LocationAge", FeatureType.NAVIGATION);

    private LocationStats() {
    }
}
