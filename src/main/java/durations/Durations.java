package durations;

import java.time.Duration;

/** Durations from the whole seconds of a message. */
public final class Durations {
    public static Duration toDuration(long seconds) {
        return Duration.ofSeconds(seconds);
    }

    /** A duration of fractional seconds, to the nanosecond (the guider's time to its next destination). */
    public static Duration fromSeconds(double seconds) {
        return Duration.ofNanos(Math.round(seconds * 1e9));
    }

    private Durations() {}
}
