/*
 * Immutable map from String keys to sorted value sets, packed into one Object array: entries, each
 * a key plus a NodeSet view, fill the front, and each entry's values follow in order. offsets[0]
 * is the entry count and offsets[i + 1] ends entry i's values, so entry i's run spans offsets[i]
 * to offsets[i + 1]. The two-map constructor merges two maps whose keys and value runs are already
 * sorted, and joins runs on equal keys. hashCode and toString are computed once and then reused.
 */
package app.logging;

import app.compare.Descriptors;
import unnamed.RuntimeUtils;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrieMap extends AbstractMap {
  public static final Descriptors keyComparator = new Descriptors(2);
  public final Object[] values;
  public final int[] offsets;
  public final NodeSet entries = new NodeSet(this, -1);
  public Integer cachedHashCode = null;
  public String cachedToString = null;

  public TrieMap(TrieMap left, TrieMap right) {
    int leftSize = left.size();
    int entryCount = right.size() + leftSize;
    // offsets[size] is each map's total slot use, entries plus values, so this is the most a merge
    // with no shared keys can need.
    int capacity = left.offsets[left.size()] + right.offsets[right.size()];
    Object[] slots = new Object[capacity];
    int[] ends = new int[entryCount + 1];
    // Reserves one slot per input entry; the values start at that count and are shifted down later
    // if keys merge.
    ends[0] = entryCount;
    Map.Entry leftEntry = left.entryAt(0);
    Map.Entry rightEntry = right.entryAt(0);
    int leftIndex = 0;
    int rightIndex = 0;
    int entryIndex = 0;
    // Entries fill the front of the array, their values follow from entryCount on.
    int valueEnd = entryCount;
    while (leftEntry != null || rightEntry != null) {
      int nextEntryIndex = entryIndex + 1;
      if (leftEntry == null) {
        rightIndex++;
        valueEnd = appendEntry(rightEntry, entryIndex, valueEnd, slots, ends);
        rightEntry = right.entryAt(rightIndex);
      } else if (rightEntry == null) {
        leftIndex++;
        valueEnd = appendEntry(leftEntry, entryIndex, valueEnd, slots, ends);
        leftEntry = left.entryAt(leftIndex);
      } else {
        // When keys differ, the smaller key is written first, so the merged entries stay in String
        // order.
        int compareTo = ((String) leftEntry.getKey()).compareTo((String) rightEntry.getKey());
        if (compareTo == 0) {
          leftIndex++;
          rightIndex++;
          // The NodeSet refers to this map by position, so its run is ends[entryIndex] to
          // ends[entryIndex + 1].
          slots[entryIndex] = new AbstractMap.SimpleImmutableEntry(
              (String) leftEntry.getKey(), new NodeSet(this, entryIndex));
          NodeSet leftValues = (NodeSet) leftEntry.getValue();
          NodeSet rightValues = (NodeSet) rightEntry.getValue();
          int leftPos = 0;
          int rightPos = 0;
          // Merges both sorted value runs; a value present in both is stored once.
          while (leftPos < leftValues.size() || rightPos < rightValues.size()) {
            int compare;
            if (leftPos == leftValues.size()) {
              // Once the left run is used up, the rest comes from the right, and the reverse holds
              // below.
              compare = 1;
            } else if (rightPos == rightValues.size()) {
              compare = -1;
            } else {
              compare =
                  ImmutableMapWrapper.KEY_ORDER.compare(
                      leftValues.map.values[leftValues.offset() + leftPos],
                      rightValues.map.values[rightValues.offset() + rightPos]);
            }
            Object value;
            if (compare < 0) {
              value = leftValues.map.values[leftValues.offset() + leftPos];
              leftPos++;
            } else {
              value = rightValues.map.values[rightValues.offset() + rightPos];
              rightPos++;
              // Equal values advance both sides, so left [a, c] and right [b, c] give a, b, c.
              if (compare == 0) {
                leftPos++;
              }
            }
            slots[valueEnd] = value;
            valueEnd++;
          }
          ends[nextEntryIndex] = valueEnd;
          leftEntry = left.entryAt(leftIndex);
          rightEntry = right.entryAt(rightIndex);
        } else if (compareTo >= 0) {
          rightIndex++;
          valueEnd = appendEntry(rightEntry, entryIndex, valueEnd, slots, ends);
          rightEntry = right.entryAt(rightIndex);
        } else {
          leftIndex++;
          valueEnd = appendEntry(leftEntry, entryIndex, valueEnd, slots, ends);
          leftEntry = left.entryAt(leftIndex);
        }
      }
      entryIndex = nextEntryIndex;
    }
    int reserved = ends[0];
    // Each shared key saves one slot: left keys {x, y} and right keys {y, z} reserve 4 and use 3,
    // so unused is 1.
    int unused = reserved - entryIndex;
    // Fewer entries than reserved: move the values up behind the entries.
    if (unused != 0) {
      for (int k = 0; k <= entryIndex; k++) {
        // ends[0] is shifted too, so it ends up as the real entry count.
        ends[k] = ends[k] - unused;
      }
      int length = ends[entryIndex];
      int valueCount = length - entryIndex;
      Object[] compacted;
      // Large arrays with more than about a tenth unused are copied to their exact length;
      // otherwise the values move down in place and the tail slots go unused.
      if (isCompact(capacity, length)) {
        compacted = new Object[length];
        System.arraycopy(slots, 0, compacted, 0, entryIndex);
      } else {
        compacted = slots;
      }
      System.arraycopy(slots, reserved, compacted, entryIndex, valueCount);
      slots = compacted;
    }
    this.values = slots;
    // The offsets array is trimmed by the same rule, down to the real entry count plus one.
    this.offsets = isCompact(ends.length, ends[0] + 1)
        ? Arrays.copyOf(ends, ends[0] + 1)
        : ends;
  }

  /**
   * Copies only above 16 slots with under 90% used: capacity 20 with 17 used gives 180 > 170 and
   * copies, while 18 used gives 180 > 180, false, and keeps the array.
   */
  public static boolean isCompact(int capacity, int used) {
    return capacity > 16 && capacity * 9 > used * 10;
  }

  /**
   * Copies the entry's value run from its source map to valueStart, stores a new entry pointing at
   * this map, records the run's end and returns it as the next start.
   */
  public final int appendEntry(
      Map.Entry entry, int entryIndex, int valueStart, Object[] slots, int[] ends) {
    NodeSet nodeSet = (NodeSet) entry.getValue();
    TrieMap trieMap = nodeSet.map;
    int size = trieMap.offsets[nodeSet.index + 1] - nodeSet.offset();
    System.arraycopy(trieMap.values, nodeSet.offset(), slots, valueStart, size);
    slots[entryIndex] = new AbstractMap.SimpleImmutableEntry(
        (String) entry.getKey(), new NodeSet(this, entryIndex));
    ends[entryIndex + 1] = valueStart + size;
    return valueStart + size;
  }

  public final Map.Entry entryAt(int index) {
    // Returns null past the last entry, which is how the merge loop sees a side is used up.
    return index < this.offsets[0] ? (Map.Entry) this.values[index] : null;
  }

  @Override
  public final Set entrySet() {
    return this.entries;
  }

  @Override
  public final int hashCode() {
    if (this.cachedHashCode == null) {
      this.cachedHashCode = Integer.valueOf(super.hashCode());
    }
    return this.cachedHashCode.intValue();
  }

  @Override
  public final String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = super.toString();
    }
    return this.cachedToString;
  }

  /**
   * Builds the empty map: the list is empty, so neither check throws, values gets no slots and
   * offsets {0} marks zero entries.
   */
  public TrieMap() {
    super();
    List list = Collections.EMPTY_LIST;
    Iterator it = list.iterator();
    if (it.hasNext()) {
      throw RuntimeUtils.newClassCastException(it);
    }
    Object[] slots = new Object[list.size()];
    Iterator copyIt = list.iterator();
    if (copyIt.hasNext()) {
      throw RuntimeUtils.newClassCastException(copyIt);
    }
    this.values = isCompact(slots.length, 0) ? Arrays.copyOf(slots, 0) : slots;
    this.offsets = new int[] {0};
  }
}
