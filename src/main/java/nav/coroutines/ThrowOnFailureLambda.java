/*
 * Intercepted continuation bound to the given context; invokeSuspend passes the resume value
 * through CommonUtils.throwIfFailure and returns that same object.
 */
package nav.coroutines;

import continuationimpl.InterceptedContinuation;
import coroutines.context.Continuation;
import coroutines.context.j_2;

public final class ThrowOnFailureLambda extends InterceptedContinuation {
    public ThrowOnFailureLambda(Continuation continuation, j_2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.common2.CommonUtils.throwIfFailure(obj);
        return obj;
    }
}
