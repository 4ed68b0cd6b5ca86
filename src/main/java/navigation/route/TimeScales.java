/*
 * Supplies the timeline's two axes as stateless singletons: position is read and interpolated as a
 * double, and remaining time as a Duration counted in nanoseconds.
 */
package navigation.route;

import java.time.Duration;

/** The timeline's two axes: position along the route (a Double) and time left (a Duration). */
public final class TimeScales {
    /** Positions grow along the timeline. */
    public static final TimeScale DOUBLE_SCALE = new TimeScale() {
        @Override
        public boolean isAscending() {
            return true;
        }

        @Override
        public TimeBucket toBucket(Comparable value) {
            // The search key holds zero remaining time and fromRoute false; only its position
            // counts on this axis.
            return new TimeBucket(((Number) value).doubleValue(), Duration.ZERO, false);
        }

        @Override
        public Comparable bucketValue(TimeBucket bucket) {
            return bucket.position;
        }

        @Override
        public double fractionBetween(Comparable start, Comparable end, Comparable value) {
            double from = ((Number) start).doubleValue();
            double span = ((Number) end).doubleValue() - from;
            // A zero span gives 0 instead of dividing by zero; start 100, end 300, value 150 gives
            // 50 / 200 = 0.25.
            return span == 0.0 ? 0.0 : (((Number) value).doubleValue() - from) / span;
        }

        @Override
        public Comparable lerp(Comparable start, Comparable end, double fraction) {
            double from = ((Number) start).doubleValue();
            // Start 100, end 300, fraction 0.25 gives 100 + 200 * 0.25 = 150.
            return from + (((Number) end).doubleValue() - from) * fraction;
        }
    };

    /** The time left shrinks along the timeline. */
    public static final TimeScale DURATION_SCALE = new TimeScale() {
        @Override
        public boolean isAscending() {
            return false;
        }

        @Override
        public TimeBucket toBucket(Comparable value) {
            return new TimeBucket(0.0, (Duration) value, false);
        }

        @Override
        public Comparable bucketValue(TimeBucket bucket) {
            return bucket.remaining;
        }

        @Override
        public double fractionBetween(Comparable start, Comparable end, Comparable value) {
            long from = ((Duration) start).toNanos();
            long span = ((Duration) end).toNanos() - from;
            // Start 60 s, end 0 s, value 45 s gives -15 s / -60 s = 0.25, so the fraction still
            // runs from start to end although time falls.
            return span == 0L ? 0.0 : (double) (((Duration) value).toNanos() - from) / span;
        }

        @Override
        public Comparable lerp(Comparable start, Comparable end, double fraction) {
            long from = ((Duration) start).toNanos();
            // Rounds to the nearest nanosecond; start 60 s, end 0 s, fraction 0.25 gives 45 s.
            return Duration.ofNanos(from + Math.round((((Duration) end).toNanos() - from) * fraction));
        }
    };

    private TimeScales() {}
}
