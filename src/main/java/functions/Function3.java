package functions;

/** A function of three arguments (a coroutine's cancellation handler takes cause, value and context). */
public interface Function3 {
    Object invokeWithContext(Object first, Object second, Object third);
}
