package collections;

import java.util.Iterator;

/** Walks an iterator, handing out each element with its position as an {@link IndexedValue}. */
public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator<?> iterator;
    private int index;

    public IndexingIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, iterator.next());
    }
}
