package app.metrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;

/** Distribution features of the client parameters refresher (app.fenvorio.RouteRefresher). */
public final class DistributionKeys {
    /** Minutes between successful requests (0 for the first). */
    public static final ProviderFeature DISTANCE_DISTRIBUTION = new ProviderFeature("ClientParametersMinutesSinceLastUpdate", FeatureType.CLIENT_PARAMETERS_UPDATE);

    private DistributionKeys() {
    }
}
