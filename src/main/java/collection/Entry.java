/*
 * Stores one key and value that never change, plus public next and previous links that chain
 * entries into a doubly linked list; setValue always throws.
 */
package collection;

import java.util.Map;

/** A node of a {@link LinkedIterableMap}: a key and value linked to its neighbours. */
public final class Entry implements Map.Entry {
  public final Object key;
  public final Object value;
  public Entry next;
  public Entry previous;

  public Entry(Object key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  /** The map's entries are read-only. */
  @Override
  public Object setValue(Object value) {
    throw new UnsupportedOperationException("An entry modification is not supported");
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only another Entry can be equal; a different Map.Entry with the same key and value is not.
    if (!(obj instanceof Entry)) {
      return false;
    }
    Entry entry = (Entry) obj;
    return key.equals(entry.key) && value.equals(entry.value);
  }

  @Override
  public int hashCode() {
    // XOR of the key and value hashes, the formula Map.Entry specifies, so equal entries hash
    // alike.
    return key.hashCode() ^ value.hashCode();
  }

  @Override
  public String toString() {
    return key + "=" + value;
  }
}
