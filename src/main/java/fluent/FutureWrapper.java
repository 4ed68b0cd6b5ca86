package fluent;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import futures.ChainableFuture;

/** A chainable view of any future, taking its outcome. */
public class FutureWrapper extends ChainableFuture {
    public FutureWrapper(bx_2 delegate) {
        super(delegate);
    }

    /** future itself when it is already chainable, else a chainable wrapper of it. */
    public static ChainableFuture from(bx_2 future) {
        return future instanceof ChainableFuture ? (ChainableFuture) future : new FutureWrapper(future);
    }
}
