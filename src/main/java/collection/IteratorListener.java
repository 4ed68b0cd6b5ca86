package collection;

/** A live iterator of a {@link LinkedIterableMap}, told of each entry before it is unlinked. */
public interface IteratorListener {
  void onEntryRemoved(Entry entry);
}
