package metrickeys;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

/**
 * Metric features recorded by the location providers, labels, camera and client parameters. A
 * TypedFeature of kind 3 resolves to an IntGauge; a ProviderFeature to a DistributionRecorder.
 */
public final class MetricKeys {
    /** Location fixes taken or dropped by the providers and barometer, by event code. */
    public static final TypedFeature LOCATION_EVENTS = new TypedFeature("LocationEvents", FeatureType.NAVIGATION, 0, 3);
    /** Why client parameters were updated, as a bit mask. */
    public static final TypedFeature PARAMS_UPDATE = new TypedFeature("ClientParametersUpdateReason", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 3);
    /** Camera updates, by update code. */
    public static final TypedFeature CAMERA_UPDATES = new TypedFeature("CameraUpdates", FeatureType.MAP, 0, 3);
    /** Label placement times. */
    public static final ProviderFeature LABELS = new ProviderFeature("LabelPlacementTime", FeatureType.MAP);

    private MetricKeys() {
    }
}
