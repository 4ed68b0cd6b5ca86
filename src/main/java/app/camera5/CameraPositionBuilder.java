/*
 * Mutable builder for CameraPosition. A flags byte records which of the five float fields are set:
 * offsetX 1, offsetY 2, bearing 4, tilt 8, zoom 16. The bearing, tilt and zoom getters throw
 * IllegalStateException while their bit is clear. target and anchor count as set when non-null.
 * build normalizes through the getters and setters, then creates a CameraPosition only when all
 * five bits are set and both references are present.
 */
package app.camera5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.Objects;

public final class CameraPositionBuilder {
    public byte flags;
    public h0_2 target;
    public float offsetX;
    public float offsetY;
    public float bearing;
    public float tilt;
    public NormalizedPoint anchor;
    public float zoom;

    public CameraPositionBuilder(CameraPosition cameraPosition) {
        this.target = cameraPosition.target;
        this.offsetX = cameraPosition.offsetX;
        this.offsetY = cameraPosition.offsetY;
        this.bearing = cameraPosition.bearing;
        this.tilt = cameraPosition.tilt;
        this.anchor = cameraPosition.anchor;
        this.zoom = cameraPosition.zoom;
        // Copying from a position marks all five float fields set at once.
        this.flags = (byte) 31;
    }

    public final float getBearing() {
        if ((this.flags & 4) != 0) {
            return this.bearing;
        }
        throw new IllegalStateException();
    }

    public final float getTilt() {
        if ((this.flags & 8) != 0) {
            return this.tilt;
        }
        throw new IllegalStateException();
    }

    public final NormalizedPoint getAnchor() {
        NormalizedPoint normalizedPoint = this.anchor;
        if (normalizedPoint != null) {
            return normalizedPoint;
        }
        throw new IllegalStateException();
    }

    public final float getZoom() {
        if ((this.flags & 16) != 0) {
            return this.zoom;
        }
        throw new IllegalStateException();
    }

    public final void setBearing(float bearing) {
        this.bearing = bearing;
        this.flags = (byte) (this.flags | 4);
    }

    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        this.flags = (byte) (this.flags | 1);
    }

    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        this.flags = (byte) (this.flags | 2);
    }

    public final void setTilt(float tilt) {
        this.tilt = tilt;
        this.flags = (byte) (this.flags | 8);
    }

    public final void setZoom(float zoom) {
        this.zoom = zoom;
        this.flags = (byte) (this.flags | 16);
    }

    public final CameraPosition build() {
        // Normalize bearing to [0, 360) and clamp tilt and zoom before building.
        float bearing = getBearing() % 360.0f;
        setBearing(bearing < 0.0f ? bearing + 360.0f : bearing);
        // Tilt is held to [0, 90], so 100 becomes 90 and -5 becomes 0.
        setTilt(Math.max(0.0f, Math.min(90.0f, getTilt())));
        // Zoom is held to [2, 21], so 25 becomes 21 and 1 becomes 2.
        setZoom(Math.max(2.0f, Math.min(getZoom(), 21.0f)));
        // Offsets are checked only through their bits here, while target and anchor are checked
        // for null.
        if (this.flags == 31 && this.target != null && this.anchor != null) {
            return new CameraPosition(this.target, this.offsetX, this.offsetY, this.bearing, this.tilt, this.anchor, this.zoom);
        }
        throw new IllegalStateException();
    }

    /**
     * Values are copied without normalization, and each float goes through its setter so its flag
     * bit is set. Objects.requireNonNull throws on a null target or anchor.
     */
    public final void setFrom(CameraPosition cameraPosition) {
        h0_2 latLng = cameraPosition.target;
        Objects.requireNonNull(latLng);
        this.target = latLng;
        setOffsetX(cameraPosition.offsetX);
        setOffsetY(cameraPosition.offsetY);
        setBearing(cameraPosition.bearing);
        setTilt(cameraPosition.tilt);
        NormalizedPoint normalizedPoint = cameraPosition.anchor;
        Objects.requireNonNull(normalizedPoint);
        this.anchor = normalizedPoint;
        setZoom(cameraPosition.zoom);
    }

    /**
     * Starts with flags 0 and null references, so every getter throws until its field is set.
     */
    public CameraPositionBuilder() {
    }
}
