/*
 * Copies the source state's position and bearing at construction, lets setTarget replace the
 * position, and has build make a new CameraState from those three values, with every other field
 * taken from the source. Later changes to the source do not reach these copies.
 */
package app.camera.model;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** A builder of a changed copy of a camera state (CameraState.toBuilder): its target and bearing. */
public final class ValueSupplier {
    public final CameraState source;
    public double lat;
    public double lng;
    public float bearing;

    public ValueSupplier(CameraState source) {
        this.source = source;
        this.lat = source.lat;
        this.lng = source.lng;
        this.bearing = source.bearing;
    }

    /**
     * Converts the world point to latitude and longitude and returns this, so calls can chain. The
     * bearing is kept.
     */
    public ValueSupplier setTarget(n0_2 target) {
        lat = n0_2.J(target.b);
        lng = target.P();
        return this;
    }

    public CameraState build() {
        // The new state shares the source's params object rather than a copy of it.
        CameraState state = new CameraState(source.params);
        state.lat = lat;
        state.lng = lng;
        state.tilt = source.tilt;
        state.bearing = bearing;
        state.heading = source.heading;
        state.turning = source.turning;
        state.angularRate = source.angularRate;
        state.speedLimit = source.speedLimit;
        state.level = source.level;
        state.elapsed = source.elapsed;
        state.viewDistance = source.viewDistance;
        return state;
    }
}
