package app.camera2;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * An immutable camera position: target point, zoom, tilt, bearing, look-ahead and target
 * altitude. Properties are numbered as in CameraPositionBuilder.setProperty: 1 TARGET_POINT,
 * 2 ZOOM, 3 TILT, 4 BEARING, 5 LOOK_AHEAD, 6 TARGET_ALTITUDE, 7 TARGET_ALTITUDE_STRENGTH. Property
 * p has animation slot p - 1 and flag bit 1 << (p - 1).
 */
public final class CameraPosition {
    public static final int TARGET_POINT = 1;
    public static final int ZOOM = 2;
    public static final int TILT = 3;
    public static final int BEARING = 4;
    public static final int LOOK_AHEAD = 5;
    public static final int TARGET_ALTITUDE = 6;
    public static final int TARGET_ALTITUDE_STRENGTH = 7;
    // Number of properties, so arrays indexed by slot (property - 1) have this size.
    public static final int PROPERTY_COUNT = 7;
    public static final int FLAG_TARGET = 1 << (TARGET_POINT - 1);
    public static final int FLAG_ZOOM = 1 << (ZOOM - 1);
    public static final int FLAG_TILT = 1 << (TILT - 1);
    public static final int FLAG_BEARING = 1 << (BEARING - 1);
    public static final int FLAG_LOOK_AHEAD = 1 << (LOOK_AHEAD - 1);
    public static final int FLAG_TARGET_ALTITUDE = 1 << (TARGET_ALTITUDE - 1);
    public static final int FLAG_TARGET_ALTITUDE_STRENGTH = 1 << (TARGET_ALTITUDE_STRENGTH - 1);
    // Every property's flag.
    public static final int FLAG_ALL = (1 << PROPERTY_COUNT) - 1;
    // Side of a map tile in pixels at a whole zoom level.
    public static final int TILE_SIZE = 256;

    // The empty position: target (0, 0), zoom, tilt and bearing 0, no look-ahead or altitude.
    public static final CameraPosition EMPTY = new CameraPosition(new h0_2(0.0d, 0.0d), 0.0f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f);

    public final h0_2 targetPoint;
    // The target in world units, projected from targetPoint.
    public final n0_2 targetCoordinates;
    public final float zoom;
    /** The map scale a label request keeps (LabelRequest.create): the zoom. */
    public final float scale;
    public final float tilt;
    public final float bearing;
    public final NormalizedPoint lookAhead;
    public final float targetAltitude;
    public final float targetAltitudeStrength;

    public CameraPosition(h0_2 targetPoint, float zoom, float tilt, float bearing, NormalizedPoint lookAhead, float targetAltitude, float targetAltitudeStrength) {
        this.targetPoint = targetPoint;
        this.targetCoordinates = n0_2.E(targetPoint);
        this.zoom = zoom;
        this.scale = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.lookAhead = lookAhead == null ? NormalizedPoint.ORIGIN : lookAhead;
        this.targetAltitude = targetAltitude;
        this.targetAltitudeStrength = targetAltitudeStrength;
    }

    // Converts the boundary position; its anchor becomes the look-ahead, and altitude stays 0.
    public static CameraPosition fromCameraPosition(app.camera5.CameraPosition position) {
        app.camera5.NormalizedPoint anchor = position.anchor;
        NormalizedPoint lookAhead = anchor == null ? NormalizedPoint.ORIGIN : new NormalizedPoint(anchor.normalizedX, anchor.normalizedY);
        return new CameraPosition(position.target, position.zoom, position.tilt, position.bearing, lookAhead, 0.0f, 0.0f);
    }

    /**
     * The boundary form of a position (the reverse of fromCameraPosition): the look-ahead becomes
     * the clamped anchor, the altitude and its strength the x and y offsets.
     */
    public static app.camera5.CameraPosition toCameraPosition(CameraPosition position) {
        NormalizedPoint lookAhead = position.lookAhead;
        return new app.camera5.CameraPosition(position.targetPoint, position.targetAltitude, position.targetAltitudeStrength, position.bearing,
                position.tilt, app.camera5.NormalizedPoint.ofClamped(lookAhead.x, lookAhead.y), position.zoom);
    }

    /**
     * The value of one property, boxed as CameraPositionBuilder.setProperty takes it: an n0_2 for
     * TARGET_POINT, a NormalizedPoint for LOOK_AHEAD and a Float otherwise.
     */
    public Object getProperty(int property) {
        switch (property) {
            case TARGET_POINT:
                return this.targetCoordinates;
            case ZOOM:
                return Float.valueOf(this.zoom);
            case TILT:
                return Float.valueOf(this.tilt);
            case BEARING:
                return Float.valueOf(this.bearing);
            case LOOK_AHEAD:
                return this.lookAhead;
            case TARGET_ALTITUDE:
                return Float.valueOf(this.targetAltitude);
            case TARGET_ALTITUDE_STRENGTH:
                return Float.valueOf(this.targetAltitudeStrength);
            default:
                throw new IllegalArgumentException("Invalid camera position property " + property);
        }
    }

    /**
     * Writes one property's value, in the form getProperty gives it, into a view state builder
     * (app.mapview.MapAnimator applies its view animations' values so), mapped as
     * toCameraPosition maps a position: the look-ahead becomes the clamped anchor, the altitude
     * and its strength the x and y offsets. A null value leaves the builder unchanged.
     */
    public static void applyValue(int property, app.camera5.CameraPositionBuilder builder, Object value) {
        if (value == null) {
            return;
        }
        switch (property) {
            case TARGET_POINT:
                builder.target = ((n0_2) value).r();
                return;
            case ZOOM:
                builder.setZoom((Float) value);
                return;
            case TILT:
                builder.setTilt((Float) value);
                return;
            case BEARING:
                builder.setBearing((Float) value);
                return;
            case LOOK_AHEAD:
                NormalizedPoint lookAhead = (NormalizedPoint) value;
                builder.anchor = app.camera5.NormalizedPoint.ofClamped(lookAhead.x, lookAhead.y);
                return;
            case TARGET_ALTITUDE:
                builder.setOffsetX((Float) value);
                return;
            case TARGET_ALTITUDE_STRENGTH:
                builder.setOffsetY((Float) value);
                return;
            default:
                throw new IllegalArgumentException("Invalid camera position property " + property);
        }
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
        return java.util.Objects.equals(this.targetPoint, other.targetPoint)
                && Float.floatToIntBits(this.zoom) == Float.floatToIntBits(other.zoom)
                && Float.floatToIntBits(this.tilt) == Float.floatToIntBits(other.tilt)
                && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(other.bearing)
                && java.util.Objects.equals(this.lookAhead, other.lookAhead)
                && Float.floatToIntBits(this.targetAltitude) == Float.floatToIntBits(other.targetAltitude)
                && Float.floatToIntBits(this.targetAltitudeStrength) == Float.floatToIntBits(other.targetAltitudeStrength);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.targetPoint, this.zoom, this.tilt, this.bearing, this.lookAhead, this.targetAltitude, this.targetAltitudeStrength);
    }

    @Override
    public String toString() {
        return "[target: " + this.targetPoint + ", zoom: " + this.zoom + ", tilt: " + this.tilt + ", bearing: " + this.bearing + ", lookAhead: " + this.lookAhead + "]";
    }
}
