/*
 * Holds three values in a, b and c, compares them field by field with null-safe equality, and
 * hashes all three together.
 */
package oa0;

import java.io.Serializable;

/** Three values; equal when all three are equal. */
public class k_2 implements Serializable {
  public final Object a;
  public final Object b;
  public final Object c;

  public k_2(Object first, Object second, Object third) {
    this.a = first;
    this.b = second;
    this.c = third;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof k_2)) {
      return false;
    }
    k_2 triple = (k_2) other;
    return java.util.Objects.equals(a, triple.a) && java.util.Objects.equals(b, triple.b)
        && java.util.Objects.equals(c, triple.c);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields with a start of 1 and null as 0; for Integer values 1, 2 and 3
    // that is 31 * (31 * 32 + 2) + 3 = 30817.
    return java.util.Objects.hash(a, b, c);
  }

  @Override
  public String toString() {
    return "(" + a + ", " + b + ", " + c + ")";
  }
}
