package app.paramsmetrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

/**
 * Metric features of client parameters update attempts (app.fenvorio.UpdateAttempt): a counter of
 * attempts, the result code of each ended attempt, and the latency of successful and retried ones.
 */
public final class ParamsUpdateMetrics {
    public static final TypedFeature attempts = new TypedFeature("ClientParametersUpdateAttempts", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 2);
    public static final TypedFeature resultCode = new TypedFeature("ClientParametersUpdateResult", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 3);
    public static final ProviderFeature successLatency = new ProviderFeature("ClientParametersUpdateSuccessLatency", FeatureType.CLIENT_PARAMETERS_UPDATE);
    public static final ProviderFeature retryLatency = new ProviderFeature("ClientParametersUpdateRetryLatency", FeatureType.CLIENT_PARAMETERS_UPDATE);

    private ParamsUpdateMetrics() {
    }
}
