package app.time;

import java.time.Instant;

/** Conversions of stored times. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** The instant of a time given in milliseconds since the epoch. */
    public static Instant toInstant(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis);
    }
}
