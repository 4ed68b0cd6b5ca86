package app.paramsmetrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/**
 * Metric features of the client parameters fetcher: the timer of each fetch (request sent to
 * response handled), and whether the server reported parameters newer than the last ones fetched.
 */
public final class ClientParamsMetrics {
    public static final TypedFeature fetchTimer = new TypedFeature("ClientParametersFetchTime", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 0);
    public static final TypedFeature newerServerData = new TypedFeature("ClientParametersNewerServerData", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 1);

    private ClientParamsMetrics() {
    }
}
