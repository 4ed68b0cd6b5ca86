package collect;

import app.core3.TraceFunction;

import java.util.Comparator;

/**
 * Orders values by what a function maps them to, compared with another comparator (the tree's
 * repackaged by-function ordering; IncidentUtils builds its default incident order from it).
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final TraceFunction function;
    public final Comparator ordering;

    public ComparatorAdapter(TraceFunction function, Comparator ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }

    /** The greatest of {@code candidates} by this ordering (the first of equals); null when there are none. */
    public Object selectBest(java.util.Iterator candidates) {
        Object best = null;
        boolean any = false;
        while (candidates.hasNext()) {
            Object candidate = candidates.next();
            if (!any || compare(candidate, best) > 0) {
                best = candidate;
                any = true;
            }
        }
        return best;
    }
}
