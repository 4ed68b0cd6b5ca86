package primitive.shorts;

import java.util.Iterator;

/** An iterator over short values that hands them out unboxed. */
public interface ShortIterator extends Iterator<Short> {
    short nextShort();

    @Override
    default Short next() {
        return nextShort();
    }

    default void forEachRemaining(ShortConsumer action) {
        while (hasNext()) {
            action.accept(nextShort());
        }
    }
}
