package futures;

import app.core3.TraceFunction;
import app.future.Pool;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorFuture;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;

/** Maps a future's value with a function run on an executor. */
public final class FutureTransforms {
    private FutureTransforms() {}

    public static bx_2 transform(ExecutorFuture input, TraceFunction function, Executor executor) {
        return Pool.transform(input, function, executor);
    }
}
