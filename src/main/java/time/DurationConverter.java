package time;

import java.time.Duration;

/** Duration conversions. */
public final class DurationConverter {
    private DurationConverter() {
    }

    /** The duration in seconds, fractions included. */
    public static double toSecondsDouble(Duration duration) {
        return duration.getSeconds() + duration.getNano() / 1e9;
    }
}
