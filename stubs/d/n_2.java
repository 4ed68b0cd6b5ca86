package d;

/**
 * Stand-in for a library type the tree only builds (outside code, its library is not in the
 * tree): the wrapper app/plugin/DispatchingSupplier case 1 returns around the given d.o_2.
 */
public final class n_2 {
    public final o_2 a;

    public n_2(o_2 a) {
        this.a = a;
    }
}
