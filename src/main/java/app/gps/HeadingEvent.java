package app.gps;

import app.feature.Feature;

/** A change of heading over a time span: from startValue at startTime to endValue at endTime. */
public final class HeadingEvent implements Feature {
    /** When the event was made, in elapsed-realtime nanoseconds. */
    public final long elapsedNanos;
    public final long startTime;
    public final long endTime;
    /** Headings in degrees. */
    public final double startValue;
    public final double endValue;

    public HeadingEvent(long elapsedNanos, long startTime, long endTime, double startValue, double endValue) {
        this.elapsedNanos = elapsedNanos;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
