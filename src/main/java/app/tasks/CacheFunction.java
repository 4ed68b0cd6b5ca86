/*
 * Async step for AsyncLoader chosen by kind: kind 0 ignores its input and recomputes the tracker's
 * mode state, and every other kind casts the input to CacheOwner and returns the tracker's
 * fetchFuture.get().
 */
package app.tasks;

import app.future.AsyncFunction;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class CacheFunction implements AsyncFunction {
    public final int kind;
    public final AsyncLoader tracker;

    public CacheFunction(AsyncLoader tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 0:
                ModeState state = this.tracker.factory;
                ListenableFuture executorFuture = state.compute();
                return executorFuture;
            default:
                CacheOwner events = (CacheOwner) input;
                return this.tracker.fetchFuture.get();
        }
    }
}
