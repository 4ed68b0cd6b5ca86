package collections;

import java.util.Iterator;

/** A view of an iterable whose elements come paired with their positions. */
public final class IndexingIterable implements Iterable<IndexedValue> {
    public final Iterable<?> source;

    public IndexingIterable(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexingIterator(source.iterator());
    }
}
