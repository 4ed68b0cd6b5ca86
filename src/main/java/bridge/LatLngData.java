package bridge;

import java.util.Arrays;
import java.util.List;

/** A position sent to the Dart side, written as the list of its latitude and longitude. */
public final class LatLngData {
  public final double latitude;
  public final double longitude;

  public LatLngData(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public List<Object> toList() {
    return Arrays.asList(latitude, longitude);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LatLngData && toList().equals(((LatLngData) other).toList());
  }

  @Override
  public int hashCode() {
    return toList().hashCode();
  }
}
