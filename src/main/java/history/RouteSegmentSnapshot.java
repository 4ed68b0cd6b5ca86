package history;

import com.google.android.libraries.navigation.internal.pk.c_2;

import java.time.Instant;

/**
 * A stretch of the route polyline ahead of the driver taken at one time: NavigationReporter's
 * route-status update builds one from the look-ahead span and sends it when a guidance session is
 * on; the position history keeps its snapshots in time order (the newest last).
 */
public final class RouteSegmentSnapshot {
    public final c_2 polyline;
    public final Instant timestamp;

    public RouteSegmentSnapshot(c_2 polyline, Instant timestamp) {
        this.polyline = polyline;
        this.timestamp = timestamp;
    }
}
