/*
 * Immutable value pairing a non-null label with start and end ints, with field-wise equality and a
 * multiply-and-XOR hash.
 */
package app.callout;

import java.util.Objects;

public final class TextRange {
  public final String label;
  public final int start;
  public final int end;

  public TextRange(int start, int end, String label) {
    // A null label is rejected here with NullPointerException, so equals and hashCode can call it
    // directly. start and end are stored unchecked, so end may be below start.
    this.label = Objects.requireNonNull(label);
    this.start = start;
    this.end = end;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof TextRange) {
      TextRange that = (TextRange) o;
      return this.label.equals(that.label)
          && this.start == that.start
          && this.end == that.end;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= start;
    h *= 1000003;
    h ^= end;
    return h;
  }

  @Override
  public String toString() {
    return "{" +
        label + ", " +
        start + ", " +
        end +
        "}";
  }
}
