package navigation.route;

import java.time.Duration;

/**
 * One point of a {@link app.startup.TransitionTimeline}: a position along the route and the time
 * still to go from there.
 */
public final class TimeBucket {
    /** The position along the route (the timeline's distance units). */
    public final double position;
    /** The time left from this position. */
    public final Duration remaining;
    /** Whether the bucket was read from a region's step times (true) or summed from route steps (false). */
    public final boolean fromRoute;

    public TimeBucket(double position, Duration remaining, boolean fromRoute) {
        this.position = position;
        this.remaining = remaining;
        this.fromRoute = fromRoute;
    }

    @Override
    public String toString() {
        return "TimeBucket{" + position + ", " + remaining + "}";
    }
}
