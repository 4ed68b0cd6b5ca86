package collections;

/** The factory of the immutable lists (collect.DefaultState.FACTORY). */
public final class ListSupport {
    ListSupport() {
    }

    public static final ListSupport INSTANCE = new ListSupport();
}
