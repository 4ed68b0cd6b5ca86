package app.maps2;

/** One stretch of a route segment's traffic: its style, offset from the start and length (m). */
public final class TrafficRange {
    public final TrafficStyle style;
    public final long offsetMeters;
    public final long lengthMeters;

    public TrafficRange(TrafficStyle style, long offsetMeters, long lengthMeters) {
        this.style = style;
        this.offsetMeters = offsetMeters;
        this.lengthMeters = lengthMeters;
    }
}
