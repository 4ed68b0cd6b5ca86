package time.base;

/** A point on the time line, read as milliseconds since 1970-01-01T00:00Z. */
public abstract class TimeStamp {
    /** Milliseconds since the epoch. */
    public abstract long millis();
}
