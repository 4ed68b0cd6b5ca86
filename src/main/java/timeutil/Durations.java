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

    /** The duration rounded to whole seconds, half up: 2.5 s gives 3 s, 2.4 s gives 2 s. */
    public static Duration roundToSeconds(Duration duration) {
        long seconds = duration.getSeconds();
        return Duration.ofSeconds(duration.getNano() >= 500_000_000 ? seconds + 1 : seconds);
    }
}
