/*
 * The immutable value behind DistanceLabel.Builder: it stores all five fields, exposes three of
 * them through the abstract getters, and compares, hashes and prints by value.
 */
package units;

import java.util.Objects;

/** The value DistanceLabel.Builder builds. */
public final class DistanceLabelImpl extends DistanceLabel {
  public final String formatted;
  public final String shortUnit;
  public final String longUnit;
  public final int meters;
  public final int style;

  public DistanceLabelImpl(String formatted, String shortUnit, String longUnit, int meters, int style) {
    this.formatted = formatted;
    this.shortUnit = shortUnit;
    this.longUnit = longUnit;
    this.meters = meters;
    this.style = style;
  }

  @Override
  public String formatted() {
    return formatted;
  }

  @Override
  public int meters() {
    return meters;
  }

  @Override
  public int style() {
    return style;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DistanceLabelImpl)) {
      return false;
    }
    DistanceLabelImpl that = (DistanceLabelImpl) other;
    // Equality covers all five fields, including the two unit names that no getter exposes, which
    // matches the fields hashed below.
    return meters == that.meters && style == that.style && formatted.equals(that.formatted)
        && shortUnit.equals(that.shortUnit) && longUnit.equals(that.longUnit);
  }

  @Override
  public int hashCode() {
    return Objects.hash(formatted, shortUnit, longUnit, meters, style);
  }

  @Override
  public String toString() {
    // The text shows only the number, the short unit and the meters, so two unequal labels can
    // print alike, for example when they differ only in style.
    return "DistanceLabel{" + formatted + " " + shortUnit + ", " + meters + " m}";
  }
}
