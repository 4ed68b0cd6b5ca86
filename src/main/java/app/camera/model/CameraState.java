package app.camera.model;

import app.level.LevelId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.time.Duration;

/**
 * One camera state update of the chevron's vehicle, as DefaultCameraController.update
 * and RouteOffsetAnimator read it. Nothing in the tree makes one; the members are
 * their reads. An absent bearing, angular rate or speed limit is NaN.
 */
public final class CameraState {
    public final CameraParams params;
    public double lat;
    public double lng;
    /** Both readers take it as the vehicle's speed (the chevron's speed, the lock radius). */
    public float tilt;
    public float bearing = Float.NaN;
    public float heading;
    public boolean turning;
    public float angularRate = Float.NaN;
    public float speedLimit = Float.NaN;
    /** The vehicle's floor, null when it has none. */
    public LevelId level;
    /** Time since the state's clock began, compared with TurnHint.timestamp. */
    public Duration elapsed = Duration.ZERO;
    /** How far ahead the camera looks, in meters (the shared camera projects its target 1.5 of these ahead). */
    public float viewDistance;

    public CameraState(CameraParams params) {
        this.params = params;
    }

    public CameraParams params() {
        return params;
    }

    /** The vehicle's position as a world point. */
    public n0_2 center() {
        return n0_2.C(lat, lng);
    }

    public boolean hasBearing() {
        return !Float.isNaN(bearing);
    }

    public boolean isTurning() {
        return turning;
    }

    public boolean hasAngularRate() {
        return !Float.isNaN(angularRate);
    }

    public float getHeading() {
        return heading;
    }

    public boolean hasSpeedLimit() {
        return !Float.isNaN(speedLimit);
    }

    public float getSpeedLimit() {
        return speedLimit;
    }

    /** The vehicle's position as a world point (the shared camera's name for center()). */
    public n0_2 getTarget() {
        return center();
    }

    public float getBearing() {
        return bearing;
    }

    /** A builder of a changed copy of the state. */
    public static ValueSupplier toBuilder(CameraState state) {
        return new ValueSupplier(state);
    }
}
