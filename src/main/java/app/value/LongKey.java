/*
 * Immutable long wrapper with value equality; toString wraps the number in braces, so 42 prints as
 * {42}.
 */
package app.value;

/** Wraps a long value with value-based equality. */
public final class LongKey {
  public final long value;

  public LongKey(long value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof LongKey) {
      LongKey that = (LongKey) other;
      return value == that.value;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The shift binds before the XOR, so the value's low word, its high word and a fixed constant
    // are combined, and the cast drops everything above 32 bits.
    long h = ((long) 0x000F_4243 ^ value) ^ value >>> 32;
    return (int) h;
  }

  @Override
  public final String toString() {
    long v = value;
    return new StringBuilder(2 + String.valueOf(v).length())
        .append("{")
        .append(v)
        .append("}")
        .toString();
  }
}
