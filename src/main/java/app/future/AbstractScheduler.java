/*
 * Every task made through the inherited AbstractExecutorService methods is wrapped in a
 * SourceTask. The submit overrides narrow the return type to bx_2 by casting that task. Subclasses
 * supply only execution and shutdown.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/** An executor service whose submitted tasks are listenable futures. */
public abstract class AbstractScheduler extends AbstractExecutorService {

    @Override
    protected final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // The runnable is turned into a callable that returns value, so both forms run as the same
        // SourceTask.
        return new SourceTask(Executors.callable(runnable, value));
    }

    @Override
    protected final RunnableFuture newTaskFor(Callable callable) {
        return new SourceTask(callable);
    }

    @Override
    public bx_2 submit(Runnable task) {
        // super.submit builds its task through newTaskFor above, so the cast receives a
        // SourceTask.
        return (bx_2) super.submit(task);
    }

    @Override
    public bx_2 submit(Runnable task, Object result) {
        return (bx_2) super.submit(task, result);
    }

    @Override
    public bx_2 submit(Callable task) {
        return (bx_2) super.submit(task);
    }

    /** A Source that is also a RunnableFuture, so AbstractExecutorService can run it. */
    static final class SourceTask extends Source implements RunnableFuture {
        SourceTask(Callable callable) {
            super(callable);
        }
    }
}
