package chains;

import app.core3.TraceFunction;
import app.future.AsyncFunction;
import app.future.Pool;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorFuture;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import futures.TransformedFuture;

import java.util.concurrent.Executor;

/** Chains steps onto futures; each step runs on the executor once its input is done. */
public final class FutureChains {
    private FutureChains() {}

    /** A future of function applied to the input's value. */
    public static TransformedFuture transform(ExecutorFuture input, TraceFunction function, Executor executor) {
        return new TransformedFuture(Pool.transform(input, function, executor));
    }

    /** A future that takes the outcome of the future that function returns for the input's value. */
    public static TransformedFuture transformAsync(ExecutorFuture input, AsyncFunction function, Executor executor) {
        return new TransformedFuture(Pool.transformAsync(input, function, executor));
    }

    /** As above, for a step whose plain function returns the next future. */
    public static TransformedFuture transformAsync(ExecutorFuture input, TraceFunction function, Executor executor) {
        AsyncFunction step = value -> (ListenableFuture) function.apply(value);
        return new TransformedFuture(Pool.transformAsync(input, step, executor));
    }
}
