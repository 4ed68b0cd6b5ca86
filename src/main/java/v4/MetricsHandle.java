package v4;

import app.stats.StatsSink;

import pending.PendingUpdate;

/**
 * The location pipeline's session outcome on its stats sink: NavSessionTask starts a pending update
 * (base code 24) at session start and delivers it, once, at session end.
 */
public final class MetricsHandle {
    public final StatsSink stats;
    /** The update not yet delivered, or null. */
    public PendingUpdate pending;

    public MetricsHandle(StatsSink stats) {
        this.stats = stats;
    }
}
