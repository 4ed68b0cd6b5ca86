package maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The entries of a map of lists (containers.SizedMap): one entry per value, under its key, in the
 * map's order (rh.he_2 walks a CurveSpline's labels by it).
 */
public final class SizedMapView {
    private final Map<Object, Object> map;

    public SizedMapView(Map<Object, Object> map) {
        this.map = map;
    }

    public KeyIterable entryIterator() {
        List<KeyEntry> entries = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof List) {
                for (Object value : (List) entry.getValue()) {
                    entries.add(new KeyEntry(entry.getKey(), value));
                }
            } else {
                entries.add(new KeyEntry(entry.getKey(), entry.getValue()));
            }
        }
        return new Entries(entries.iterator());
    }

    private static final class Entries extends ids.BaseEntryIterator implements KeyIterable, KeyIterator {
        private final Iterator<KeyEntry> entries;

        Entries(Iterator<KeyEntry> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Object next() {
            return entries.next();
        }
    }
}
