package app.time;

/** Tells the time: wall-clock milliseconds since the epoch, and a monotonic reading in nanoseconds. */
public interface Clock {
    /** Milliseconds since 1970-01-01T00:00Z. */
    long now();

    /** A monotonic reading in nanoseconds, for measuring elapsed time. */
    long nanos();
}
