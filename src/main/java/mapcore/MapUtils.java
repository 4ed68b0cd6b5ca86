package mapcore;

import java.util.Map;

/** Helpers for filling maps. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts {@code name1 -> value1} and then {@code name2 -> value2} into {@code map}. */
    @SuppressWarnings("unchecked")
    public static void putPair(int value1, Map map, String name1, int value2, String name2) {
        map.put(name1, value1);
        map.put(name2, value2);
    }
}
