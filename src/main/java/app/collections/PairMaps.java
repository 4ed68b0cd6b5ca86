package app.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oa0.f_2;

/** Maps built from lists of key-value pairs. */
public final class PairMaps {

    private PairMaps() {
    }

    /**
     * The pairs (first = key, second = value) as a map in list order; a later pair with the same
     * key replaces the earlier value. No pairs give the empty map.
     */
    public static Map toMap(List pairs) {
        if (pairs.isEmpty()) {
            return Collections.emptyMap();
        }
        Map map = new LinkedHashMap<>(pairs.size() * 4 / 3 + 1);
        for (Object item : pairs) {
            f_2 pair = (f_2) item;
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
