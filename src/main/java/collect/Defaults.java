package collect;

/**
 * The empty unmodifiable set, under the names its callers use.
 */
public final class Defaults<E> extends SetDefaults<E> {
    public static final Object[] defaultValues = new Object[0];
    public static final Defaults EMPTY = new Defaults<>();
    public static final Defaults DEFAULT = EMPTY;

    private Defaults() {
        super(defaultValues);
    }
}
