package routedata;

import java.util.function.Supplier;

import status.RouteStatus;

/**
 * The navigator's state for the active route while guiding (app.session.GuidanceInfo.routeData,
 * null when not guiding). statusSource gives the route status as of the latest navigator tick.
 */
public final class RouteData {
    public final Supplier<RouteStatus> statusSource;
    /** The navigator's routes at the tick, with the status of each and the index of the current one (null when built from a status source alone). */
    public snapshot.RouteSnapshot snapshot;
    /** The navigator's location at the tick. */
    public positioning.CameraState location;
    /** Whether guidance (instructions and prompts) is active, rather than the route only being shown. */
    public boolean guidanceActive;
    /** The route shown (RouteOverlayRenderer), its incident references' paths and whether it is driven. */
    public navigation.route.DurationCalculator route;
    public navigation.route.RouteProvider routeProvider;
    public boolean driveMode;

    public RouteData(Supplier<RouteStatus> statusSource) {
        this.statusSource = statusSource;
    }

    /** The state of one navigator tick: the current route's status is the snapshot's current one (null when none is). */
    public RouteData(snapshot.RouteSnapshot snapshot, positioning.CameraState location, boolean guidanceActive) {
        this(snapshot::status);
        this.snapshot = snapshot;
        this.location = location;
        this.guidanceActive = guidanceActive;
    }

    /** The status of the route being followed, as of the latest tick. */
    public RouteStatus currentRoute() {
        return statusSource.get();
    }

    @Override
    public String toString() {
        return "RouteData{" + statusSource.get() + "}";
    }
}
