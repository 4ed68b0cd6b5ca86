/*
 * Immutable camera value. The constructor rejects a null target and folds bearing into [0, 360).
 * Equality compares floats by bit pattern, so it agrees with hashCode.
 */
package model;

import java.util.Objects;

/** A camera position of the public map API: target, zoom, tilt and bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = Objects.requireNonNull(target, "camera target must not be null.");
        this.zoom = zoom;
        this.tilt = tilt;
        // Bearing is kept within [0, 360).
        float normalized = bearing % 360.0f;
        // Java's % keeps the dividend's sign, so -90 stays -90 and is shifted to 270, while 725
        // becomes 5. -360 gives -0.0, which is not below zero and is kept.
        this.bearing = normalized < 0.0f ? normalized + 360.0f : normalized;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) obj;
        // floatToIntBits makes NaN equal to NaN and tells 0.0 from -0.0, matching the Float
        // hashing that Objects.hash uses.
        return this.target.equals(other.target)
                && Float.floatToIntBits(this.zoom) == Float.floatToIntBits(other.zoom)
                && Float.floatToIntBits(this.tilt) == Float.floatToIntBits(other.tilt)
                && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(other.bearing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.target, this.zoom, this.tilt, this.bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + this.target + ", zoom=" + this.zoom + ", tilt=" + this.tilt + ", bearing=" + this.bearing + "}";
    }
}
