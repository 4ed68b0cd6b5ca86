/*
 * Presents another list read-only by passing get and size through, so later changes to that list
 * show in the view.
 */
package collect;

import java.util.List;

/** A read-only view of a list. */
public final class WrappedList extends ReadOnlyList {
    public final List list;

    public WrappedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
