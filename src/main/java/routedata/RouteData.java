package routedata;

import java.util.function.Supplier;

import status.RouteStatus;

/**
 * The navigator's state for the active route while guiding (app.session.GuidanceInfo.routeData,
 * null when not guiding). statusSource gives the route status as of the latest navigator tick.
 */
public final class RouteData {
    public final Supplier<RouteStatus> statusSource;

    public RouteData(Supplier<RouteStatus> statusSource) {
        this.statusSource = statusSource;
    }

    @Override
    public String toString() {
        return "RouteData{" + statusSource.get() + "}";
    }
}
