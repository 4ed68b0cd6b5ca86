package executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Wraps executors so their configuration cannot be changed by those they are handed to. */
public final class ExecutorWrappers {
    private ExecutorWrappers() {
    }

    public static ScheduledExecutorService wrap(ScheduledExecutorService executor) {
        return Executors.unconfigurableScheduledExecutorService(executor);
    }
}
