package continuations;

import continuationimpl.ContinuationWrapper;
import coroutines.context.Continuation;
import coroutines.context.EmptyCoroutineContext;
import coroutines.context.j_2;

/** Wraps a completion whose context is empty: the outcome it is resumed with goes on unchanged. */
public final class WrappedContinuation extends ContinuationWrapper {
    public WrappedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public j_2 getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
