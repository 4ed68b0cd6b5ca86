/*
 * Stores key/value entries in a doubly linked list in insertion order, with a size count and a
 * weak-keyed registry of the iterators it hands out. Lookup walks from head comparing keys with
 * equals, insertion appends at tail, and removal notifies registered iterators before unlinking.
 * equals, hashCode and toString all traverse through iterator(), so each of them also registers an
 * iterator.
 */
package collection;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedIterableMap implements Iterable {

  public Entry head;
  public Entry tail;
  public final WeakHashMap mIterators;
  public int size;

  public LinkedIterableMap() {
    mIterators = new WeakHashMap();
    size = 0;
  }

  public Entry findEntry(Object k) {
    Entry currentNode = head;
    // Returns null when no key matches, including for an empty list whose head is null.
    while (currentNode != null && !currentNode.key.equals(k)) {
      currentNode = currentNode.next;
    }

    return currentNode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LinkedIterableMap)) {
      return false;
    }
    LinkedIterableMap map = (LinkedIterableMap) obj;
    if (map.size != size) {
      return false;
    }
    Iterator iterator1 = iterator();
    Iterator iterator2 = map.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      Object next1 = iterator1.next();
      Object next2 = iterator2.next();
      if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
        return false;
      }
    }
    return !iterator1.hasNext() && !iterator2.hasNext();
  }

  public Object putEntry(Object k, Object value) {
    Entry entry = findEntry(k);
    // An existing key keeps its old value, which is returned and the new one dropped; null means a
    // new entry was appended.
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
    return null;
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    Iterator iterator = iterator();
    while (iterator.hasNext()) {
      // Summing element hashes ignores order, while equals compares the two sequences element by
      // element in order.
      hashCode += iterator.next().hashCode();
    }
    return hashCode;
  }

  public Object removeEntry(Object key) {
    Entry toRemove = findEntry(key);
    if (toRemove == null) {
      return null;
    }
    size--;
    // Iterators hear of the removal while the node still links to its neighbours.
    if (!mIterators.isEmpty()) {
      for (IteratorListener iter : (Set<IteratorListener>) mIterators.keySet()) {
        iter.onEntryRemoved(toRemove);
      }
    }

    // A node with no previous is the head and one with no next is the tail, so the matching end
    // pointer is moved instead.
    if (toRemove.previous != null) {
      toRemove.previous.next = toRemove.next;
    } else {
      head = toRemove.next;
    }

    if (toRemove.next != null) {
      toRemove.next.previous = toRemove.previous;
    } else {
      tail = toRemove.previous;
    }

    toRemove.next = null;
    toRemove.previous = null;
    return toRemove.value;
  }

  @Override
  public final Iterator iterator() {
    EntryIterator iterator = new EntryIterator(head, tail, 0);
    mIterators.put(iterator, Boolean.FALSE);
    return iterator;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    b.append("[");
    Iterator iterator = iterator();
    while (iterator.hasNext()) {
      b.append(iterator.next().toString());
      if (iterator.hasNext()) {
        b.append(", ");
      }
    }
    b.append("]");
    return b.toString();
  }
}
