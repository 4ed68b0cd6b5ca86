package location;

import java.time.Duration;

/**
 * A location fix as the location pipeline emits it (built from a {@link GmmLocationBuilder}) and as
 * the map's my-location controller records it: position, accuracy, speed, bearing, provider, when
 * it was taken, and the raw fix it was made from. Float values are NaN when the fix has none.
 */
public final class CameraState {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float speed;
    public final float bearing;
    /** The bearing as the snapped-location consumers (the inertials monitor) read it, and its accuracy. */
    public final double heading;
    public final double headingAccuracy;
    public final String provider;
    /** When the fix was taken, on the elapsed-realtime clock. */
    public final Duration elapsedRealtime;
    /** Whether the state is a position fix (IncidentVotePresenter's fix state 2; a state made from a fix always is). */
    public final boolean hasFix = true;
    /** The raw fix this one was made from; null for a raw fix. */
    public final CameraState rawLocation;
    private final GmmLocationBuilder source;

    CameraState(GmmLocationBuilder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.speed = builder.speed;
        this.bearing = builder.bearing;
        this.heading = builder.bearing;
        this.headingAccuracy = builder.bearingAccuracy;
        this.provider = builder.provider;
        this.elapsedRealtime = builder.getElapsedRealtime();
        this.rawLocation = builder.rawLocation;
        this.source = copy(builder);
    }

    public boolean hasAccuracy() {
        return !Float.isNaN(accuracy);
    }

    public boolean hasSpeed() {
        return !Float.isNaN(speed);
    }

    public boolean hasBearing() {
        return !Float.isNaN(bearing);
    }

    public float getBearing() {
        return bearing;
    }

    public boolean hasHeading() {
        return !Double.isNaN(heading);
    }

    public boolean hasHeadingAccuracy() {
        return !Double.isNaN(headingAccuracy);
    }

    /** When the fix was taken (its elapsed-realtime stamp). */
    public Duration getTimestamp() {
        return elapsedRealtime;
    }

    /** Where the fix stands against the route: on it, off it, or unknown (no route match). */
    public RouteState routeState() {
        Object match = source.diagnostics().routeMatch;
        return match == null ? RouteState.UNKNOWN : RouteState.ON_ROUTE;
    }

    /** A builder holding the same values, to re-emit the fix without handing out this one. */
    public static GmmLocationBuilder copyOf(CameraState state) {
        return copy(state.source);
    }

    private static GmmLocationBuilder copy(GmmLocationBuilder from) {
        GmmLocationBuilder to = new GmmLocationBuilder();
        to.latitude = from.latitude;
        to.longitude = from.longitude;
        to.provider = from.provider;
        to.accuracy = from.accuracy;
        to.speed = from.speed;
        to.speedAccuracy = from.speedAccuracy;
        to.bearing = from.bearing;
        to.bearingAccuracy = from.bearingAccuracy;
        to.elapsedRealtime = from.elapsedRealtime;
        to.isGps = from.isGps;
        to.sourceType = from.sourceType;
        to.sourceDetail = from.sourceDetail;
        to.hasCount = from.hasCount;
        to.count = from.count;
        to.countReset = from.countReset;
        to.updatesMarkTime = from.updatesMarkTime;
        to.routeInfo = from.routeInfo;
        to.rawLocation = from.rawLocation;
        to.details().gpsAccurate = from.details().gpsAccurate;
        to.mutableDiagnostics().snapDurationMillis = from.diagnostics().snapDurationMillis;
        to.mutableDiagnostics().routeMatch = from.diagnostics().routeMatch;
        return to;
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

    /** The fix's place as a world point (IncidentVotePresenter sends it with a vote). */
    public com.google.android.libraries.navigation.internal.pk.n0_2 getPosition() {
        return common.CommonUtils.toNativeLatLng(new com.google.android.libraries.navigation.internal.pk.h0_2(latitude, longitude));
    }
}
