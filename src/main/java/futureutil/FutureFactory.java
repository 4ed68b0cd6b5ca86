package futureutil;

import app.future.SettableFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import futures.ObservableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Creates futures: of a callable run on an executor, or of a value already known. */
public final class FutureFactory {
    private FutureFactory() {}

    /** Runs callable on executor; the returned future completes with its result or failure. */
    public static ObservableFuture submit(Callable callable, Executor executor) {
        ObservableFuture task = new ObservableFuture(callable);
        executor.execute(task);
        return task;
    }

    /** A future that is already done with value. */
    public static bx_2 immediate(Object value) {
        SettableFuture future = SettableFuture.create();
        future.set(value);
        return future;
    }
}
