package positioning;

import android.location.Location;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/** A location update of the navigation session, with whether it was snapped to a road. */
public final class CameraState {
  public final Location location;
  private final SnapInfo snapInfo;
  /** The fix's indoor level; null when unknown. */
  public app.level.LevelId level;
  /** The fix's horizontal accuracy (meters), its speed (m/s) and its bearing accuracy (degrees; NaN when unknown), as the route guider sends them. */
  public final float scale;
  public final float scaleY;
  public final float opacity;
  /** The context the route guider is told with the fix; null: the default one. */
  public navstate.LocationContext context;
  /** What the fix carries for the route guider. */
  private final GuiderState guiderState = new GuiderState();

  public CameraState(Location location, boolean isRoadSnapped) {
    this.location = location;
    this.snapInfo = new SnapInfo(isRoadSnapped);
    this.scale = location.getAccuracy();
    this.scaleY = location.getSpeed();
    this.opacity = location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : Float.NaN;
  }

  /** What the fix carries for the route guider. */
  public GuiderState getState() {
    return guiderState;
  }

  /** Whether the fix has a speed ({@link #scaleY}). */
  public boolean hasScaleY() {
    return location.hasSpeed();
  }

  /** The accuracy of the fix's speed (m/s). */
  public float getAlpha() {
    return location.getSpeedAccuracyMetersPerSecond();
  }

  /** Whether the fix has a bearing. */
  public boolean hasRotation() {
    return location.hasBearing();
  }

  /** The fix's bearing (degrees). */
  public float getRotation() {
    return location.getBearing();
  }

  /**
   * What a fix carries for the route guider beyond the location: the route snapshot it was
   * matched to (empty: none), a guider request prepared for it (null: the guider builds one from
   * the fix), whether it is shown and whether the guider's options are on.
   */
  public static final class GuiderState {
    public navstate.RouteStore route = navstate.RouteStore.EMPTY;
    public com.google.android.libraries.navigation.internal.proto.v0_2 guiderRequest;
    public boolean visible;
    public boolean optionsEnabled;
  }

  public SnapInfo getSnapInfo() {
    return snapInfo;
  }

  /** The road-snap info the arrival check reads (hidden, distribution). */
  public SnapInfo getPolicy() {
    return snapInfo;
  }

  /** The fix's latitude/longitude. */
  public h0_2 getPosition() {
    return new h0_2(location.getLatitude(), location.getLongitude());
  }

  /**
   * The fix as a route request's start (SessionConfig.endpoint): its latitude and longitude in
   * 1e-7 degrees as limit and offset, with their presence bits 1 and 2 in count, as
   * app.mapping.support.RouteResult.buildWaypoints reads them back.
   */
  public app.telemetry.ConfigMessage toProto() {
    app.telemetry.CounterMessage counters = new app.telemetry.CounterMessage();
    counters.limit = (int) Math.round(location.getLatitude() * 1e7);
    counters.offset = (int) Math.round(location.getLongitude() * 1e7);
    counters.count = 3;
    app.telemetry.ConfigMessage message = new app.telemetry.ConfigMessage();
    message.counters = counters;
    message.bitField0 |= 1;
    return message;
  }

  /** The fix in world (Mercator) units. */
  public MercatorPoint center() {
    int[] xy = n0_2.Y(location.getLatitude(), location.getLongitude());
    return new MercatorPoint(xy[0], xy[1]);
  }

  public Vehicle getVehicle() {
    return new Vehicle(getPosition());
  }

  /** A builder starting from the given update: fields other than those set keep their values. */
  public static CameraBuilder toBuilder(CameraState state) {
    return new CameraBuilder(state);
  }

  /** How the update relates to the road network. */
  public static final class SnapInfo {
    public final boolean isRoadSnapped;
    /** The snapped position is not to be shown. */
    public boolean hidden;
    /** The snapper's samples of where along the route the user is; none until a snapper gives them. */
    public Distribution distribution = new Distribution(java.util.Collections.emptyList());

    public SnapInfo(boolean isRoadSnapped) {
      this.isRoadSnapped = isRoadSnapped;
    }
  }

  /** The position of the vehicle the update is for. */
  public static final class Vehicle {
    public final h0_2 position;

    public Vehicle(h0_2 position) {
      this.position = position;
    }

    /** The position as a lat/lng message (a = latitude, b = longitude, degrees). */
    public vh.b_2 getExtras() {
      return position.c();
    }
  }
}
