package comparators;

import functions.TaskDispatcher;

import java.util.Comparator;

/**
 * Orders objects by the values that its selectors pick from them, in the selectors' order: the
 * first selector whose values differ decides. The values are compared in their natural order.
 */
public final class PositionComparator implements Comparator {
    /** The kind of ordering; the tree builds only kind 1, the natural order of the picked values. */
    public final int kind;
    private final TaskDispatcher[] selectors;

    public PositionComparator(int kind, TaskDispatcher[] selectors) {
        this.kind = kind;
        this.selectors = selectors.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        for (TaskDispatcher selector : selectors) {
            int result = ((Comparable) selector.invoke(first)).compareTo(selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
