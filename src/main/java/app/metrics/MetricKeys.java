package app.metrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** Metric features of the client parameters refresher (app.fenvorio.RouteRefresher). */
public final class MetricKeys {
    /** Immediate requests scheduled because the server reported newer parameters (a counter). */
    public static final TypedFeature SCHEDULE_COUNTER = new TypedFeature("ClientParametersNewerServerDataRequests", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 2);
    /** 1 when a request for paint parameters only got only paint parameters back, else 0 (a gauge). */
    public static final TypedFeature ROUTE_GAUGE = new TypedFeature("ClientParametersPaintOnlyResponse", FeatureType.CLIENT_PARAMETERS_UPDATE, 0, 3);

    private MetricKeys() {
    }
}
