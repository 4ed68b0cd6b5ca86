package bb0;

/** A function of no arguments. */
public interface a_2 {
  Object invoke();
}
