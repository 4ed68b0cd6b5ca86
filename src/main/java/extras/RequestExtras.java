package extras;

/**
 * What a route request carries beside its message: how long its fetch may take (milliseconds) and
 * the request itself, whose callback the fetch hands its result to.
 */
public final class RequestExtras {
    public final long timeoutMillis;
    public routing.RouteRequestHandle handle;

    public RequestExtras(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
