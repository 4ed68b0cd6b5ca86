package collect;

import app.core3.Filter;

import java.util.ArrayList;
import java.util.List;

/** A sequence of elements, narrowed step by step and copied out as an unmodifiable list. */
public final class FluentSequence {
    public final Iterable elements;

    public FluentSequence(Iterable elements) {
        this.elements = elements;
    }

    public static FluentSequence from(Iterable elements) {
        return new FluentSequence(elements);
    }

    /** The elements that pass the filter, in order; the filter runs when the result is listed. */
    public FluentSequence filter(Filter filter) {
        Iterable source = this.elements;
        return new FluentSequence(() -> {
            List kept = new ArrayList();
            for (Object element : source) {
                if (filter.matches(element)) {
                    kept.add(element);
                }
            }
            return kept.iterator();
        });
    }

    public DefaultState toList() {
        return DefaultState.copyOf(elements);
    }
}
