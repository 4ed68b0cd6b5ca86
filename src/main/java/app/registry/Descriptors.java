package app.registry;

import java.util.HashMap;

/**
 * The pending map-factory requests by request id, each with the observer that waits for it.
 * Code reading or changing the map locks this object.
 */
public final class Descriptors {
    public final HashMap<Long, Object> map = new HashMap<>();
}
