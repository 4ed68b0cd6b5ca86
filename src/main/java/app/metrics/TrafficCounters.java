package app.metrics;

/** Running totals of the network traffic of the app: all of it, and the tagged part. */
public final class TrafficCounters {
    public long bytes;
    public long requests;
    public long taggedBytes;
    public long taggedRequests;
    public long elapsed;
}
