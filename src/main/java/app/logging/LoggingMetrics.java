package app.logging;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** Metric features of the client's event logging. */
public final class LoggingMetrics {
    /** Whether the LOGGING client-parameters group turns event logging on (a boolean gauge). */
    public static final TypedFeature LOGGING_ENABLED = new TypedFeature("ClientParametersLoggingEnabled", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 1);

    private LoggingMetrics() {
    }
}
