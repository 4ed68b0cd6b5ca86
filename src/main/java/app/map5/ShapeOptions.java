/*
 * Immutable description of a regular polygon overlay that OverlayFactory.createOverlay reads:
 * center, side count, radius, whether remapped coordinates and buckets are added, draw order and
 * z-index. equals, hashCode and toString include constant terms alongside the fields. Those terms
 * are identical for every instance, so only the seven fields decide equality.
 */
package app.map5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import media.util.ConstantMaps;

import solver.core.BitMask;

import unnamed.RuntimeUtils;

/**
 * Options describing a regular polygon overlay.
 */
public final class ShapeOptions {

  public final h0_2 center;

  public final float radius;

  public final int sides;

  /**
   * drawOrder is compared through BitMask.equal and hashed through BitMask.ordinal; change both
   * together to keep equal instances hashing equally.
   */
  public final int drawOrder;
  public final boolean centered;

  public final boolean rotated;
  public final int zIndex;

  public ShapeOptions(h0_2 center, int sides, float radius, boolean centered, boolean rotated,
      int drawOrder, int zIndex) {
    this.center = center;
    this.sides = sides;
    this.radius = radius;
    this.centered = centered;
    this.rotated = rotated;
    this.drawOrder = drawOrder;
    this.zIndex = zIndex;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShapeOptions) {
      ShapeOptions which = (ShapeOptions) o;
      // center must be non-null, since its equals is called directly. The comparison of 0.0F with
      // itself is always true.
      return this.center.equals(which.center) && this.sides == which.sides
          && Float.floatToIntBits(0.0F) == Float.floatToIntBits(0.0F)
          && Float.floatToIntBits(this.radius) == Float.floatToIntBits(which.radius)
          && this.centered == which.centered
          && this.rotated == which.rotated && BitMask.equal(this.drawOrder, which.drawOrder)
          && this.zIndex == which.zIndex;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode. The fixed 0.0F
    // bits, the lone 1237 terms and the final multiplier -721379959 are the same for every
    // instance.
    return (((((((((this.center.hashCode() ^ 1000003) * 1000003 ^ this.sides)
        * 1000003 ^ Float.floatToIntBits(0.0F)) * 1000003 ^ Float.floatToIntBits(this.radius))
        * 1000003 ^ (true != this.centered ? 1237 : 1231)) * 1000003 ^ 1237)
        * 1000003 ^ (true != this.rotated ? 1237 : 1231)) * 1000003 ^ BitMask.ordinal(this.drawOrder))
        * 1000003 ^ this.zIndex) * -721379959 ^ 1237;
  }

  @Override
  public final String toString() {
    String drawOrderName = "null";
    // Codes 1 to 4 have names; any other value, including 0, prints as the word null.
    switch (this.drawOrder) {
      case 1 -> {
        drawOrderName = "DEFAULT";
      }
      case 2 -> {
        drawOrderName = "DRAW_OVER_LABELS";
      }
      case 3 -> {
        drawOrderName = "DRAW_OVER_LABELS_AND_CALLOUTS";
      }
      case 4 -> {
        drawOrderName = "DRAW_OVER_BUILDINGS";
      }
    }

    String centerText = String.valueOf(this.center);
    int capacity = centerText.length() + 3 + String.valueOf(this.sides).length()
        + 2 + String.valueOf(0.0F).length()
        + 2 + String.valueOf(this.radius).length()
        + 2 + String.valueOf(this.centered).length()
        + 2 + String.valueOf(false).length()
        + 2 + String.valueOf(this.rotated).length()
        + 2 + drawOrderName.length()
        + 2 + String.valueOf(this.zIndex).length()
        + 2 + String.valueOf(0).length()
        + 2 + String.valueOf(false).length();
    StringBuilder builder = new StringBuilder(capacity + 1);
    ConstantMaps.appendParts(this.sides, "{", centerText, ", ", builder);
    builder.append(", 0.0, ");
    builder.append(this.radius);
    builder.append(", ");
    builder.append(this.centered);
    ConstantMaps.appendWithFlag(", false, ", ", ", drawOrderName, builder, this.rotated);
    // The literal ", 0.0, " and ", 0, false}" pieces are fixed text, printed the same for every
    // instance.
    return RuntimeUtils.appendIntTail(builder, ", ", this.zIndex, ", 0, false}");
  }

}
