/*
 * Iterates the slice of set.map.values that starts at set.offset() and stops before offset plus
 * size, both fixed at construction. For example, offset 4 and size 3 yield values[4], values[5]
 * and values[6], after which next() throws NoSuchElementException.
 */
package app.logging.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.logging.NodeSet;

/** Walks one sorted run of a metadata map's values, in order. */
public final class GlyphRasterizer implements Iterator<Object> {
    private final NodeSet set;
    private final int end;
    private int next;

    public GlyphRasterizer(NodeSet set) {
        this.set = set;
        this.next = set.offset();
        this.end = next + set.size();
    }

    @Override
    public boolean hasNext() {
        return next < end;
    }

    @Override
    public Object next() {
        if (next >= end) {
            throw new NoSuchElementException();
        }
        return set.map.values[next++];
    }
}
