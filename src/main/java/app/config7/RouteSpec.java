package app.config7;

/**
 * What a directions result was asked for: the offline route request when the result is an offline
 * one (null for a result from the server).
 */
public final class RouteSpec {
    public final RouteRequest request;

    public RouteSpec(RouteRequest request) {
        this.request = request;
    }
}
