/*
 * Immutable value holding camera settings for an overlay: position, bearing, tilt, coordinate
 * space, zoom limits and bounds. The Float and h0_2 fields may be null, and equals, hashCode and
 * toString handle null explicitly. MapOverlayImpl.applyOptions passes an instance to c_2.i
 * together with a copied layer state and applies tilt on its own.
 */
package app.map5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.phenotype2.EnumMappings;

import text.BuilderHelper;

/**
 * Options applied to the state of a {@link MapOverlay}.
 */
public final class CameraOptions {

  public final h0_2 bounds;

  public final Float maxZoom;

  public final Float minZoom;
  public final int coordinateSpace;

  public final Float tilt;

  public final Float bearing;

  public final h0_2 position;

  public CameraOptions(h0_2 coordinate, Float bearing, Float zoom, int coordinateSpace, Float minZoom,
      Float maxZoom, h0_2 bounds) {
    this.position = coordinate;
    this.bearing = bearing;
    // The zoom argument is stored in tilt, which applyOptions later passes to overlay.setTilt.
    this.tilt = zoom;
    this.coordinateSpace = coordinateSpace;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.bounds = bounds;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CameraOptions) {
      CameraOptions other = (CameraOptions) o;
      return (this.bounds == null ? other.bounds == null : this.bounds.equals(other.bounds))
          && (this.maxZoom == null ? other.maxZoom == null : this.maxZoom.equals(other.maxZoom))
          && (this.minZoom == null ? other.minZoom == null : this.minZoom.equals(other.minZoom))
          && (this.coordinateSpace == 0 ? other.coordinateSpace == 0
              : this.coordinateSpace == other.coordinateSpace)
          && (this.tilt == null ? other.tilt == null : this.tilt.equals(other.tilt))
          && (this.bearing == null ? other.bearing == null : this.bearing.equals(other.bearing))
          && (this.position == null ? other.position == null
              : this.position.equals(other.position));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int positionHash = this.position == null ? 0 : this.position.hashCode();
    int bearingHash = this.bearing == null ? 0 : this.bearing.hashCode();
    int tiltHash = this.tilt == null ? 0 : this.tilt.hashCode();
    int spaceHash = this.coordinateSpace == 0 ? 0 : this.coordinateSpace;
    int minZoomHash = this.minZoom == null ? 0 : this.minZoom.hashCode();
    int maxZoomHash = this.maxZoom == null ? 0 : this.maxZoom.hashCode();
    int boundsHash = this.bounds == null ? 0 : this.bounds.hashCode();
    // Combines the field hashes in the order position, bearing, tilt, space, minZoom, maxZoom,
    // bounds, multiplying by 1000003 between XORs. A null field or a space of 0 contributes 0, so
    // equal instances hash equally.
    return ((((((positionHash ^ 1000003) * 1000003 ^ bearingHash) * 1000003 ^ tiltHash) * 1000003
        ^ spaceHash) * 1000003 ^ minZoomHash) * 1000003 ^ maxZoomHash) * 1000003 ^ boundsHash;
  }

  @Override
  public final String toString() {
    String coordinateSpace = "null";
    // Any code other than 1 or 2, including 0, prints as the word null.
    switch (this.coordinateSpace) {
      case 1 -> {
        coordinateSpace = "WORLD";
      }
      case 2 -> {
        coordinateSpace = "PIXEL";
      }
    }

    String coordinate = String.valueOf(position);
    String bounds = String.valueOf(this.bounds);
    // Pre-sizes the StringBuilder from the printed length of each field plus its separators; it
    // affects only capacity, not the text.
    int capacity = String.valueOf(bearing).length() + (coordinate.length() + 3);
    capacity = BuilderHelper.addLength(
        capacity + 2 + String.valueOf(tilt).length() + 2, 2, coordinateSpace);
    capacity = BuilderHelper.addLength(
        capacity + String.valueOf(minZoom).length() + 2, 2, String.valueOf(maxZoom));
    // The builder holds "{position, bearing, tilt, space, minZoom, maxZoom". joinThree receives
    // the separator, the bounds text and the closing brace to finish it.
    return EnumMappings.joinThree(", ", bounds, "}",
          new StringBuilder(bounds.length() + capacity + 1)
              .append("{").append(coordinate).append(", ").append(bearing).append(", ").append(tilt)
              .append(", ").append(coordinateSpace).append(", ").append(minZoom).append(", ")
              .append(maxZoom));
  }

}
