/*
 * Singleton empty list. Any index throws, the size is zero, and it equals every empty List, with
 * the hash code 1 that the List contract gives an empty list.
 */
package pa0;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty, unmodifiable list; equal to every empty list. */
public final class t_2 extends AbstractList<Object> implements RandomAccess, Serializable {
  public static final t_2 a = new t_2();

  private t_2() {
  }

  @Override
  public Object get(int index) {
    throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof List && ((List<?>) other).isEmpty();
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public String toString() {
    return "[]";
  }

  /**
   * readResolve returns a, so deserializing gives back the one shared instance instead of a second
   * empty list.
   */
  private Object readResolve() {
    return a;
  }
}
