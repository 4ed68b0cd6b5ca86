package exceptions;

import coroutines.context.i;

/**
 * The context key an {@link ExceptionHandler} element is stored under (UncaughtHandler.DEFAULT_HANDLER
 * is created with it). It holds no state: keys are compared by identity.
 */
public final class EmptyContext implements i {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
