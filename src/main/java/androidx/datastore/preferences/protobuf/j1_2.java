/*
 * Exposes a Flags map's slots as a set of entries addressed by index. Size, clear and lookups go
 * straight to the map, and the iterator walks indices from 0 up to the map's size as it stands at
 * each step.
 */
package androidx.datastore.preferences.protobuf;

import app.collect.Flags;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A live view of an array map's entries (kind 3 is the entry set of app.collect.ArrayMap). Each
 * entry reads and writes the map's slot; removing through the iterator removes from the map.
 */
public final class j1_2 extends AbstractSet<Map.Entry> {
    public final int kind;
    public final Flags map;

    public j1_2(int kind, Flags map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // An entry counts only when its key is present and the stored value equals its value,
        // nulls included through Objects.equals.
        int index = map.indexOfKey(entry.getKey());
        return index >= 0 && Objects.equals(map.valueAt(index), entry.getValue());
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return new Iterator<Map.Entry>() {
            // next is the index the following next() returns; last is the index just returned, or
            // -1 when remove is not allowed.
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                return next < map.size();
            }

            @Override
            public Map.Entry next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = next++;
                final int index = last;
                // The entry keeps the index it was read at, so setValue writes that slot even if
                // the map changes later.
                return new AbstractMap.SimpleEntry(map.keyAt(index), map.valueAt(index)) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return map.setValueAt(index, value);
                    }
                };
            }

            @Override
            public void remove() {
                if (last < 0) {
                    throw new IllegalStateException();
                }
                // After next() returned index 2, this removes slot 2, sets next back to 2 so that
                // slot is read again, and a second remove throws.
                map.removeAt(last);
                next = last;
                last = -1;
            }
        };
    }
}
