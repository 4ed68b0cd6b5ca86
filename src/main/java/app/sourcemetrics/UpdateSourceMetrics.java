package app.sourcemetrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** Metric features of where client parameters updates come from. */
public final class UpdateSourceMetrics {
    /** Set to 1 each time a fetch task sends its request to the server. */
    public static final TypedFeature clientParametersUpdateSourceFlag = new TypedFeature("ClientParametersUpdateSource", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 3);

    private UpdateSourceMetrics() {
    }
}
