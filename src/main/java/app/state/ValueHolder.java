/*
 * Serializable wrapper around one RateValue; equality, hash and text combine the value with a
 * constant empty list and false.
 */
package app.state;

import app.imaging.RateValue;

import java.io.Serializable;
import java.util.Collections;

/**
 * Holds a value together with an always-empty list and a flag that is always false.
 */
public final class ValueHolder implements Serializable {

  public final RateValue value;

  public ValueHolder(RateValue value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof ValueHolder localTouchData) {
      // The empty-list and false terms are always true, so equality depends only on value.
      return value.equals(localTouchData.value) && Collections.emptyList().equals(Collections.emptyList())
             && false == false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h = (h * 1000003) ^ value.hashCode();
    h = (h * 1000003) ^ Collections.emptyList().hashCode();
    // Mixes with multiplier 1000003 and XOR; only value's hash varies between instances.
    h = (h * 1000003) ^ Boolean.hashCode(false);
    return h;
  }

  @Override
  public final String toString() {
    return "{" + value + ", " + Collections.emptyList() + ", false}";
  }
}
