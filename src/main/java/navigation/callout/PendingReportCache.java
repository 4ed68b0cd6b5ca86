package navigation.callout;

/**
 * The token cache of a reporting holder: the service cache that holds the current token, the
 * reporter the token is reported to, and whether a report is pending. Readers lock this object.
 */
public final class PendingReportCache {
    /** Holds the cached token (its {@code instance}). */
    public final Object serviceCache;
    /** Receives the reports. */
    public final Object reporter;
    /** Set while a report waits to be made. */
    public boolean pending;

    public PendingReportCache(Object serviceCache, Object reporter) {
        this.serviceCache = serviceCache;
        this.reporter = reporter;
    }
}
