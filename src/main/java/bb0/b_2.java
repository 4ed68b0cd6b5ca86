package bb0;

/** A function of one argument. */
public interface b_2 extends oa0.b_2 {
  Object invoke(Object argument);
}
