package timeutil;

import java.time.Duration;

/** Helpers for java.time.Duration. */
public final class Durations {
    private Durations() {}

    /**
     * The duration in nanoseconds, saturated: a duration beyond the long range gives Long.MAX_VALUE
     * (or Long.MIN_VALUE when negative) instead of throwing.
     */
    public static long toNanos(Duration duration) {
        try {
            return duration.toNanos();
        } catch (ArithmeticException overflow) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
