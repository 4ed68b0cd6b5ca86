package immutable;

import collect.FrozenList;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors into unmodifiable collections. */
public final class ImmutableCollectors {
    /** Collects the elements, in order, into a collect.FrozenList. */
    public static final Collector TO_IMMUTABLE_LIST = Collectors.collectingAndThen(Collectors.toList(), FrozenList::copyOf);

    private ImmutableCollectors() {
    }
}
