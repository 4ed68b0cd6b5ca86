package collect;

/**
 * The iterator of an {@link ItemSet}: reads its snapshot in order and refuses remove().
 */
public abstract class ItemIterator<E> extends ItemWrapper<E> {
}
