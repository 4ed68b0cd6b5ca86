package app.factory;

import java.util.LinkedHashMap;

/**
 * A linked hash map iterated in insertion order, or in access order (least recently used first)
 * when built with {@code accessOrder} true.
 */
public final class LinkedContainer extends LinkedHashMap<Object, Object> {
    public LinkedContainer(boolean accessOrder) {
        super(16, 0.75f, accessOrder);
    }
}
