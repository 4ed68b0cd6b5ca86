package dn;

import app.map.ClientInfo;

import java.time.Instant;

/**
 * The stored traffic report that still answers for the current route (TrafficManager
 * .findCachedReport: same route key and language, not congested, younger than the maximum age):
 * its location info and the time it was stored.
 */
public final class CachedReport {
    public final ClientInfo location;
    public final Instant timestamp;

    public CachedReport(ClientInfo location, Instant timestamp) {
        this.location = location;
        this.timestamp = timestamp;
    }
}
