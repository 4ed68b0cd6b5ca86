package app.map.dispatch;

import app.future.BaseFuture;
import app.scheduling.HandlerScheduler;

import java.util.concurrent.Callable;

/**
 * Runs a callable and completes a future with its value: kind 5 of the merged TaskRunnable (its one
 * creator, app.scheduling.HandlerScheduler.submit), moved here under the kind-switched rule.
 */
public final class CallableCompletion implements Runnable {
    public final Object target;
    public final Object argument;

    public CallableCompletion(BaseFuture future, Callable callable) {
        this.target = future;
        this.argument = callable;
    }

    // Completes the future with the callable's value. On failure the exception is set on
    // the future and also rethrown, so the executing thread sees it too.
    @Override
    public void run() {
                int i = HandlerScheduler.DEFAULT_FLAGS;
                BaseFuture m = (BaseFuture) this.target;
                Callable callable = (Callable) this.argument;
                try
                {
                    m.set(callable.call());
                } catch (Exception e)
                {
                    m.setException(e);
                    throw new RuntimeException(e);
                }
    }
}
