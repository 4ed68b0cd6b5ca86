package positioning;

import android.location.Location;

/** Converts navigation location updates to Android locations. */
public abstract class LocationConverter {

  /** A copy of the update's location, so that changing it leaves the update as it was. */
  public static Location toLocation(CameraState state) {
    return new Location(state.location);
  }
}
