package timezone;

/**
 * A unit of calendar time (years, eras, days) that is added to instants in milliseconds; the
 * calendar fields give theirs (time.chrono.CheckedDurationField checks one against its limits).
 */
public abstract class DurationField {
    /** The unit's name, such as "years". */
    public abstract String getType();

    /** The instant moved on by value units. */
    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);
}
