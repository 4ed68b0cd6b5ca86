package durations;

import java.time.Duration;

/** Durations from the whole seconds of a message. */
public final class Durations {
    public static Duration toDuration(long seconds) {
        return Duration.ofSeconds(seconds);
    }

    /** The duration of the given seconds, to the millisecond. */
    public static Duration fromSeconds(double seconds) {
        return Duration.ofMillis(Math.round(seconds * 1000.0));
    }

    private Durations() {}
}
