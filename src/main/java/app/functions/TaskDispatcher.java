package app.functions;

/**
 * A function of one argument.
 */
public interface TaskDispatcher {
    Object invoke(Object input);
}
