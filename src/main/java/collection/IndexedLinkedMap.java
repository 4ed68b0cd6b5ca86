/*
 * Keeps the parent's insertion-ordered linked list but adds a hash index from key to entry, so
 * findEntry, and with it putEntry and removeEntry, locate nodes without walking the list.
 */
package collection;

import java.util.HashMap;

public final class IndexedLinkedMap extends LinkedIterableMap {

  // Maps each key to its entry so lookups need no walk through the linked list.
  public final HashMap mKeyIndex = new HashMap();

  @Override
  public final Entry findEntry(Object k) {
    return (Entry) mKeyIndex.get(k);
  }

  @Override
  public final Object putEntry(Object k, Object value) {
    Entry entry = findEntry(k);
    if (entry != null) {
      return entry.value;
    }

    entry = new Entry(k, value);
    size++;
    if (tail == null) {
      head = entry;
      tail = head;
    } else {
      tail.next = entry;
      entry.previous = tail;
      tail = entry;
    }

    mKeyIndex.put(k, entry);
    return null;
  }

  @Override
  public final Object removeEntry(Object key) {

    // Index removal must come after the parent call, because the parent finds the node through the
    // overridden findEntry and so through this index.
    Object entry = super.removeEntry(key);
    mKeyIndex.remove(key);
    return entry;
  }
}
