package continuationimpl;

import coroutines.context.Continuation;
import coroutines.context.ContinuationInterceptor;
import coroutines.context.j_2;

/**
 * A body continuation with a context of its own; intercepted() is it as the context's
 * interceptor (dispatcher) wraps it, made once, or itself when the context has none.
 */
public abstract class InterceptedContinuation extends ContinuationWrapper {
    private final j_2 context;
    private Continuation intercepted;

    protected InterceptedContinuation(Continuation completion, j_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public j_2 getContext() {
        return context;
    }

    public Continuation intercepted() {
        Continuation result = intercepted;
        if (result == null) {
            Object interceptor = context.fold(null,
                    (found, element) -> found != null ? found : element instanceof ContinuationInterceptor ? element : null);
            result = interceptor != null ? ((ContinuationInterceptor) interceptor).interceptContinuation(this) : this;
            intercepted = result;
        }
        return result;
    }
}
