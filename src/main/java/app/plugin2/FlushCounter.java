package app.plugin2;

import java.util.concurrent.atomic.AtomicInteger;
import app.jobs.JobRunner;

/**
 * A counter of flushes and the job runner that does them (the tag-22 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class FlushCounter {
    public final int tag;
    public Object primary;
    public Object secondary;

    public FlushCounter(JobRunner jobRunner) {
        this.tag = 22;
        this.secondary = jobRunner;
        this.primary = new AtomicInteger(0);
    }
}
