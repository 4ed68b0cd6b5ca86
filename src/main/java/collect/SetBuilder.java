package collect;

/**
 * Builds a {@link CollectionUtils2} set, keeping the first-added order.
 */
public final class SetBuilder<E> extends ListBuilder<E> {
    public SetBuilder(int capacity) {
        super(capacity);
    }
}
