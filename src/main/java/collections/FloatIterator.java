package collections;

import java.util.Iterator;

/** An iterator over float values that can hand them out without boxing. */
public interface FloatIterator extends Iterator<Float> {
    float nextFloat();

    @Override
    default Float next() {
        return nextFloat();
    }
}
