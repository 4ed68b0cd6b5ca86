package app.metrics2;

/**
 * The timers a route start (app.guidance2.RouteTask2) hands RouteSessionFactory.startNavigation: PRIMARY and
 * SECONDARY for a start from a route calculation, TERTIARY and QUATERNARY for one from a route status. The tree
 * does not name the features behind them; they are the directions timers of DirectionsMetrics (user wait time,
 * full query fetch time).
 */
public final class FeatureSet {
    public static final TypedFeature PRIMARY = DirectionsMetrics.directionsFetchTimeUserWaitTime;
    public static final TypedFeature SECONDARY = DirectionsMetrics.onlineDirectionsUiFullQueryFetchTime;
    public static final TypedFeature TERTIARY = DirectionsMetrics.directionsFetchTimeUserWaitTime;
    public static final TypedFeature QUATERNARY = DirectionsMetrics.onlineDirectionsUiFullQueryFetchTime;

    private FeatureSet() {
    }
}
