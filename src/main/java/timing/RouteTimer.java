package timing;

/**
 * A time a route session marks (when it waits for a location, when routing starts), read from its
 * source's clock under the timer's lock.
 */
public final class RouteTimer {
    public final Timer source;
    public long markedAt;

    public RouteTimer(Timer source) {
        this.source = source;
    }
}
