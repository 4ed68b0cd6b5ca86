package app.camera2;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import convert.PointConversions;

/**
 * Builder for creating a {@link CameraPosition} object.
 */
public final class CameraPositionBuilder {

  /**
   * The camera target point.
   */
  public h0_2 targetPoint;

  /**
   * The coordinates the target point was set from.
   */
  public n0_2 targetCoordinates;

  /**
   * The target altitude.
   */
  public float targetAltitude;

  /**
   * The strength applied to the target altitude.
   */
  public float targetAltitudeStrength;

  /**
   * The camera zoom level.
   */
  public float zoom;

  /**
   * The camera tilt.
   */
  public float tilt;

  /**
   * The camera bearing.
   */
  public float bearing;
  /**
   * The normalized point for framing the lookAhead of the camera.
   * <p>Value is between (-1,-1) - (1,1), with NormalizedPoint.ORIGIN
   * representing a non-lookahead state.</p>
   */
  public NormalizedPoint lookAhead = NormalizedPoint.ORIGIN;

  /**
   * Creates a new default CameraPositionBuilder.
   */
  public CameraPositionBuilder() {
  }

  /**
   * Creates a new CameraPositionBuilder with property values derived from {@code position}.
   */
  public CameraPositionBuilder(CameraPosition position) {
    // targetCoordinates is copied too, so a builder made from a position keeps the coordinates
    // that position's target came from.
    setFrom(position);
  }

  /**
   * Builds a {@link CameraPosition} instance from the properties set in this builder.
   *
   * @return the built position instance.
   */
  public CameraPosition build() {
    // targetCoordinates is not passed on. Only targetPoint reaches the built position, so writing
    // targetCoordinates directly has no effect here.
    return new CameraPosition(targetPoint, zoom, tilt, bearing, lookAhead, targetAltitude, targetAltitudeStrength);
  }

  /**
   * Sets the values of this builder to match the values of the specified {@link CameraPosition}.
   */
  public void setFrom(CameraPosition cameraPosition) {
    targetPoint = cameraPosition.targetPoint;
    targetCoordinates = cameraPosition.targetCoordinates;
    targetAltitude = cameraPosition.targetAltitude;
    targetAltitudeStrength = cameraPosition.targetAltitudeStrength;
    zoom = cameraPosition.zoom;
    tilt = cameraPosition.tilt;
    bearing = cameraPosition.bearing;
    lookAhead = cameraPosition.lookAhead;
  }

  /**
   * Sets a property for this builder to a particular value.
   *
   * @param property The property to set: 1 TARGET_POINT, 2 ZOOM, 3 TILT, 4 BEARING, 5 LOOK_AHEAD,
   *                 6 TARGET_ALTITUDE, 7 TARGET_ALTITUDE_STRENGTH.
   * @param value    The value to set the property to. Must be of the correct type:
   *                 {@link n0_2} for TARGET_POINT property.
   *                 {@link Float} for ZOOM, BEARING, TILT, TARGET_ALTITUDE, and TARGET_ALTITUDE_STRENGTH properties.
   *                 {@link NormalizedPoint} for LOOK_AHEAD property.
   *                 Null values are ignored.
   * @throws IllegalArgumentException if the property is not one of the values above.
   */
  public void setProperty(int property, Object value) {
    // A null value leaves every field unchanged and returns before the property number is checked.
    // So null with an unknown property does not throw.
    if (value == null) {
      return;
    }

    switch (property) {
      case 1:
        // Both fields are set together, so the point always matches the coordinates it came from.
        // A value that is not an n0_2 throws ClassCastException.
        targetCoordinates = (n0_2) value;
        targetPoint = PointConversions.toPlainLatLng(targetCoordinates);
        return;
      case 2:
        // The value must be a boxed Float. A Double or Integer throws ClassCastException instead
        // of being converted.
        zoom = (Float) value;
        return;
      case 3:
        tilt = (Float) value;
        return;
      case 4:
        bearing = (Float) value;
        return;
      case 5:
        lookAhead = (NormalizedPoint) value;
        return;
      case 6:
        targetAltitude = (Float) value;
        return;
      case 7:
        targetAltitudeStrength = (Float) value;
        return;
      // Any property outside 1 to 7 with a non-null value ends in IllegalArgumentException.
      default:
        String errorValue;
        switch (property) {
          case 1:
            errorValue = "TARGET_POINT";
            break;
          case 2:
            errorValue = "ZOOM";
            break;
          case 3:
            errorValue = "TILT";
            break;
          case 4:
            errorValue = "BEARING";
            break;
          case 5:
            errorValue = "LOOK_AHEAD";
            break;
          case 6:
            errorValue = "TARGET_ALTITUDE";
            break;
          default:
            errorValue = "TARGET_ALTITUDE_STRENGTH";
            break;
        }
        throw new IllegalArgumentException(
                "Invalid camera position property ".concat(errorValue));
    }
  }
}
