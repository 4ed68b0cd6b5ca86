package runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the labeler engine's work in flight (rh.he_2.g), attached to the executor that runs it
 * (scheduling.Distance2.attach).
 */
public final class TaskCounter {
    public final AtomicInteger count = new AtomicInteger();
    public volatile Executor executor;
}
