package durations;

import java.time.Duration;

/** Durations from the whole seconds of a message. */
public final class Durations {
    public static Duration toDuration(long seconds) {
        return Duration.ofSeconds(seconds);
    }

    private Durations() {}
}
