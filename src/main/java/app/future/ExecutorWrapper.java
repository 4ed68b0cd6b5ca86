package app.future;

import java.util.concurrent.Executor;

/**
 * An executor in front of another: each task is handed to the wrapped executor (the renderer
 * executor of app.plugin2.PlatformBridge).
 */
public final class ExecutorWrapper implements Executor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
