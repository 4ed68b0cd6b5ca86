package d;

/**
 * Stand-in for a library type the tree only hands on (outside code, its library is not in the
 * tree): app/plugin/DispatchingSupplier case 1 wraps one in a d.n_2; no member of it is called.
 */
public interface o_2 {
}
