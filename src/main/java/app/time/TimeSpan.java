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
    /** A monotonic reading of elapsed realtime in milliseconds, for measuring elapsed time and deadlines. */
    long elapsedMillis();

    /** Elapsed realtime as a duration. */
    default Duration elapsedRealtime() {
        return Duration.ofMillis(elapsedMillis());
    }

    /** Uptime (the tertiary count, ms) as a duration. */
    default Duration uptime() {
        return Duration.ofMillis(tertiaryCount());
    }
}
