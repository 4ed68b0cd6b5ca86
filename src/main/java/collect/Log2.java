package collect;

/**
 * The cursor over the empty list; it has no elements. Its static fields hold the shared empty
 * list and the shared empty cursor.
 */
public final class Log2 extends ListCursor<Object> {
    public static final Log2 INSTANCE = new Log2();
    public static final DefaultState defaultState = new ActivityDefaults<>(new Object[0], 0);

    private Log2() {
        super(0, 0);
    }

    @Override
    protected Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }
}
