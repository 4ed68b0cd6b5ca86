/*
 * Adds java.util.Map views and bulk operations on top of the array storage in Flags. keySet,
 * values and entrySet each build their view on first call and cache it in a field, so later calls
 * return the same view object, which reads and writes through this map. The bulk key helpers serve
 * MapKeySet, which forwards containsAll, removeAll and equals checks here.
 */
package app.collect;

import androidx.datastore.preferences.protobuf.j1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends Flags implements Map {
    public MapKeySet keySetView;
    public j1_2 entrySetView;
    public MapValues valuesView;

    @Override // java.util.Map
    public final Set entrySet() {
        j1_2 entrySetVar = this.entrySetView;
        if (entrySetVar == null) {
            entrySetVar = new j1_2(3, this);
            this.entrySetView = entrySetVar;
        }
        return entrySetVar;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetView;
        if (mapKeySet == null) {
            mapKeySet = new MapKeySet(this);
            this.keySetView = mapKeySet;
        }
        return mapKeySet;
    }

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing size before and after: with 5 entries and a collection naming
     * two present keys and one absent key, size ends at 3 and the result is true; a collection of
     * only absent keys leaves it false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int size = this.size;
        // Reserves room for every incoming entry up front; keys already present mean the reserve
        // can exceed what put ends up using.
        ensureCapacity(map.size() + size);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValues mapValuesVar = this.valuesView;
        if (mapValuesVar == null) {
            mapValuesVar = new MapValues(this);
            this.valuesView = mapValuesVar;
        }
        return mapValuesVar;
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(ArrayMap arrayMap) {
        // Starts from capacity 0 and lets copyFrom bring in the source's contents.
        super(0);
        copyFrom(arrayMap);
    }
}
