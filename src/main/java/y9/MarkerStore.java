package y9;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The marker changes waiting to be drawn: for each marker id, the set of change types queued for
 * it (see MapMarker.postUpdate), in the order they were first queued.
 */
public final class MarkerStore {
    public final Map map = new HashMap();

    // The change types queued for a marker; empty when none.
    public final Set getValues(String markerId) {
        Set values = (Set) this.map.get(markerId);
        return values == null ? new LinkedHashSet() : values;
    }

    // Removes and returns the change types queued for a marker; empty when none.
    public final Set removeValues(String markerId) {
        Set values = (Set) this.map.remove(markerId);
        return values == null ? new LinkedHashSet() : values;
    }
}
