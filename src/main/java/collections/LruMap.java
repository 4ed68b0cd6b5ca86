package collections;

import java.util.LinkedHashMap;

public final class LruMap {

    public final LinkedHashMap map;

    // Mode 1 keeps insertion order; any other mode keeps access order.
    public LruMap(int i) {
        switch (i) {
            default:
                // The true argument orders entries by access, least recently used first.
                this.map = new LinkedHashMap(0, 0.75f, true);
                break;
            case 1:
                this.map = new LinkedHashMap();
                break;
        }
    }
}
