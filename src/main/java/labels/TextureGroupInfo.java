package labels;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.Arrays;
import java.util.Objects;

/**
 * Represents styling overrides for a texture group.
 */
public final class TextureGroupInfo {

  /** The texture group to be rendered. */
  public final ey_2 textureGroup;

  /** Whether this texture group represents an icon. */
  public final boolean isIcon;

  /** A position offset applied to the anchor position. */
  public final r_2 anchorOffset;

  /** The opacity to apply to the whole texture group. */
  public float textureGroupOpacity = 1;

  /** The opacities of the individual layers, in segment order. */
  public final float[] textureOpacities;

  /** The individual layers' x offset from the anchor point. */
  public final float[] xLayerOffsets;
  /** The individual layers' y offset from the anchor point. */
  public final float[] yLayerOffsets;

  /** The re-anchoring point of each layer. */
  public final float[] xLayerAnchors;
  public final float[] yLayerAnchors;

  /** The rotation of each layer. */
  public final float[] rotations;

  /** Scale values of each layer. */
  public final float[] xScales;
  public final float[] yScales;

  /**
   * Every per-layer array has textureGroup.getCount() entries, or 1 when textureGroup is null.
   * Defaults are opacity 1, offsets 0, anchors 0.5, rotation 0 and scale 1, so a new instance
   * leaves each layer unchanged.
   */
  public TextureGroupInfo(ey_2 textureGroup, boolean isIcon, r_2 anchorOffset) {
    this.isIcon = isIcon;
    this.anchorOffset = anchorOffset;
    this.textureGroup = textureGroup;
    int textureCount =
        (textureGroup == null)
            ? 1
            : textureGroup.getCount();

    textureOpacities = new float[textureCount];
    Arrays.fill(textureOpacities, 1.0f);
    xLayerOffsets = new float[textureCount];
    yLayerOffsets = new float[textureCount];
    xLayerAnchors = new float[textureCount];
    Arrays.fill(xLayerAnchors, 0.5f);
    yLayerAnchors = new float[textureCount];
    Arrays.fill(yLayerAnchors, 0.5f);
    rotations = new float[textureCount];
    xScales = new float[textureCount];
    Arrays.fill(xScales, 1.0f);
    yScales = new float[textureCount];
    Arrays.fill(yScales, 1.0f);
  }

  /**
   * Compares every field, including array contents. The arrays are final but their elements are
   * mutable, so changing an instance used as a hash key breaks lookup.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || !(o instanceof TextureGroupInfo)) {
      return false;
    }

    TextureGroupInfo that = (TextureGroupInfo) o;

    if (!Objects.equals(that.textureGroup, textureGroup)) {
      return false;
    }

    return (that.isIcon == isIcon
        && Objects.equals(that.anchorOffset, anchorOffset)
        && that.textureGroupOpacity == textureGroupOpacity
        && Arrays.equals(that.textureOpacities, textureOpacities)
        && Arrays.equals(that.xLayerOffsets, xLayerOffsets)
        && Arrays.equals(that.yLayerOffsets, yLayerOffsets)
        && Arrays.equals(that.xLayerAnchors, xLayerAnchors)
        && Arrays.equals(that.yLayerAnchors, yLayerAnchors)
        && Arrays.equals(that.rotations, rotations)
        && Arrays.equals(that.xScales, xScales)
        && Arrays.equals(that.yScales, yScales));
  }

  @Override
  public int hashCode() {
    // Requires a non-null anchorOffset, since its hashCode is called directly.
    return Objects.hash(
        isIcon,
        anchorOffset.hashCode(),
        Float.floatToIntBits(textureGroupOpacity),
        textureGroup,
        Arrays.hashCode(textureOpacities),
        Arrays.hashCode(xLayerOffsets),
        Arrays.hashCode(yLayerOffsets),
        Arrays.hashCode(xLayerAnchors),
        Arrays.hashCode(yLayerAnchors),
        Arrays.hashCode(rotations),
        Arrays.hashCode(xScales),
        Arrays.hashCode(yScales));
  }

  @Override
  public String toString() {
    return "TextureGroupInfo{"
        + "isIcon="
        + isIcon
        + ", anchorOffset="
        + anchorOffset
        + ", textureGroup="
        + textureGroup
        + ", textureGroupOpacity="
        + textureGroupOpacity
        + ", textureOpacities="
        + Arrays.toString(textureOpacities)
        + ", xLayerOffsets="
        + Arrays.toString(xLayerOffsets)
        + ", yLayerOffsets="
        + Arrays.toString(yLayerOffsets)
        + ", xLayerAnchors="
        + Arrays.toString(xLayerAnchors)
        + ", yLayerAnchors="
        + Arrays.toString(yLayerAnchors)
        + ", rotations="
        + Arrays.toString(rotations)
        + ", xScales="
        + Arrays.toString(xScales)
        + ", yScales="
        + Arrays.toString(yScales)
        + "}";
  }
}
