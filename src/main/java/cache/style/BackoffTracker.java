/*
 * Tracks retry backoff per key. recordFailure adds an entry for a key only if it has none.
 * shouldRequest lets a request through when the key has no entry or its next allowed time has
 * passed; in that case it also grows the delay and pushes that time forward. Entries are never
 * removed in this file; TileRequestManager removes keys from the public map directly.
 */
package cache.style;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.NativeLoader;
import app.messages5.TileType;
import app.time.TimeSpan;

public final class BackoffTracker {
    public final HashMap entries = new HashMap<>();
    public final TimeSpan clock;
    public final TileType tileType;

    static {
        NativeLoader.forClassName("com.google.android.libraries.navigation.internal.sf.ci");
    }

    public BackoffTracker(TimeSpan clock, TileType tileType) {
        this.clock = clock;
        this.tileType = tileType;
    }

    public final void recordFailure(cn_2 key) {
        HashMap backoff = this.entries;
        if (!backoff.containsKey(key)) {
            backoff.put(key, new BackoffEntry(this.clock, this.tileType));
        }
    }

    public final boolean shouldRequest(cn_2 key) {
        boolean canRequest;
        BackoffEntry backoffEntry = (BackoffEntry) this.entries.get(key);
        if (backoffEntry != null) {
            TileType entryType = backoffEntry.tileType;
            TimeSpan timeSpan = backoffEntry.clock;
            // Before nextAllowedMillis, every call is refused and the entry is left unchanged.
            if (timeSpan.now().toEpochMilli() < backoffEntry.nextAllowedMillis) {
                entryType.name();
                timeSpan.now().toEpochMilli();
                canRequest = false;
            } else {
                canRequest = true;
                double d = backoffEntry.delayMillis;
                // Grow the delay by a random factor in [1.1, 2.0), capped at one day.
                double jitter = Math.random() * 0.9;
                // Example: a delay of 1000 ms with jitter 0.45 gives (long)(1.55 × 1000) = 1550
                // ms. Any result above 86,400,000 ms is cut to that value.
                backoffEntry.delayMillis = Math.min(TimeUnit.DAYS.toMillis(1L), (long) ((jitter + 1.1) * d));
                backoffEntry.nextAllowedMillis = timeSpan.now().toEpochMilli() + backoffEntry.delayMillis;
                entryType.name();
            }
        } else {
            canRequest = true;
        }
        return canRequest;
    }
}
