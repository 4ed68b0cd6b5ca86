package functions;

/** A function of no arguments, evaluated on demand. */
public interface Invokable {
  Object invoke();
}
