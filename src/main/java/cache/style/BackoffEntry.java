package cache.style;

import app.messages5.TileType;
import app.time.TimeSpan;

/**
 * The retry backoff of one tile that failed to load: no new request before nextAllowedMillis;
 * each allowed retry grows delayMillis (BackoffTracker). Starts at one second after the failure.
 */
public final class BackoffEntry {
    /** The delay before the first retry, in milliseconds. */
    public static final long INITIAL_DELAY_MILLIS = 1000L;

    public final TimeSpan clock;
    public final TileType tileType;
    public long delayMillis = INITIAL_DELAY_MILLIS;
    public long nextAllowedMillis;

    public BackoffEntry(TimeSpan clock, TileType tileType) {
        this.clock = clock;
        this.tileType = tileType;
        this.nextAllowedMillis = clock.instant().toEpochMilli() + delayMillis;
    }
}
