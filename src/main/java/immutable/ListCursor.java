package immutable;

import java.util.ListIterator;

/** A list iterator over an immutable list (its changing methods throw). */
public interface ListCursor extends ListIterator {
}
