package positioning;

import android.location.Location;

/** A location update of the navigation session, with whether it was snapped to a road. */
public final class CameraState {
  public final Location location;
  private final SnapInfo snapInfo;

  public CameraState(Location location, boolean isRoadSnapped) {
    this.location = location;
    this.snapInfo = new SnapInfo(isRoadSnapped);
  }

  public SnapInfo getSnapInfo() {
    return snapInfo;
  }

  /** How the update relates to the road network. */
  public static final class SnapInfo {
    public final boolean isRoadSnapped;

    public SnapInfo(boolean isRoadSnapped) {
      this.isRoadSnapped = isRoadSnapped;
    }
  }
}
