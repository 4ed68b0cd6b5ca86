package app.time;

import java.time.Instant;

/** Tells the current wall-clock time. */
public interface TimeSource {
    Instant now();
}
