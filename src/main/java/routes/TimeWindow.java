package routes;

import java.time.Duration;

/** A time window of the route guider's status: its lower bound and its upper bound (null: none). */
public final class TimeWindow {
    public final Duration min;
    public final Duration max;

    public TimeWindow(Duration min, Duration max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String toString() {
        return "[" + min + ", " + (max == null ? "-" : max.toString()) + "]";
    }
}
