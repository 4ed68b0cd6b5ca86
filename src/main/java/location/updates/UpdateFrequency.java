package location.updates;

import java.time.Duration;

public enum UpdateFrequency {
    // No updates
    UPDATE_FREQUENCY_NONE(0),
    // Slow update rate
    UPDATE_FREQUENCY_SLOW(15),
    // Fast update rate
    UPDATE_FREQUENCY_FAST(30),
    ;

    public final Duration interval;

    UpdateFrequency(int hertz) {
        // Rate in hertz becomes a period, so 30 gives about 33 ms. Zero maps to ZERO, which avoids
        // dividing by zero.
        this.interval = (hertz == 0) ? Duration.ZERO : Duration.ofSeconds(1).dividedBy(hertz);
    }
}
