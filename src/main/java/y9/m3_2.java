package y9;

import java.util.LinkedHashMap;

/**
 * The unmodifiable map that {@link l2_2} builds (a bus subscriber's handlers by event class), in
 * the order its entries were put: a {@link t7_2}.
 */
public final class m3_2<K, V> extends t7_2<K, V> {
    m3_2(LinkedHashMap<K, V> entries) {
        super(entries);
    }
}
