package continuations;

import continuationimpl.InterceptedContinuation;
import coroutines.context.Continuation;
import coroutines.context.j_2;

/** Wraps a completion with its context: the outcome it is resumed with goes on unchanged. */
public final class WrappedContextContinuation extends InterceptedContinuation {
    public WrappedContextContinuation(Continuation completion, j_2 context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
