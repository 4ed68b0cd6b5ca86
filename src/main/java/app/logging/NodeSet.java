/*
 * Views one slice of a TrieMap's values array as a set. Index -1 covers the map's entries and any
 * other index covers that entry's sorted values. Lookups binary-search the slice with the
 * comparator for its kind, and iteration is handed to GlyphRasterizer.
 */
package app.logging;

import app.compare.Descriptors;
import app.logging.support.GlyphRasterizer;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class NodeSet extends AbstractSet {
  public final TrieMap map;
  public final int index;

  public NodeSet(TrieMap trieMap, int i) {
    super();
    this.map = trieMap;
    this.index = i;
  }

  @Override
  public final boolean contains(Object obj) {
    int offset = offset();
    int[] offsets = map.offsets;
    int endOffset = offsets[index + 1];
    Descriptors keyComparator =
        index == -1 ? TrieMap.keyComparator : ImmutableMapWrapper.KEY_ORDER;
    return Arrays.binarySearch(map.values, offset, endOffset, obj, keyComparator) >= 0;
  }

  public final int offset() {
    // Entries start at slot 0, while offsets[0] holds the entry count, so offsets[index + 1]
    // always ends the slice.
    return index == -1 ? 0 : map.offsets[index];
  }

  @Override
  public final Iterator iterator() {
    return new GlyphRasterizer(this);
  }

  @Override
  public final int size() {
    return map.offsets[index + 1] - offset();
  }
}
