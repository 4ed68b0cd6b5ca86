package iterators;

import java.util.Iterator;

/** An iterator that can also step back. */
public interface IteratorExtension extends Iterator {
    boolean hasPrevious();

    Object previous();
}
