package app.delegate2;

import app.cache2.StateCache;

/**
 * One session report as the session keeps it (GuidanceController.listeners): its request id, the
 * step, arrival and meta ranges it carried, the lane, and when it expires (swept at the next
 * report once expired).
 */
public final class RouteEntry {
    public final int requestId;
    public final StateCache steps;
    public final StateCache arrivals;
    public final StateCache meta;
    public final int lane;
    public final long expiresAt;

    public RouteEntry(int requestId, StateCache steps, StateCache arrivals, StateCache meta, int lane, long expiresAt) {
        this.requestId = requestId;
        this.steps = steps;
        this.arrivals = arrivals;
        this.meta = meta;
        this.lane = lane;
        this.expiresAt = expiresAt;
    }
}
