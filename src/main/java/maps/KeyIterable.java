package maps;

/** What a map view's entryIterator gives: an iterator over its entries (an ids.BaseEntryIterator, a KeyIterator). */
public interface KeyIterable {
}
