/*
 * Wraps a HashSet of boxed ints that callers fill one value, or one inclusive range, at a time;
 * the constructor code only picks how the set is created.
 */
package app.core;

import java.util.HashSet;

import app.collect.CollectionUtils;

public final class IntSet {

  public final HashSet values;

  public IntSet(int bcmConst) {
    switch (bcmConst) {
      case 1: {
        this.values = new HashSet();
        return;
      }
      default: {
        this.values = CollectionUtils.newHashSet(128);
        return;
      }
    }
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }

  public void add(int value) {
    values.add(value);
  }

  /**
   * Adds nothing when fromInclusive exceeds toInclusive. For example, addRange(3, 5) adds 3, 4 and
   * 5.
   */
  public void addRange(int fromInclusive, int toInclusive) {
    for (int i = fromInclusive; i <= toInclusive; i++) {
      values.add(i);
    }
  }
}
