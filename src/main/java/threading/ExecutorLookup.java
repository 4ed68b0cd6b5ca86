package threading;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's executors by thread: the start registers each pool once, and providers look them up.
 * Looking up a thread with no executor is a setup error.
 */
public final class ExecutorLookup implements ExecutorRegistry {
    private final Map<ThreadExecutors, Executor> executors = new EnumMap<>(ThreadExecutors.class);

    public synchronized void register(ThreadExecutors thread, Executor executor) {
        executors.put(thread, executor);
    }

    @Override
    public synchronized Object get(ThreadExecutors thread) {
        Executor executor = executors.get(thread);
        if (executor == null) {
            throw new IllegalStateException("No executor registered for " + thread);
        }
        return executor;
    }
}
