package location;

import java.time.Duration;

/**
 * A location fix as the location pipeline emits it (built from a {@link GmmLocationBuilder}): position,
 * heading and its accuracy, when it was taken, and its standing against the route, as the snapped-location
 * consumers (the inertials monitor) read them. NaN when the fix has none.
 */
public final class CameraState {
    public final double latitude;
    public final double longitude;
    /** The bearing as the snapped-location consumers read it, and its accuracy. */
    public final double heading;
    public final double headingAccuracy;
    /** When the fix was taken, on the elapsed-realtime clock. */
    public final Duration elapsedRealtime;
    private final Object routeMatch;

    CameraState(GmmLocationBuilder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.heading = builder.bearing;
        this.headingAccuracy = builder.bearingAccuracy;
        this.elapsedRealtime = builder.getElapsedRealtime();
        this.routeMatch = builder.diagnostics().routeMatch;
    }

    public boolean hasHeading() {
        return !Double.isNaN(heading);
    }

    public boolean hasHeadingAccuracy() {
        return !Double.isNaN(headingAccuracy);
    }

    /** Where the fix stands against the route: on it, or unknown (no route match). */
    public RouteState routeState() {
        return routeMatch == null ? RouteState.UNKNOWN : RouteState.ON_ROUTE;
    }

    /** A fix's standing against the route. */
    public static final class RouteState {
        public static final RouteState UNKNOWN = new RouteState(false, true);
        public static final RouteState ON_ROUTE = new RouteState(true, false);
        public final boolean onRoute;
        private final boolean unknown;

        private RouteState(boolean onRoute, boolean unknown) {
            this.onRoute = onRoute;
            this.unknown = unknown;
        }

        public boolean isUnknown() {
            return unknown;
        }
    }
}
