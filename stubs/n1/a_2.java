package n1;

/**
 * Stand-in for the DataStore library's settings type (outside code): app/plugin/DispatchingSupplier's
 * (Context, n1.a_2) constructor takes one and does not use it.
 */
public interface a_2 {
}
