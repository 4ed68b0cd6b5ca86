/*
 * Presents an ArrayMap's keys as a live Set: queries and removals go straight to the map, while
 * add and addAll throw UnsupportedOperationException. Iteration uses ArrayIterator in key mode,
 * and toArray, hashCode and retainAll read keys by position with keyAt.
 */
package app.collect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap map;

    public MapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        ArrayMap arrayMap = this.map;
        // Equal when the other set has the same size and every one of its elements is a key here;
        // a NullPointerException or ClassCastException raised while checking makes the result
        // false instead of propagating.
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (arrayMap.size == set.size() && arrayMap.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int i = 0;
        // Sums key hashes with null counted as 0, as the Set contract requires, so keys "a" and
        // null hash to "a".hashCode().
        for (int i2 = this.map.size - 1; i2 >= 0; i2--) {
            Object objKeyAt = this.map.keyAt(i2);
            i += objKeyAt == null ? 0 : objKeyAt.hashCode();
        }
        return i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayIterator(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int iIndexOfKey = arrayMap.indexOfKey(obj);
        if (iIndexOfKey < 0) {
            return false;
        }
        arrayMap.removeAt(iIndexOfKey);
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        // Walks from the last index down, so a removal at i2 happens only after every higher index
        // has been visited; the result compares size before and after.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
            }
        }
        return i != arrayMap.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        // A too-small array is replaced by a new one of the same component type and exact size; a
        // large enough one is filled in place.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        // With spare room, the slot just after the last key is nulled: for 2 keys in a length-4
        // array, slot 2 becomes null and slot 3 is left as it was.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
