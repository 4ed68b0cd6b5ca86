/*
 * An Executor that hands every task straight to the wrapped ExecutorService, with no queue or
 * thread of its own.
 */
package runner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import runtime.RuntimeDefaults;

/** Runs a service's work on its own executor. */
public final class ServiceRunner implements Executor {
    public final RunnerConfig config;
    public final RuntimeDefaults runtime;
    public final ExecutorService executor;

    public ServiceRunner(RunnerConfig config, RuntimeDefaults runtime, ExecutorService executor) {
        this.config = config;
        this.runtime = runtime;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Tasks already submitted still run, but the service accepts no new ones afterwards.
     */
    public void shutdown() {
        executor.shutdown();
    }
}
