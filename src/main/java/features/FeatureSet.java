/*
 * Holds a sorted private copy of feature ids so that contains can binary-search; equals and
 * hashCode compare the sorted arrays, so sets built from the same ids in any order are equal.
 */
package features;

import java.util.Arrays;

/** A set of enabled feature ids (style-remapping features of a map client), sorted for lookup. */
public class FeatureSet {
  private final long[] ids;

  public FeatureSet(long... ids) {
    // Cloning before sorting keeps later changes to the caller's array out of the set.
    long[] sorted = ids.clone();
    Arrays.sort(sorted);
    this.ids = sorted;
  }

  public boolean isEmpty() {
    return ids.length == 0;
  }

  public boolean contains(long id) {
    return Arrays.binarySearch(ids, id) >= 0;
  }

  public int size() {
    return ids.length;
  }

  public long[] ids() {
    return ids.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FeatureSet && Arrays.equals(ids, ((FeatureSet) other).ids);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(ids);
  }

  @Override
  public String toString() {
    return "FeatureSet" + Arrays.toString(ids);
  }
}
