package bb0;

/** A function of two arguments. */
public interface c_2 {
  Object invoke(Object first, Object second);
}
