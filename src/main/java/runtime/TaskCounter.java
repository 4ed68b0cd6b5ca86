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

    /** Counts {@code future} while it runs (MapRendererController hands it the labeling loop it submits). */
    public void p(com.google.android.libraries.navigation.internal.concurrent.bx_2 future) {
        count.incrementAndGet();
        future.addListener(count::decrementAndGet, Runnable::run);
    }
}
