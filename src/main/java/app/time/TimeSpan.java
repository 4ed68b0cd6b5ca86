package app.time;

import java.time.Duration;
import java.time.Instant;

/**
 * An instant with primary, secondary and tertiary counts and two durations.
 */
public interface TimeSpan {
    Instant instant();
    /** The current instant, as instant() reads it (the name several callers use). */
    default Instant start() {
        return instant();
    }
    /** The current instant, as {@link #instant()} reads it. */
    default Instant now() {
        return instant();
    }

    long primaryCount();
    Duration primaryDuration();
    long secondaryCount();
    long tertiaryCount();
    Duration secondaryDuration();
    /** A monotonic reading of elapsed realtime in milliseconds (its callers add and compare millisecond delays), for measuring elapsed time and deadlines. */
    long nanos();

    /** Elapsed realtime in milliseconds (the reading of {@link #nanos()}, the name the location pipeline uses). */
    default long elapsedMillis() {
        return nanos();
    }

    /** Elapsed realtime as a duration. */
    default Duration elapsedRealtime() {
        return Duration.ofMillis(nanos());
    }

    /** Uptime (the tertiary count, ms) as a duration. */
    default Duration uptime() {
        return Duration.ofMillis(tertiaryCount());
    }
}
