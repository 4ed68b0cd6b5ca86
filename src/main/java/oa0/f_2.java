/*
 * Holds two values in the fields a and b, compares them field by field with null-safe equality,
 * and derives a hash that mixes both.
 */
package oa0;

import java.io.Serializable;

/** A pair of values; equal when both values are equal. */
public class f_2 implements Serializable {
  public final Object a;
  public final Object b;

  public f_2(Object first, Object second) {
    this.a = first;
    this.b = second;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof f_2)) {
      return false;
    }
    f_2 pair = (f_2) other;
    return java.util.Objects.equals(a, pair.a) && java.util.Objects.equals(b, pair.b);
  }

  @Override
  public int hashCode() {
    // A null field counts as hash 0; for Integer values 1 and 2 the result is 1 * 31 + 2 = 33.
    return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
  }

  @Override
  public String toString() {
    return "(" + a + ", " + b + ")";
  }
}
