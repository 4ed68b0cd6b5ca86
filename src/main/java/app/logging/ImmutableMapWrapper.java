/*
 * Wraps a TrieMap as a value object whose equality and string form come from that map; EMPTY wraps
 * a map with no entries.
 */
package app.logging;

import app.compare.Descriptors;

public final class ImmutableMapWrapper {
  /**
   * Orders the values inside one key's run; TrieMap merges and NodeSet lookups rely on it.
   */
  public static final Descriptors KEY_ORDER = new Descriptors(1);
  public static final ImmutableMapWrapper EMPTY = new ImmutableMapWrapper(new TrieMap());
  public final TrieMap map;

  public ImmutableMapWrapper(TrieMap trieMap) {
    this.map = trieMap;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof ImmutableMapWrapper)
        && ((ImmutableMapWrapper) obj).map.equals(this.map);
  }

  @Override
  public final int hashCode() {
    // Complementing the map's hash keeps it distinct from the bare map's hash.
    return ~this.map.hashCode();
  }

  @Override
  public final String toString() {
    return this.map.toString();
  }
}
