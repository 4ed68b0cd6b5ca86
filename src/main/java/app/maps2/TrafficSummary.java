package app.maps2;

import java.util.List;

/** The traffic of a route segment: whether it is available and its stretches ({@link TrafficRange}). */
public final class TrafficSummary {
    public final TrafficStatus status;
    public final List<TrafficRange> ranges;

    public TrafficSummary(TrafficStatus status, List<TrafficRange> ranges) {
        this.status = status;
        this.ranges = ranges;
    }
}
