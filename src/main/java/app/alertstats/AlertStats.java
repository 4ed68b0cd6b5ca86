package app.alertstats;

/**
 * An alert job's statistics, read as job.stats.counters by app.guidance2.RouteTask's play step.
 * The tree names the counters but not this holder's class.
 */
public final class AlertStats {
    public final AlertCounters counters = new AlertCounters();
}
