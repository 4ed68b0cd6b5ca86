package futures;

import app.core3.TraceFunction;
import app.future.AsyncFunction;
import app.future.BaseFuture;
import app.future.FutureAdapter;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import chains.FutureChains;
import fluent.FutureWrapper;

/**
 * A future that takes the outcome of {@link #delegate} and chains further steps onto it: each
 * step runs on the given executor once this future is done.
 */
public abstract class ChainableFuture extends FutureAdapter {
    public final bx_2 delegate;

    protected ChainableFuture(bx_2 delegate) {
        this.delegate = delegate;
        setFuture(delegate);
    }

    /** future itself when it is already chainable, else a chainable view of it. */
    public static ChainableFuture of(bx_2 future) {
        return FutureWrapper.from(future);
    }

    /** A future that takes the outcome of the future that function returns for this future's value. */
    public final ChainableFuture transformAsync(AsyncFunction function, Executor executor) {
        return new FutureWrapper(FutureChains.transformAsync(this, function, executor));
    }

    /** A future of function applied to this future's value. */
    public final ChainableFuture transform(TraceFunction function, Executor executor) {
        return new FutureWrapper(FutureChains.transform(this, function, executor));
    }

    /**
     * A future with this future's value, or, when this future fails with an exception of type
     * exceptionType, with the outcome of the future that function returns for that exception.
     */
    public final ChainableFuture catchingAsync(Class exceptionType, AsyncFunction function, Executor executor) {
        BaseFuture output = new BaseFuture();
        executeWith(() -> {
            Throwable failure;
            try {
                output.set(get());
                return;
            } catch (ExecutionException e) {
                failure = e.getCause() != null ? e.getCause() : e;
            } catch (Throwable t) {
                failure = t;
            }
            if (!exceptionType.isInstance(failure)) {
                output.setException(failure);
                return;
            }
            Throwable caught = failure;
            try {
                executor.execute(() -> {
                    try {
                        output.setFuture(function.apply(caught));
                    } catch (Throwable t) {
                        output.setException(t);
                    }
                });
            } catch (RuntimeException e) {
                output.setException(e);
            }
        }, Runnable::run);
        return new FutureWrapper(output);
    }
}
