package app.stats;

import java.util.concurrent.atomic.AtomicInteger;

/** Process-wide counters of start-up work. */
public final class StatsCounters {
    /** How many times the start-up statistics task (InitTask kind 3) has run. */
    public static final AtomicInteger count = new AtomicInteger();

    private StatsCounters() {
    }
}
