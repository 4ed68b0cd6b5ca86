/*
 * Immutable triple of non-null strings with value equality. Equality compares all three fields in
 * order, and the hash extends StringPair's scheme with one more multiply and XOR step, so equal
 * triples hash equally. toString builds the text in a presized builder.
 */
package app.alert;

import app.strings.Appender;
import java.util.Objects;

public final class TripleKey {

  public final String first;

  public final String second;

  public final String third;

  /**
   * Any null argument throws NullPointerException, so equals, hashCode and toString can read the
   * fields without null checks.
   */
  public TripleKey(final String first, final String second, final String third) {
    Objects.requireNonNull(first);
    this.first = first;
    Objects.requireNonNull(second);
    this.second = second;
    Objects.requireNonNull(third);
    this.third = third;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this)
      return true;

    if (obj instanceof TripleKey) {
      final TripleKey other = (TripleKey) obj;
      // Field order matters: ("a", "b", "c") does not equal ("b", "a", "c").
      if (this.first.equals(other.first) && this.second.equals(other.second) && this.third.equals(other.third)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The pair hash of first and second is multiplied by 1000003 once more, then XORed with the
    // third hash.
    return ((this.first.hashCode() ^ 0xF4243) * 1000003 ^ this.second.hashCode()) * 1000003 ^ this.third.hashCode();
  }

  @Override
  public String toString() {
    final String valueOf = this.first;
    final int length = String.valueOf(valueOf).length();
    final String valueOf2 = this.second;
    final int length2 = String.valueOf(valueOf2).length();
    final String valueOf3 = this.third;
    final int capacity = Appender.sumLengths(length, 3, length2, 2, String.valueOf(valueOf3).length());
    // The builder is presized from the three lengths plus separator sizes 3 and 2.
    return new StringBuilder(capacity + 1).append("{").append(valueOf).append(", ").append(valueOf2).append(", ").append(valueOf3).append("}").toString();
  }
}
