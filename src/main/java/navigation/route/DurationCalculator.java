package navigation.route;

import app.imaging.RateValue;

/**
 * A route as guidance follows it: its steps in order, the travel mode it was planned for, and the
 * cumulative distance (meters) and time (seconds) from the route's start at each polyline vertex
 * and step, so the distance or time between two positions is a difference of two entries.
 */
public class DurationCalculator {
    /** The steps of the route in driving order. */
    public final TimedStep[] steps;
    public final RateValue travelMode;
    /** Distance in meters from the route start to each polyline vertex. */
    public final double[] cumulativeDistances;
    /** Time in seconds from the route start to the start of each step ({@link TimedStep#timeIndex}). */
    public final double[] cumulativeTimes;
    /** When the route was received, in milliseconds. */
    public final long timestamp;
    /** The route's id (the server's route token). */
    public String routeId = "";
    /** When the route (its current leg) was started; the trip label's ttl counts from it. */
    public java.time.Instant startTime;
    /** Number of points of the route's polyline. */
    public final int pointCount;
    /** The polyline's points (point messages) as the route's builder adds them, in driving order. */
    public final java.util.List points = new java.util.ArrayList();
    /** Whether guidance needs a location fix before it shows this route's instructions (set by the route's builder). */
    public boolean requiresLocationFix;
    /** Travel modes whose routes carry speed limits (DRIVE and TWO_WHEELER assumed: not given by the tree). */
    public static final java.util.Set<RateValue> SUPPORTED_VALUES = java.util.EnumSet.of(RateValue.DRIVE, RateValue.TWO_WHEELER);
    /** Country codes (e.g. "US") of the countries the route passes through (set by the route's builder). */
    public final java.util.ArrayList<String> countries = new java.util.ArrayList<>();
    /** The distance units of the route's region (set by the route's builder). */
    public app.proto13.DistanceUnit units;

    public DurationCalculator(TimedStep[] steps, RateValue travelMode, double[] cumulativeDistances,
            double[] cumulativeTimes, long timestamp) {
        this.steps = steps;
        this.travelMode = travelMode;
        this.cumulativeDistances = cumulativeDistances;
        this.cumulativeTimes = cumulativeTimes;
        this.timestamp = timestamp;
        this.pointCount = cumulativeDistances.length;
        this.startTime = java.time.Instant.ofEpochMilli(timestamp);
        for (int i = 0; i < steps.length; i++) {
            steps[i].next = i + 1 < steps.length ? steps[i + 1] : null;
        }
    }
}
