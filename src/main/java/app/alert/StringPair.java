/*
 * Immutable pair of non-null strings with value equality, so equal pairs hash equally and can
 * serve as map keys.
 */
package app.alert;

import java.util.Objects;

public final class StringPair {

  public final String first;

  public final String second;

  public StringPair(final String first, final String second) {
    Objects.requireNonNull(first);
    this.first = first;
    Objects.requireNonNull(second);
    this.second = second;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this)
      return true;

    if ((obj instanceof StringPair)) {
      final StringPair other = (StringPair) obj;
      if (this.first.equals(other.first) && this.second.equals(other.second)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    // 0xF4243 equals 1000003; the first hash is XORed with it, multiplied by 1000003, then XORed
    // with the second hash.
    return (this.first.hashCode() ^ 0xF4243) * 1000003 ^ this.second.hashCode();
  }

  @Override
  public String toString() {
    // Example: ("a", "b") prints as "{a, b}".
    return "{" + this.first + ", " + this.second + "}";
  }
}
