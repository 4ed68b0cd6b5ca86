package history;

import app.time.TimeSpan;
import java.util.ArrayList;

/**
 * The recent route-segment snapshots (app.alerts2.PolylineWithTimestamp) sent with NavigationReporter's
 * route-status update, oldest
 * first: the update sends the locations of all of them while the newest is at most maxAgeSeconds
 * old, and an empty list otherwise. lookaheadMeters is how far ahead of the driver the update's
 * route segment reaches.
 */
public final class PositionHistory {
    public final TimeSpan clock;
    public final double lookaheadMeters;
    public final long maxAgeSeconds;
    public final ArrayList snapshots = new ArrayList<>();

    public PositionHistory(TimeSpan clock, double lookaheadMeters, long maxAgeSeconds) {
        this.clock = clock;
        this.lookaheadMeters = lookaheadMeters;
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
