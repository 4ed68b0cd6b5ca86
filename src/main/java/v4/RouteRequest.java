package v4;

import app.time.TimeSpan;

/**
 * The location pipeline's accuracy smoothing for GPS fixes: after a gap of more than a minute
 * between good fixes the next fixes' accuracy is boosted, and the boost halves every ten seconds
 * (NavigationLocationTask does the arithmetic on these fields).
 */
public final class RouteRequest {
    public final TimeSpan clock;
    /** When the last fix of accuracy 96 m or better came (clock ms); 0 before the first. */
    public long lastTimeMs;
    /** The accuracy boost (m) and when it started (clock ms). */
    public double boostSpeed;
    public long boostStartMs;

    public RouteRequest(TimeSpan clock) {
        this.clock = clock;
    }
}
