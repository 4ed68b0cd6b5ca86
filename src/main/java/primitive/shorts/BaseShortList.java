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
            throw new IndexOutOfBoundsException("Index (" + index + ") is negative");
        }
        if (index > size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is greater than list size (" + size() + ")");
        }
    }
}
