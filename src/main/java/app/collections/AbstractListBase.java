package app.collections;

import java.util.AbstractList;

/**
 * A read-only list whose subclasses give its size through getSize() and its elements through
 * get(index); the flags it is made with are kept for the subclass.
 */
public abstract class AbstractListBase extends AbstractList {
    public final int flags;

    protected AbstractListBase(int flags) {
        this.flags = flags;
    }

    /** The number of elements. */
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
