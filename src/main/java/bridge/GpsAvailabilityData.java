package bridge;

import java.util.Arrays;
import java.util.List;

/** A GPS availability change sent to the Dart side: whether GPS is lost, and whether it is valid. */
public final class GpsAvailabilityData {
  public final boolean isGpsLost;
  public final boolean isGpsValidForNavigation;

  public GpsAvailabilityData(boolean isGpsLost, boolean isGpsValidForNavigation) {
    this.isGpsLost = isGpsLost;
    this.isGpsValidForNavigation = isGpsValidForNavigation;
  }

  public List<Object> toList() {
    return Arrays.asList(isGpsLost, isGpsValidForNavigation);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GpsAvailabilityData && toList().equals(((GpsAvailabilityData) other).toList());
  }

  @Override
  public int hashCode() {
    return toList().hashCode();
  }
}
