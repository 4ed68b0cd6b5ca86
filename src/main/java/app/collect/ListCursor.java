package app.collect;

/** A cursor over an unmodifiable list, read by index (see {@link collect.ListCursor}). */
public abstract class ListCursor<E> extends collect.ListCursor<E> {
    protected ListCursor(int size, int position) {
        super(size, position);
    }
}
