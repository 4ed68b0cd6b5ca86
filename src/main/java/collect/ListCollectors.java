package collect;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.stream.Collector;

/**
 * Stream collectors into this package's unmodifiable lists and sets.
 */
public final class ListCollectors {
    /** Collects into a {@link DefaultState} list, in stream order. */
    public static final Collector<Object, ?, DefaultState<Object>> TO_LIST =
            Collector.of(ArrayList::new, ArrayList::add,
                    (left, right) -> {
                        left.addAll(right);
                        return left;
                    },
                    DefaultState::copyOf);

    /** Collects into a {@link CollectionUtils2} set, in first-seen order. */
    public static final Collector<Object, ?, CollectionUtils2<Object>> TO_SET =
            Collector.of(LinkedHashSet::new, LinkedHashSet::add,
                    (left, right) -> {
                        left.addAll(right);
                        return left;
                    },
                    CollectionUtils2::copyOf);

    private ListCollectors() {
    }
}
