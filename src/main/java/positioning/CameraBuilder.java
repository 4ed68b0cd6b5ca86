package positioning;

import android.location.Location;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/** Builds a {@link CameraState} from another one, with a new position and heading. */
public final class CameraBuilder {
  private final CameraState source;
  private final Location location;
  /** The heading in degrees; NaN keeps the source's bearing. */
  public float heading = Float.NaN;

  public CameraBuilder(CameraState source) {
    this.source = source;
    this.location = new Location(source.location);
  }

  /** Moves the fix to a world point. */
  public CameraBuilder setPosition(n0_2 point) {
    h0_2 latLng = point.r();
    location.setLatitude(latLng.a);
    location.setLongitude(latLng.b);
    return this;
  }

  public CameraState build() {
    Location built = new Location(location);
    if (!Float.isNaN(heading)) {
      built.setBearing(heading);
    }
    CameraState state = new CameraState(built, source.getSnapInfo().isRoadSnapped);
    state.level = source.level;
    state.getSnapInfo().hidden = source.getSnapInfo().hidden;
    state.getSnapInfo().distribution = source.getSnapInfo().distribution;
    state.context = source.context;
    state.getState().route = source.getState().route;
    state.getState().guiderRequest = source.getState().guiderRequest;
    state.getState().visible = source.getState().visible;
    state.getState().optionsEnabled = source.getState().optionsEnabled;
    return state;
  }
}
