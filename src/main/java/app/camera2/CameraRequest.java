package app.camera2;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Objects;

import app.core3.Preconditions;

import app.signature.SignatureChecker;

import navigation.callout.AnchorCache;

/**
 * Specifies the camera's requested position, but leaves the target of the position to be
 * supplied later.
 */
public final class CameraRequest {

  /**
   * The id of the centroid on which this camera is being applied.
   */
  public final SignatureChecker cameraId;

  /**
   * See {@link CameraPosition#zoom}
   */
  public final float zoom;

  /**
   * See {@link CameraPosition#tilt}
   */
  public final float tilt;

  /**
   * See {@link CameraPosition#bearing}
   */
  public final float bearing;

  /**
   * See {@link CameraPosition#lookAhead}
   */
  public final NormalizedPoint lookAhead;

  /**
   * Determines the nature of how the position should modification should be applied relative to
   * what is being followed.
   */
  public final FollowMode relativeTo;

  /**
   * Constructs a follow camera object given a centroid ID and other trailing params.
   * zoom, tilt, bearing, lookAhead and relativeTo.
   */
  public CameraRequest(SignatureChecker cameraId, float zoom, float tilt, float bearing,
                        NormalizedPoint lookAhead, FollowMode relativeTo) {
    this.cameraId = cameraId;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.lookAhead = lookAhead;
    this.relativeTo = relativeTo;
  }

  /**
   * Converts this follow camera request to a fully-qualified {@link CameraPosition} with a supplied
   * target point/bearing.
   */
  public CameraPosition toCameraPosition(h0_2 targetPoin, float bearingDela) {
    // Only LOCATION_AND_BEARING adds the delta. LOCATION_ONLY treats the requested bearing as
    // absolute. The sum is not wrapped: 350 plus 20 gives 370.
    float bearing = this.bearing;
    if (this.relativeTo == FollowMode.LOCATION_AND_BEARING) {
      bearing += bearingDela;
    }
    // The result of this call is not used.
    n0_2.C(targetPoin.a, targetPoin.b);
    // Positions built from a request always have target altitude and altitude strength of 0.
    return new CameraPosition(
            targetPoin, zoom, tilt, bearing, lookAhead, 0f, 0f);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof CameraRequest)) {
      return false;
    }

    CameraRequest that = (CameraRequest) obj;

    // cameraId is compared by identity, and lookAhead must be non-null on this side. Float fields
    // use ==, so a NaN field never matches.
    return this.cameraId == that.cameraId
            && this.zoom == that.zoom
            && this.tilt == that.tilt
            && this.bearing == that.bearing
            && this.lookAhead.equals(that.lookAhead)
            && this.relativeTo == that.relativeTo;
  }

  @Override
  public int hashCode() {
    return Objects.hash(cameraId, zoom, tilt, bearing, lookAhead, relativeTo);
  }

  @Override
  public String toString() {
    AnchorCache helper = Preconditions.toStringHelper(this);
    helper.add("id", cameraId);

    helper.addFloat(zoom, "zoom");
    helper.addFloat(tilt, "tilt");
    helper.addFloat(bearing, "bearing");
    helper.add("lookAhead", lookAhead);
    helper.add("relativeTo", relativeTo);

    return helper.toString();
  }
}
