package app.coroutines;

import continuationimpl.InterceptedContinuation;
import coroutines.context.Continuation;

/**
 * The frame of a suspended function call: a body continuation that runs in its completion's
 * context (the caller's), so resuming it re-enters the suspended function and hands the outcome on
 * to the completion.
 */
public abstract class ContinuationFrame extends InterceptedContinuation {
    protected ContinuationFrame(Continuation completion) {
        super(completion, completion.getContext());
    }
}
