package app.gesture;

import android.graphics.PointF;

import app.camera.AnimationBase;
import app.camera.CameraConstraints;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.camera2.CameraPosition;

import mapcontext.MapContext;

/**
 * A zoom animation asked for by a gesture (double tap, two-finger tap): from
 * {@link #startCamera} to {@link #targetZoom} over {@link #durationMs}, about the screen point
 * ({@link #focusX}, {@link #focusY}) when {@link #hasFocus}, else about {@link #focusPoint}, else
 * about the camera's anchor. The request's fields are read when it is handed to the slot manager.
 */
public final class AnimationRequest extends AnimationBase {
    public final MapCamera host;
    public CameraPosition startCamera;
    public boolean hasFocus;
    public float focusX;
    public float focusY;
    public PointF focusPoint;
    public float targetZoom;
    public long durationMs;
    /** Run once when the animation has finished, or null. */
    public Runnable listener;

    public AnimationRequest(MapContext mapContext, MapCamera host) {
        super(mapContext, 0);
        this.host = host;
    }

    @Override
    public int computeFlags() {
        synchronized (this.lock) {
            CameraPosition from = this.startCamera;
            if (from != null) {
                // The filled-in request becomes the transition once; later calls report it.
                this.startCamera = null;
                float zoom = CameraConstraints.clampZoomRange(this.targetZoom);
                CameraPosition to;
                if (hasFocus) {
                    to = MapGeometry.zoomAboutPoint(host, from, zoom, focusX, focusY);
                } else if (focusPoint != null) {
                    to = MapGeometry.zoomAboutPoint(host, from, zoom, focusPoint.x, focusPoint.y);
                } else {
                    to = new CameraPosition(from.targetPoint, zoom, from.tilt, from.bearing, from.lookAhead,
                            from.targetAltitude, from.targetAltitudeStrength);
                }
                setDuration(this.durationMs);
                startTransition(from, host.constraints.constrain(to));
            }
        }
        return super.computeFlags();
    }

    @Override
    public int update(long timeMillis) {
        int flags = super.update(timeMillis);
        Runnable listener = this.listener;
        if (flags == 0 && listener != null) {
            this.listener = null;
            listener.run();
        }
        return flags;
    }
}
