package app.core3;

/**
 * The pending removals of renderer.EntitySetBuffer as it walks them: a counting set seen as its
 * elements, in the order they were first added, taken out one occurrence at a time.
 */
public interface RangeSpecView extends Iterable {
    /** Removes one occurrence of {@code element}; false when it was not there. */
    boolean remove(Object element);
}
