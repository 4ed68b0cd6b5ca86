package continuationimpl;

import coroutines.context.Continuation;

/**
 * The continuation of a coroutine's body: resuming it runs the body's next step with the outcome
 * of the last one and hands the step's outcome on to the completion.
 */
public abstract class ContinuationWrapper implements Continuation {
    public final Continuation completion;

    protected ContinuationWrapper(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the next step with the outcome of the previous one and returns the step's outcome. */
    protected abstract Object invokeSuspend(Object result);

    /** A fresh coroutine of this body for receiver and completion; restartable bodies override it. */
    public Continuation create(Object receiver, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(invokeSuspend(result));
    }
}
