package entries;

import java.util.Map;
import tracked.TrackedMap;

/** An entry of a {@link TrackedMap}: setting its value counts as a change of the map. */
public final class TrackedEntry implements Map.Entry {
    public final TrackedMap map;
    public final Map.Entry entry;

    public TrackedEntry(TrackedMap map, Map.Entry entry) {
        this.map = map;
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        Object old = entry.setValue(value);
        map.afterSet();
        return old;
    }
}
