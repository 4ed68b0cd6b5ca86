package futures;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Hands a future's value, once it is done, to a callback on an executor; a failed future hands null. */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    public static void addCallback(bx_2 future, Consumer callback, Executor executor) {
        concurrent.FutureUtils.addCallback(future, () -> callback.accept(concurrent.FutureUtils.resultOf(future)), executor);
    }
}
