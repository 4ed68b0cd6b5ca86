package primitive.shorts;

import java.util.AbstractList;

/** A list of short values read unboxed through getShort; get boxes them. */
public abstract class BaseShortList extends AbstractList<Short> {
    public abstract short getShort(int index);

    @Override
    public Short get(int index) {
        return getShort(index);
    }

    /** Checks that index is a position in the list, the end included. */
    protected void ensureIndex(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("position " + index + " below 0");
        }
        if (index > size()) {
            throw new IndexOutOfBoundsException("position " + index + " past the list's " + size() + " items");
        }
    }
}
