package y9;

/** A cursor over an unmodifiable list, read by index. */
public abstract class e1_2<E> extends collect.ListCursor<E> {
    protected e1_2(int size, int position) {
        super(size, position);
    }
}
