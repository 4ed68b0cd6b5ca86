package app.common;

import immutable.FrozenMap;

import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Stream collectors into lookup tables: the tree's lookup table (the navigation prompts' sound and
 * delay tables, app.navigation.events.TrafficPromptHelper) is the frozen map immutable.FrozenMap.
 */
public final class MapCollectors {
    private MapCollectors() {
    }

    /**
     * Collects the elements into a FrozenMap from keyFunction(element) to valueFunction(element),
     * in encounter order. Two elements with the same key are an error (IllegalStateException), as
     * are null keys or values (NullPointerException).
     */
    public static Collector<Object, ?, FrozenMap<Object, Object>> toLookupTable(
            Function keyFunction, Function valueFunction) {
        Function<Object, Object> key = keyFunction;
        Function<Object, Object> value = valueFunction;
        return Collectors.collectingAndThen(
                Collectors.toMap(key, value, (first, second) -> {
                    throw new IllegalStateException("two entries for one key of a lookup table");
                }, LinkedHashMap<Object, Object>::new),
                FrozenMap::copyOf);
    }
}
