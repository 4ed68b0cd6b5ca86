/*
 * Immutable value made of a sticky mode, a nonzero point code and an h0_2. Equality compares the
 * sticky mode element by element and the point through EnumValues, and toString shows the point by
 * its gesture name.
 */
package app.overlay4;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import enums.EnumValues;

import java.util.Objects;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import media.util.ConstantMaps;

/** A value class composed of a sticky mode, a point and a {@link h0_2}. */
public final class Anchor {
  public final DefaultState stickyMode;

  public final int point;

  public final h0_2 std;

  public Anchor(ActivityDefaults stickyMode, int i, h0_2 std) {
    this.stickyMode = Objects.requireNonNull(stickyMode);
    // A zero point is rejected because throw null raises a NullPointerException, just as
    // requireNonNull does for a null stickyMode.
    if (i == 0) {
      throw null;
    }
    point = i;
    this.std = std;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Anchor)) return false;
    Anchor other = (Anchor) obj;
    return CollectionUtils.elementsEqual(stickyMode, other.stickyMode)
        && EnumValues.equal(point, other.point)
        && std.equals(other.std);
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and then XOR-ing, so the order of
    // the fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= stickyMode.hashCode();
    h *= 1000003;
    h ^= EnumValues.hashOf(point);
    h *= 1000003;
    h ^= std.hashCode();
    return h;
  }

  @Override
  public String toString() {
    String stickyModeStr = String.valueOf(stickyMode);
    String pointStr = ConstantMaps.gestureName(point);
    String stdStr = std.toString();
    return "{" + stickyModeStr + ", " + pointStr + ", " + stdStr + "}";
  }
}
