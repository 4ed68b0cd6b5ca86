package primitive.shorts;

import java.util.ListIterator;

/** A list iterator over short values; the boxed ListIterator methods go through the short ones. */
public interface ShortListIterator extends ShortIterator, ListIterator<Short> {
    short previousShort();

    void set(short value);

    void add(short value);

    @Override
    default Short next() {
        return nextShort();
    }

    @Override
    default Short previous() {
        return previousShort();
    }

    @Override
    default void set(Short value) {
        set(value.shortValue());
    }

    @Override
    default void add(Short value) {
        add(value.shortValue());
    }
}
