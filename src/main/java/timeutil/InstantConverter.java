package timeutil;

import java.time.Instant;

/** Converts java.time.Instant values (the repackaged time helpers' Instant side; see Durations). */
public final class InstantConverter {
    private InstantConverter() {}

    /**
     * The instant in milliseconds since the epoch, saturated like Durations.toNanos: an instant
     * beyond the long range gives Long.MAX_VALUE (or Long.MIN_VALUE before the epoch) instead of
     * throwing.
     */
    public static long toMillis(Instant instant) {
        try {
            return instant.toEpochMilli();
        } catch (ArithmeticException overflow) {
            return instant.isBefore(Instant.EPOCH) ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
