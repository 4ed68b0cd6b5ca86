/*
 * Holds one camera's position, pixel size, render state and flags together with a timestamp the
 * caller supplies.
 */
package app.camera;

import app.camera2.CameraPosition;

import com.google.android.libraries.geo.mapcore.renderer.v_2;

/**
 * Mutable snapshot of camera state.
 */
public final class CameraSnapshot {
    public CameraPosition camera;
    public int tilt;
    public int heading;
    public long timestamp;
    public v_2 renderer = null;
    public int flags = 0;

    public final void copyFrom(MapCamera source, long timestamp) {
        this.camera = source.getPosition();
        // tilt holds the camera's getWidth() value and heading holds its getHeight() value.
        this.tilt = source.getWidth();
        this.heading = source.getHeight();
        this.renderer = source.getRenderState();
        this.flags = source.flags;
        this.timestamp = timestamp;
    }
}
