package metrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;

/**
 * The location pipeline's session-end distributions (NavSessionTask kind 0): the values of the
 * pending maneuver list's primary (adds) and secondary (removes) lists. The tree gives no metric
 * names: each is named after its constant, as statkeys.LocationStats names its own.
 */
public final class MetricsKeys {
    public static final ProviderFeature PENDING_ADDS = new ProviderFeature("PendingAdds", FeatureType.NAVIGATION);
    public static final ProviderFeature PENDING_REMOVES = new ProviderFeature("PendingRemoves", FeatureType.NAVIGATION);

    private MetricsKeys() {
    }
}
