package collect;

import java.util.ArrayList;
import java.util.stream.Collector;

/**
 * Stream collectors into this package's unmodifiable lists.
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

    /** Collects into a {@link CollectionUtils2} set: repeated elements collapse to the first. */
    public static final Collector<Object, ?, CollectionUtils2<Object>> TO_SET =
            Collector.of(ArrayList::new, ArrayList::add,
                    (left, right) -> {
                        left.addAll(right);
                        return left;
                    },
                    CollectionUtils2::copyOf);

    private ListCollectors() {
    }
}
