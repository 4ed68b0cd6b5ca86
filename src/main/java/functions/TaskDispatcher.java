package functions;

/** A function of one argument. */
public interface TaskDispatcher extends oa0.Function {
    Object invoke(Object argument);
}
