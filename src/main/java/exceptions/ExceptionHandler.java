package exceptions;

import coroutines.context.h_2;
import coroutines.context.j_2;

/**
 * A coroutine context element that handles an exception a coroutine did not catch
 * (app.runtime.UncaughtHandler is the tree's one implementation).
 */
public interface ExceptionHandler extends h_2 {
    void handleException(Throwable exception, j_2 context);
}
