/*
 * Walks an ArrayMap's keys or values, or an ArraySet's elements, by position from 0 up to a bound
 * captured at construction. next reads the slot at index, advances, and sets canRemove. remove
 * steps index back onto that slot, deletes it in the source, and shrinks the bound so the walk
 * stays aligned with the shortened storage. Only one remove is allowed per next; a second one, or
 * one before any next, throws IllegalStateException.
 */
package app.collect;

import app.markers.IteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator, IteratorMarker {

    public boolean canRemove;
    public int index;
    /**
     * Exclusive upper bound copied from the source's size and not re-read, so only removals made
     * through this iterator are reflected in it.
     */
    public int size;

    // 0 iterates map keys, 1 map values, 2 set elements
    public int type;
    public Object source;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object objValueAt;
        if (hasNext()) {
            int i = this.index;
            switch (this.type) {
                case 0:
                    objValueAt = ((ArrayMap) this.source).keyAt(i);
                    break;
                case 1:
                    objValueAt = ((ArrayMap) this.source).valueAt(i);
                    break;
                default:
                    // Set elements are read straight from the ArraySet's elements array rather
                    // than through an accessor method.
                    objValueAt = ((ArraySet) this.source).elements[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return objValueAt;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // next already advanced past the returned element, so index - 1 is its slot; storing
            // it back makes the following next read that same slot again.
            int i = this.index - 1;
            this.index = i;
            switch (this.type) {
                case 0:
                    ((ArrayMap) this.source).removeAt(i);
                    break;
                case 1:
                    ((ArrayMap) this.source).removeAt(i);
                    break;
                default:
                    ((ArraySet) this.source).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    public ArrayIterator(ArrayMap arrayMap, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.source = arrayMap;
                break;
            default:
                this.source = arrayMap;
                break;
        }
        this.size = arrayMap.size;
    }

    /**
     * Sets only the bound; the ArraySet constructor chains here and then fills in type and source.
     */
    public ArrayIterator(int i) {
        this.size = i;
    }

    public ArrayIterator(ArraySet arraySet) {
        this(arraySet.size);
        this.type = 2;
        this.source = arraySet;
    }
}
