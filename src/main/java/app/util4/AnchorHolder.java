package app.util4;

import navigation.callout.PendingReportCache;

/**
 * Holds the token cache of a reporting component: the dispatcher's report task reads the cached
 * token from {@link #anchorCache} under its lock and reports it to the cache's reporter.
 */
public class AnchorHolder {
    /** The cache whose token is reported and whose pending flag the report clears. */
    public final PendingReportCache anchorCache;

    public AnchorHolder(PendingReportCache anchorCache) {
        this.anchorCache = anchorCache;
    }
}
