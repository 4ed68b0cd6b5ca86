/*
 * Continuation wrapper that reports the empty coroutine context and, on resume, hands the result
 * to CommonUtils.throwIfFailure before returning it unchanged.
 */
package nav.coroutines;

import continuationimpl.ContinuationWrapper;
import coroutines.context.Continuation;
import coroutines.context.EmptyCoroutineContext;
import coroutines.context.j_2;

public final class ThrowOnFailureCoroutine extends ContinuationWrapper {
    public ThrowOnFailureCoroutine(Continuation continuation) {
        super(continuation);
    }

    /** A restricted body: it runs only in the empty context. */
    @Override
    public j_2 getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this call throws, the exception leaves invokeSuspend and nothing is returned.
        app.common2.CommonUtils.throwIfFailure(obj);
        return obj;
    }
}
