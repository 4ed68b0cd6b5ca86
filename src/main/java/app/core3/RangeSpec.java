package app.core3;

/**
 * The pending additions of renderer.EntitySetBuffer as it takes them: a counting set whose removal
 * of some occurrences answers the count the element had before (0 when it was absent).
 */
public interface RangeSpec extends Iterable {
    /** Removes up to {@code occurrences} of {@code element}; returns its count before. */
    int remove(int occurrences, Object element);
}
