package context;

import app.time.TimeSpan;

/**
 * The time context of one network tile fetch (cache/style/TileRequestManager.decodeNetworkTile):
 * the clock the request manager reads and the instant the response arrived. The tile's fetch and
 * expiry times are worked out from it (pk.p_2.c/d, e.g. beltetor's BelteTorTtlProvider: expiry =
 * baseTimeMillis + the type's time to live), and the stored bytes go to the disk handler with its
 * clock (TileRequestHandler.onTileLoaded).
 */
public final class FetchContext {
    public final TimeSpan clock;
    /** When the response arrived (epoch millis of the clock). */
    public final long fetchTimeMillis;
    /** The instant the tile's lifetimes count from: for a network fetch, the arrival itself. */
    public final long baseTimeMillis;

    public FetchContext(TimeSpan clock) {
        this.clock = clock;
        this.fetchTimeMillis = clock.now().toEpochMilli();
        this.baseTimeMillis = this.fetchTimeMillis;
    }
}
