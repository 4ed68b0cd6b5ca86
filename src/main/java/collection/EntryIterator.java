package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link LinkedIterableMap}'s entries from start to expectedEnd in insertion order (kind 0,
 * the only kind the map creates). It stays valid while entries are removed: the map calls
 * onEntryRemoved before unlinking, while the removed entry's links are still intact.
 */
public final class EntryIterator implements Iterator, IteratorListener {
  public Entry next;
  public Entry expectedEnd;
  public final int kind;

  public EntryIterator(Entry start, Entry expectedEnd, int kind) {
    this.next = start;
    this.expectedEnd = expectedEnd;
    this.kind = kind;
  }

  @Override
  public boolean hasNext() {
    return next != null;
  }

  @Override
  public Object next() {
    Entry result = next;
    if (result == null) {
      throw new NoSuchElementException();
    }
    next = following(result);
    return result;
  }

  /** The entry after current, or null when current is the last one this iterator walks. */
  private Entry following(Entry current) {
    return (current == expectedEnd || expectedEnd == null) ? null : current.next;
  }

  @Override
  public void onEntryRemoved(Entry entry) {
    if (expectedEnd == entry && entry == next) {
      next = null;
      expectedEnd = null;
    }
    if (expectedEnd == entry) {
      expectedEnd = entry.previous;
    }
    if (next == entry) {
      next = following(entry);
    }
  }
}
