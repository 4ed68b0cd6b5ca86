package app.threading2;

import runtime.RuntimeDefaults;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a constant; loading this class also loads {@link RuntimeDefaults} and creates a single-thread executor.
 */
public abstract class ThreadPool {

    public static final int DEFAULT_LIMIT = 0;

    static {
        // Loading this class forces Defaults to initialize. It also creates a single-thread
        // executor whose reference is then dropped.
        RuntimeDefaults defaults = RuntimeDefaults.INSTANCE;
        ExecutorService service = Executors.newSingleThreadExecutor();
        new ArrayList<>();
        defaults.getClass();
        service.getClass();
    }
}
