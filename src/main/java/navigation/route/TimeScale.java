package navigation.route;

/**
 * One of the two axes of a {@link app.startup.TransitionTimeline} (position or remaining time):
 * how a bucket's value is read on it, and how values on it are compared and interpolated.
 */
public interface TimeScale {
    /** Whether the buckets' values on this axis grow with the bucket index. */
    boolean isAscending();

    /** A bucket holding only the given value on this axis (a search key). */
    TimeBucket toBucket(Comparable value);

    /** The bucket's value on this axis. */
    Comparable bucketValue(TimeBucket bucket);

    /** Where value lies between start and end, as a fraction (0 at start, 1 at end). */
    double fractionBetween(Comparable start, Comparable end, Comparable value);

    /** The value the fraction of the way from start to end. */
    Comparable lerp(Comparable start, Comparable end, double fraction);
}
