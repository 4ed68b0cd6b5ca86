/*
 * Wraps one immutable int that also serves as its size, with equality and hashing based on that
 * int alone.
 */
package app.values;

import app.maps.util.MapsUtils;
import app.proto7.Sized;

import java.io.Serializable;

public final class IntValue implements Serializable, Sized {

  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  @Override
  public final int size() {
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof IntValue) && (value == ((IntValue) obj).value);
  }

  @Override
  public final int hashCode() {
    // Equal values give equal hashes, so equals and hashCode agree. For example, 3 hashes to 93,
    // and large values wrap on overflow.
    return value * 31;
  }

  @Override
  public final String toString() {
    return MapsUtils.concatIntMessage((byte) 8, value, "veType: ");
  }
}
