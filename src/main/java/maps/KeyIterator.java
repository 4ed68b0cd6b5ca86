package maps;

import java.util.Iterator;

/** An iterator over a map view's entries, each a KeyEntry. */
public interface KeyIterator extends Iterator {
}
