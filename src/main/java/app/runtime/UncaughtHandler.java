/*
 * Routes coroutine exceptions to the current thread's UncaughtExceptionHandler, so they are
 * handled like exceptions escaping an ordinary thread; DEFAULT_HANDLER is a shared instance keyed
 * by EmptyContext.INSTANCE.
 */
package app.runtime;

import coroutines.context.CoroutineElement;
import coroutines.context.i;
import coroutines.context.j_2;
import exceptions.EmptyContext;
import exceptions.ExceptionHandler;
import nullchecks.Preconditions;

public final class UncaughtHandler extends CoroutineElement implements ExceptionHandler {
    public static final UncaughtHandler DEFAULT_HANDLER = new UncaughtHandler(EmptyContext.INSTANCE);

    @Override
    public final void handleException(Throwable th, j_2 coroutineContext) {
        Preconditions.checkNotNullParameter("context", coroutineContext);
        Preconditions.checkNotNullParameter("exception", th);
        Thread currentThread = Thread.currentThread();
        Preconditions.checkNotNullExpressionValue("currentThread(...)", currentThread);
        // A live thread returns its own handler or, if none was set, its ThreadGroup, so null
        // appears here only once the thread has terminated.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        Preconditions.checkNotNull(uncaughtExceptionHandler);
        uncaughtExceptionHandler.uncaughtException(currentThread, th);
    }

    public UncaughtHandler(i contextKey) {
        super(contextKey);
    }
}
