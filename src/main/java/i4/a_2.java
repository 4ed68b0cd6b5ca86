package i4;

/** Receiver of a pending call's result, given once with c. */
public interface a_2 {
  void c(Object result);
}
